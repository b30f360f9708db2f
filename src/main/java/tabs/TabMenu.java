package tabs;

import co.median.android.MainActivity;

import navigation.ItemListener;

import org.json.JSONArray;

/** The tab bar's items, each a JSON object with a url and an optional javascript. */
public class TabMenu implements ItemListener {
  public final MainActivity activity;
  public final JSONArray items;
  /**
   * Starts false.
   */
  public boolean initialized;

  public TabMenu(MainActivity activity, JSONArray items) {
    this.activity = activity;
    this.items = items;
  }
}
