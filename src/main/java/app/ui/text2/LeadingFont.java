/*
 * Wraps one TextStyle as a value whose equality, hash code and string form all come from that
 * style.
 */
package app.ui.text2;

import androidx.compose.ui.text.TextStyle;

public final class LeadingFont {
    public final TextStyle fontMedium;

    public LeadingFont(TextStyle textStyle) {
        this.fontMedium = textStyle;
    }

    @Override
    public final boolean equals(Object obj) {
        // A reference match returns true without touching fontMedium; otherwise the type and style
        // equality decide.
        if (this != obj) {
            return (obj instanceof LeadingFont) && this.fontMedium.equals(((LeadingFont) obj).fontMedium);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.fontMedium.hashCode();
    }

    @Override
    public final String toString() {
        return "Leading6(fontMedium=" + this.fontMedium + ")";
    }
}
