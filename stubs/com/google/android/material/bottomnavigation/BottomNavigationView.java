// Stand-in for Material's BottomNavigationView: a plain solid bar holding its item listener.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.widget.FrameLayout;

import navigation.ItemListener;

public class BottomNavigationView extends FrameLayout {
  public ItemListener m;

  public BottomNavigationView(Context context) {
    super(context);
    setBackgroundColor(0xFF3F51B5);
    // No menu items, unlike Material's bar.
    setMinimumHeight((int) (56 * context.getResources().getDisplayMetrics().density));
  }
}
