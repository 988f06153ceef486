/*
 * Value object for a prefix pattern given as one integer; equality and hashing use only value, and
 * toString renders Number(value=N).
 */
package card.issuer;

import app.coroutine.StringBuilderFormatter;

public final class NumberPattern extends Pattern {
    /**
     * The lookup compares this as its decimal string, so its digit count sets both the prefix
     * length compared and the match strength.
     */
    public final int value;

    public NumberPattern(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof NumberPattern) {
                NumberPattern other = (NumberPattern)o;
                if (this.value == other.value) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return StringBuilderFormatter.appendIntAndChar(new StringBuilder().append("Number(value="), this.value, ')');
    }
}
