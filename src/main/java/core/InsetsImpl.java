package core;

import android.view.WindowInsets;

/** The platform insets behind a WindowInsetsWrapper. */
public class InsetsImpl {
  final WindowInsets insets;

  public InsetsImpl(WindowInsets insets) {
    this.insets = insets;
  }

  /**
   * Reports the platform insets' consumed state unchanged.
   */
  public boolean isConsumed() {
    return insets.isConsumed();
  }
}
