package widget;

/** Told when a scrolling view's scroll state changes. */
public interface StateListener {
  /**
   * Called each time the scroll state changes.
   */
  void onScrollStateChanged(int state);
}
