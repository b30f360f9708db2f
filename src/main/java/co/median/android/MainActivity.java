/*
 * Builds the only screen in code: a vertical LinearLayout with a WebView above a bottom navigation
 * bar. The order of steps matters. The theme switch comes before super.onCreate. The UrlLoader is
 * attached before any page loads. The tab list in the raw tabs resource is parsed before the tab
 * menu is made and the first tab's url is loaded.
 */
package co.median.android;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import app.compat.TaggedWrapper;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;

import tabs.TabMenu;

/** The app's start: a WebView above the tab bar, with the tabs read from res/raw/tabs.json. */
public class MainActivity extends Activity {
  public UrlLoader urlLoader;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Leaves the splash theme for the app theme before the window is built.
    new TaggedWrapper(this);
    super.onCreate(savedInstanceState);

    WebView webView = new WebView(this);
    BottomNavigationView tabBar = new BottomNavigationView(this);
    LinearLayout layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    // A height of 0 with weight 1 lets the WebView take all the vertical space the tab bar leaves.
    layout.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    layout.addView(tabBar);
    setContentView(layout);

    urlLoader = new UrlLoader(webView);
    JSONArray tabs;
    try (InputStream in = getResources().openRawResource(R.raw.tabs)) {
      tabs = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
    } catch (IOException | JSONException e) {
      // Without a readable, well-formed tab list no tab could be loaded, so startup stops here
      // with the cause attached.
      throw new IllegalStateException("res/raw/tabs.json cannot be read", e);
    }
    tabBar.m = new TabMenu(this, tabs);
    // The array must start with an object, since optJSONObject(0) gives null for an empty array;
    // passing false, false goes through loadUrl, which queues no script.
    urlLoader.loadUrl(tabs.optJSONObject(0).optString("url"), false, false);
  }
}
