package app.compat;

import android.os.Handler;
import android.os.Message;

/** The callback of a TaggedWrapper's main-looper handler; it handles no message itself. */
public class MainHandlerCallback implements Handler.Callback {
  /**
   * The wrapper is not kept.
   */
  public MainHandlerCallback(TaggedWrapper wrapper) {}

  @Override
  public boolean handleMessage(Message message) {
    // Returning false lets the Handler pass every message on to its own handleMessage.
    return false;
  }
}
