package styles;

import co.median.android.R;

/** Attribute sets read from styles. */
public final class Styleables {
  /**
   * Indexes into it follow the generated R.styleable.CalendarItem constants.
   */
  public static final int[] CALENDAR_ITEM = R.styleable.CalendarItem;
}
