package list;

import android.view.View;

/** Gives the bounds of a list's children and of its usable area. */
public interface BoundsCallback {
  /**
   * Implementations answer from the list's current layout.
   */
  int getCount();

  int getViewLeft(View v);

  int getViewRight(View v);

  View getChildAt(int index);

  int getSpace();
}
