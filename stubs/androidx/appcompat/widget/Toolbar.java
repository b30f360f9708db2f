// Stand-in for appcompat's Toolbar: its action menu view, menu host and menu callback.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.core.view.MenuHostHelper;

import callbacks.CompositeCallback;

public class Toolbar extends FrameLayout {
  public ActionMenuView i;
  public final MenuHostHelper O = new MenuHostHelper();
  public CompositeCallback W;

  public Toolbar(Context context) {
    super(context);
    // Creates the menu view eagerly and never adds it as a child, unlike Toolbar, which creates it
    // lazily.
    i = new ActionMenuView(context);
  }
}
