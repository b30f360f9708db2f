package splash;

import co.median.android.MainActivity;

import shared.Delegate;

/** Splash screen delegate for API 31 and above. */
public class ModernDelegate extends Delegate {
  /**
   * install comes from Delegate unchanged.
   */
  public ModernDelegate(MainActivity activity) {
    super(activity);
  }
}
