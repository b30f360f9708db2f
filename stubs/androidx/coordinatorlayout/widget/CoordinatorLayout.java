// Stand-in for androidx's CoordinatorLayout: its last insets and whether they have a top inset.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.view.ViewGroup;

import core.WindowInsetsWrapper;

public class CoordinatorLayout extends ViewGroup {
  public WindowInsetsWrapper v;
  public boolean w;

  public CoordinatorLayout(Context context) {
    super(context);
  }

  /**
   * Lays out no children, unlike CoordinatorLayout.
   */
  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {}
}
