// Stand-in for the analytics SDK's start-up state.
package sdk;

public final class SdkStatus {
  private static volatile boolean initialized;

  public static boolean isInitialized() {
    return initialized;
  }

  /** The SDK's own start-up. */
  public static void initialize() {
    initialized = true;
  }
}
