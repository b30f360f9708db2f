package coordinator;

import android.view.ViewGroup;

/** Layout params of a coordinator layout's child, with the child's behavior. */
public class ChildLayoutParams extends ViewGroup.MarginLayoutParams {
  /**
   * Any object; nothing here checks its type.
   */
  public Object behavior;

  public ChildLayoutParams(int width, int height) {
    super(width, height);
  }
}
