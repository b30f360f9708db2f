package core;

import android.view.View;

/** Applies window insets to a view. */
public interface InsetsListener {
  /**
   * Returns the insets to pass on after this view.
   */
  WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets);
}
