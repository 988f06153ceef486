/*
 * Immutable group of four packed color values with copy-with-defaults, equality and hashing.
 * withOverrides builds a new instance and keeps each current color whose argument equals the 16L
 * sentinel. equals compares the four colors through ColorKt.sameColor, and hashCode folds the same
 * four longs with multiplier 31.
 */
package app.ui;

import app.graphics.ColorKt;
import app.hash.HashUtils;
import app.values.ValueCompanion;
import app.values.Values;

public final class ColorOverrides {
    public final long fillColor;
    public final long contentColor;
    public final long borderColor;
    public final long backgroundColor;

    public ColorOverrides(long fillColor, long contentColor, long borderColor, long backgroundColor) {
        this.fillColor = fillColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.backgroundColor = backgroundColor;
    }

    /**
     * Example: withOverrides(16L, c, 16L, 16L) returns a copy in which only contentColor becomes
     * c. A color whose packed value is exactly 16L therefore cannot be set through this method,
     * because it is read as "keep".
     */
    public final ColorOverrides withOverrides(long onFillColor, long onContentColor, long onBorderColor, long onBackgroundColor) {
        // 16L keeps the current value
        long unset = 16L;
        if (onFillColor == unset) {
            onFillColor = this.fillColor;
        }
        long fill = onFillColor;
        long fin = unset;
        if (onContentColor == fin) {
            onContentColor = this.contentColor;
        }
        long content = onContentColor;
        if (onBorderColor == fin) {
            onBorderColor = this.borderColor;
        }
        long border = onBorderColor;
        if (onBackgroundColor == fin) {
            onBackgroundColor = this.backgroundColor;
        }
        return new ColorOverrides(fill, content, border, onBackgroundColor);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test alone already rejects null, so the null check adds nothing to the
        // result.
        boolean isOverrides = other != null && other instanceof ColorOverrides;
        if (!isOverrides) {
            return false;
        }
        ColorOverrides that = (ColorOverrides) other;
        long otherFill = that.fillColor;
        // Colors are compared through ColorKt.sameColor rather than ==, and the method returns at
        // the first mismatch.
        boolean sameFill = ColorKt.sameColor(this.fillColor, otherFill);
        if (!sameFill) {
            return false;
        }
        long otherContent = that.contentColor;
        boolean sameContent = ColorKt.sameColor(this.contentColor, otherContent);
        if (!sameContent) {
            return false;
        }
        long otherBorder = that.borderColor;
        boolean sameBorder = ColorKt.sameColor(this.borderColor, otherBorder);
        if (!sameBorder) {
            return false;
        }
        long otherBackground = that.backgroundColor;
        boolean sameBackground = ColorKt.sameColor(this.backgroundColor, otherBackground);
        if (!sameBackground) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int marker = ColorKt.marker;
        ValueCompanion companion = Values.companion;
        // Starts from fillColor's hash times 31, then mixes in contentColor and then borderColor
        // with factor 31 through HashUtils.combine.
        int h = HashUtils.combine(HashUtils.combine(Long.hashCode(this.fillColor) * 31, 31, this.contentColor), 31, this.borderColor);
        // backgroundColor's hash is added last without a multiplier, so it is the only field whose
        // change shifts the result by its hash directly.
        return Long.hashCode(this.backgroundColor) + h;
    }
}
