package menu;

/** Told by a menu presenter when a menu closes or a submenu opens. */
public interface PresenterCallback {
  void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

  /**
   * Returns whether the submenu was taken.
   */
  boolean onOpenSubMenu(MenuModel menu);
}
