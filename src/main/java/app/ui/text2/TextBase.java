/*
 * Wraps one LeadingFont and delegates equality to it.
 */
package app.ui.text2;

public final class TextBase {
    public final LeadingFont leading6;

    public TextBase(LeadingFont leadingFont) {
        this.leading6 = leadingFont;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TextBase) && this.leading6.equals(((TextBase) obj).leading6);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the inner style directly, which matches LeadingFont.hashCode, so equal values get
        // equal hashes.
        return this.leading6.fontMedium.hashCode();
    }

    @Override
    public final String toString() {
        return "TextBase(leading6=" + this.leading6 + ")";
    }
}
