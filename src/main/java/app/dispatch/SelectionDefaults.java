package app.dispatch;

import app.graphics.ColorKt;
import app.graphics.MathUtils;
import app.runtime.LocalKey;

// Default selection colors and the local key that provides them.
public abstract class SelectionDefaults {

  /**
   * Backed by SwitchSupplier kind 2; consumed by SelectionColorsModifier.
   */
  public static final LocalKey SELECTION_FACTORY = new LocalKey(new SwitchSupplier(2));

  static {
    long color = MathUtils.colorOf(4282550004L);
    // The background is the handle color at 40 percent alpha.
    long background = ColorKt.withAlpha(color, 0.4f);
    DEFAULT_COLORS = new SelectionColors(color, background);
  }

  public static final SelectionColors DEFAULT_COLORS;
}
