/*
 * Holds the handle color and the selection background color as packed longs, and bases equality,
 * hashing and the text form on both of them. SelectionDefaults builds the default instance.
 */
package app.dispatch;

import app.graphics.ColorKt;
import app.strings.StringHelpers;
import app.values.ValueType;
import app.values.ValueTypes;

// Colors used while drawing the selection region and its handles.
public final class SelectionColors {

  public final long selectionHandleColor;
  public final long selectionBackgroundColor;

  public SelectionColors(long handleColor, long backgroundColor) {
    this.selectionHandleColor = handleColor;
    this.selectionBackgroundColor = backgroundColor;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SelectionColors)) {
      return false;
    }
    SelectionColors typed = (SelectionColors) other;
    // Colors are compared through ColorKt.equalsColor rather than ==, starting with the handle
    // color.
    if (!ColorKt.equalsColor(this.selectionHandleColor, typed.selectionHandleColor)) {
      return false;
    }
    if (!ColorKt.equalsColor(this.selectionBackgroundColor, typed.selectionBackgroundColor)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int h1 = ColorKt.marker;
    ValueType factory = ValueTypes.shared;
    // The hash combines the raw long bits of both colors, handle first, using the multiplier 31.
    return (Long.hashCode(this.selectionHandleColor) * 31)
        + Long.hashCode(this.selectionBackgroundColor);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("SelectionColors(selectionHandleColor=");
    // The handle color and the separator after it go through StringHelpers.appendValue, while the
    // background color is formatted by ColorKt.describe.
    StringHelpers.appendValue(this.selectionHandleColor, ", selectionBackgroundColor=", builder);
    builder.append((Object) ColorKt.describe(this.selectionBackgroundColor));
    builder.append(')');
    return builder.toString();
  }
}
