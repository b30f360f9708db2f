package menu;

/** A menu item, known by its id. */
public class MenuItemModel {
  /**
   * Submenus carry the item they were opened from.
   */
  public final int id;

  public MenuItemModel(int id) {
    this.id = id;
  }
}
