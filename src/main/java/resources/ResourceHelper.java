package resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

/** Reads resources from styled attributes. */
public final class ResourceHelper {
  /** The colour list at index: a colour resource resolved through the context, null when unset. */
  public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
    // 0 is never a valid resource id, so it marks an attribute without one.
    int resourceId = attributes.getResourceId(index, 0);
    if (resourceId != 0) {
      return context.getColorStateList(resourceId);
    }
    // A plain colour value, or null when the attribute is unset.
    return attributes.getColorStateList(index);
  }
}
