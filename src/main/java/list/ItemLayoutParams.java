package list;

import android.graphics.Rect;
import android.view.ViewGroup;

/** Layout params of a list item, with the insets of its decorations. */
public class ItemLayoutParams extends ViewGroup.MarginLayoutParams {
  /**
   * Starts empty, with all four sides zero.
   */
  public final Rect decorInsets = new Rect();

  public ItemLayoutParams(int width, int height) {
    super(width, height);
  }
}
