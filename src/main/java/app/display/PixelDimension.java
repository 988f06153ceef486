/*
 * A positive pixel count used as an l7.f_2 dimension. Equality and hash depend only on px, and
 * toString prints the bare number, so 24 prints "24".
 */
package app.display;

public final class PixelDimension extends l7.f_2 {
    public final int px;

    public PixelDimension(int px) {
        this.px = px;
        // The check runs after assignment, but the throw means no instance escapes; new
        // PixelDimension(0) throws IllegalArgumentException.
        if (px <= 0) {
            throw new IllegalArgumentException("px must be > 0.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PixelDimension)) {
            return false;
        }
        int otherPx = ((PixelDimension) obj).px;
        return this.px == otherPx;
    }

    @Override
    public final int hashCode() {
        return this.px;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.px);
    }
}
