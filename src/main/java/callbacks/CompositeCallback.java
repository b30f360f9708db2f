package callbacks;

import menu.MenuModel;

/** Told when a menu's mode changes. */
public interface CompositeCallback {
  /**
   * Called with the menu whose mode changed.
   */
  void onMenuModeChange(MenuModel menu);
}
