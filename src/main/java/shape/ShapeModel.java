/*
 * Holds a shape appearance style id and an overlay style id. builder makes the model first and
 * wraps it in a Builder, so each build call on one Builder returns that same instance.
 */
package shape;

import android.content.Context;

/** A shape built from a shape appearance style and its overlay style. */
public class ShapeModel {
  public final int shapeAppearanceResId;
  public final int overlayResId;

  /**
   * Private, so instances come only from builder.
   */
  private ShapeModel(int shapeAppearanceResId, int overlayResId) {
    this.shapeAppearanceResId = shapeAppearanceResId;
    this.overlayResId = overlayResId;
  }

  public static Builder builder(int shapeAppearanceResId, Context context, int overlayResId) {
    return new Builder(new ShapeModel(shapeAppearanceResId, overlayResId));
  }

  public static class Builder {
    private final ShapeModel model;

    Builder(ShapeModel model) {
      this.model = model;
    }

    public ShapeModel build() {
      return model;
    }
  }
}
