/*
 * Wraps a single long color, foreground500, as an immutable value object whose equality, hash and
 * text form all come from that one field. DefaultThemes gives each palette one.
 */
package app.theme;

import e2.u_2;

public final class ForegroundColor {
    public final long foreground500;

    public ForegroundColor(long foreground500) {
        this.foreground500 = foreground500;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForegroundColor)) {
            return false;
        }
        return u_2.c(this.foreground500, ((ForegroundColor) obj).foreground500);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.foreground500);
    }

    @Override
    public final String toString() {
        // The text starts with Layout( and not the class name.
        return "Layout(foreground500=" + u_2.i(this.foreground500) + ')';
    }
}
