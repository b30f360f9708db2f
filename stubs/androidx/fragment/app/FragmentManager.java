// Stand-in for the fragment library's FragmentManager: keeps the options menu it prepares.
package androidx.fragment.app;

import menu.MenuModel;

public class FragmentManager {
  public MenuModel preparedMenu;

  /** Prepares the options menu. */
  public void s(MenuModel menu) {
    preparedMenu = menu;
  }
}
