// Stand-in for androidx.core's MenuHostHelper: the menu providers of a menu host.
package androidx.core.view;

import core.MenuEntry;

import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHostHelper {
  public final CopyOnWriteArrayList<MenuEntry> menuProviders = new CopyOnWriteArrayList<>();
}
