/*
 * Joins any number of parts with no separator and writes them as one error-level log line.
 */
package util;

import android.util.Log;

/** Logs lines under BundleLog.TAG. */
public final class Logs {
  public static void error(Object... parts) {
    StringBuilder line = new StringBuilder();
    for (Object part : parts) {
      line.append(part);
    }
    Log.e(BundleLog.TAG, line.toString());
  }
}
