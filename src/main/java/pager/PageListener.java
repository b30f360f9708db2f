package pager;

/** Told when a pager scrolls or its item changes. */
public interface PageListener {
  /**
   * Position is an item index.
   */
  void onPageScrolled(int position, float offset);

  void onItemChanged(int position);
}
