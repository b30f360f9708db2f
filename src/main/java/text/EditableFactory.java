package text;

import android.text.Editable;

/** The Editable.Factory that every EditText shares. */
public class EditableFactory extends Editable.Factory {
  /**
   * Guards creating instance.
   */
  public static final Object LOCK = new Object();
  /**
   * Volatile so a set instance is seen by every thread.
   */
  public static volatile EditableFactory instance;
  public static Class<?> watcherClass;
}
