// Stand-in for appcompat's action menu presenter.
package androidx.appcompat.widget;

import menu.MenuModel;
import menu.PresenterCallback;

public class b_2 {
  public PresenterCallback m;
  public MenuModel k;
  public int G;
  public boolean overflowShowing;

  /** Tells whether the overflow menu is showing. */
  public boolean h() {
    return overflowShowing;
  }
}
