/*
 * Value wrapper around platform WindowInsets whose equals and hashCode defer to the wrapped
 * insets, so two distinct wrappers built from equal insets compare equal.
 */
package core;

import android.view.WindowInsets;

import java.util.Objects;

/** Window insets; two wrappers are equal when their insets are. */
public class WindowInsetsWrapper {
  public final InsetsImpl impl;

  public WindowInsetsWrapper(WindowInsets insets) {
    impl = new InsetsImpl(insets);
  }

  public int getTopInset() {
    return impl.insets.getSystemWindowInsetTop();
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof WindowInsetsWrapper
        && Objects.equals(impl.insets, ((WindowInsetsWrapper) o).impl.insets);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(impl.insets);
  }
}
