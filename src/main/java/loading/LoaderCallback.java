package loading;

/** Told when loading is done. */
public interface LoaderCallback {
  /**
   * Called once loading is done.
   */
  void onLoaded();
}
