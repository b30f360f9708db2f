package util;

/** The log tag of bundle copies. */
public final class BundleLog {
  /**
   * Logs.error writes under this tag.
   */
  public static final String TAG = "BundleLog";
}
