package shared;

import android.util.TypedValue;
import android.widget.EditText;

import co.median.android.MainActivity;
import co.median.android.R;

import text.EditTextWatcher;

/** Splash screen delegate: leaves the splash theme for the theme it names as postSplashScreenTheme. */
public class Delegate {
  public EditText editText;
  public EditTextWatcher textWatcher;
  private MainActivity activity;

  public Delegate() {}

  public Delegate(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * Has effect only before the activity's window is built.
   */
  public void install() {
    TypedValue value = new TypedValue();
    // resolveRefs true follows references. A resourceId of 0 means the attribute names no style,
    // so the theme stays as it is.
    if (activity.getTheme().resolveAttribute(R.attr.postSplashScreenTheme, value, true)
        && value.resourceId != 0) {
      activity.setTheme(value.resourceId);
    }
  }
}
