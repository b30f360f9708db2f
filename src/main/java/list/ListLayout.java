package list;

import android.content.Context;
import android.view.ViewGroup;

/** A list's layout; width is its laid-out width. */
public class ListLayout extends ViewGroup {
  public int width;

  public ListLayout(Context context) {
    super(context);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    // Width stays 0 until the first layout pass.
    width = right - left;
  }
}
