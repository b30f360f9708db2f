// Stand-in for the WebView provider's settings interface; the provider hands in the implementation.
package org.chromium.support_lib_boundary;

public interface WebSettingsBoundaryInterface {
  void setForceDark(int forceDark);

  void setForceDarkBehavior(int forceDarkBehavior);

  void setPaymentRequestEnabled(boolean enabled);
}
