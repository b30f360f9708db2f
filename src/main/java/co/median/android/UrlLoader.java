/*
 * Wraps a WebView so that a page load can carry a script to run once that page finishes.
 * loadUrlAndJavascript stores the script, and the WebViewClient installed in the constructor
 * evaluates and clears it in onPageFinished; loadUrl is the case with no script.
 */
package co.median.android;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Loads pages in the app's WebView, with a script to run once the page has finished loading. */
public class UrlLoader {
  private final WebView webView;
  /**
   * Holds one script at a time: a new load replaces a script that has not run yet, and null means
   * nothing runs.
   */
  private String pendingJavascript;

  public UrlLoader(WebView webView) {
    this.webView = webView;
    webView.setWebViewClient(
        new WebViewClient() {
          @Override
          public void onPageFinished(WebView view, String url) {
            if (pendingJavascript != null) {
              view.evaluateJavascript(pendingJavascript, null);
              pendingJavascript = null;
            }
          }
        });
  }

  public void loadUrl(String url, boolean isFromTab, boolean isUserSelection) {
    loadUrlAndJavascript(url, null, isFromTab);
  }

  public void loadUrlAndJavascript(String url, String javascript, boolean isFromTab) {
    pendingJavascript = javascript;
    webView.loadUrl(url);
  }
}
