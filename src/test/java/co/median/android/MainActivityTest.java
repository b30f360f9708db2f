/*
 * Starts MainActivity under Robolectric before each test and finds the WebView and the tab bar
 * inside its content layout. The tests check what loads and when: the first tab at startup,
 * nothing for the initial selection, and the chosen tab after that. A tab's script runs only once
 * its page finishes. The tab bar is driven through a TaggedWrapper around its view.
 */
package co.median.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import app.compat.TaggedWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowWebView;

/** The app's start, hosted by Robolectric, and the tab bar's selections. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private MainActivity activity;
  private WebView webView;
  private ShadowWebView web;
  private TaggedWrapper tabBar;

  @Before
  public void start() {
    // setup takes the activity through create, start and resume, so onCreate has built the layout
    // before the views are looked up.
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The content frame's first child is the vertical LinearLayout from onCreate: child 0 is the
    // WebView and child 1 the tab bar.
    ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    webView = (WebView) layout.getChildAt(0);
    web = shadowOf(webView);
    tabBar = new TaggedWrapper(0, layout.getChildAt(1));
  }

  @Test
  public void startLeavesTheSplashThemeAndLoadsTheFirstTab() {
    // The splash theme has no action bar; the app theme it names has one.
    assertNotNull(activity.getActionBar());
    assertEquals("https://example.com/", web.getLastLoadedUrl());
  }

  @Test
  public void tabSelectionLoadsTheTabAfterTheInitialSelection() {
    // Loading a blank page first makes it visible that selecting item 0 loads nothing and returns
    // false.
    webView.loadUrl("about:blank");
    assertFalse(tabBar.onMenuItemSelected(null, new RoboMenuItem(0)));
    assertEquals("about:blank", web.getLastLoadedUrl());

    tabBar.onMenuItemSelected(null, new RoboMenuItem(1));
    assertEquals("https://example.com/news", web.getLastLoadedUrl());

    tabBar.onMenuItemSelected(null, new RoboMenuItem(2));
    assertEquals("https://example.com/account", web.getLastLoadedUrl());
    // Tab 2's script waits in UrlLoader until onPageFinished, which the test fires by hand through
    // the shadow's WebViewClient.
    assertNull(web.getLastEvaluatedJavascript());
    web.getWebViewClient().onPageFinished(webView, "https://example.com/account");
    assertEquals("document.body.classList.add('account');", web.getLastEvaluatedJavascript());

    // A kind-20 wrapper around a plain Object reports that it handled no selection.
    assertFalse(new TaggedWrapper(20, new Object()).onMenuItemSelected(null, new RoboMenuItem(1)));
  }
}
