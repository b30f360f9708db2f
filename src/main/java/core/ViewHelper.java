package core;

import android.view.View;

import java.util.WeakHashMap;

/** View state kept for views without holding them. */
public final class ViewHelper {
  /**
   * Weak keys let views be collected while they still have an entry; WeakHashMap is not
   * synchronized.
   */
  public static final WeakHashMap<View, Object> viewCache = new WeakHashMap<>();
}
