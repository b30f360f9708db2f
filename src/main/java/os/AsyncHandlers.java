package os;

import android.os.Handler;
import android.os.Looper;

/** Makes handlers whose messages are asynchronous. */
public final class AsyncHandlers {
  public static Handler create(Looper looper) {
    // Needs API 28 or above; messages are asynchronous, so sync barriers do not hold them back.
    return Handler.createAsync(looper);
  }
}
