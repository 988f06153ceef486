/*
 * Value object for an inclusive pair of integer bounds used as a prefix range; equality requires
 * both bounds to be equal, and the hash is min's hash times 31 plus max's.
 */
package card.issuer;

import app.coroutine.StringBuilderFormatter;

public final class RangePattern extends Pattern {
    /**
     * The lookup reads as many leading card digits as min has and scores a fit by that count; max
     * is cut to the same count, so both bounds need equal digit lengths.
     */
    public final int min;
    public final int max;

    public RangePattern(int i, int i2) {
        this.min = i;
        this.max = i2;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {

            if (o instanceof RangePattern) {
                RangePattern other = (RangePattern)o;
                if (this.min == other.min && this.max == other.max) {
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
        int minHash = Integer.hashCode(this.min);
        return minHash * 31 + Integer.hashCode(this.max);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append("Range(min=").append(this.min).append(", max=");
        return StringBuilderFormatter.appendIntAndChar(builder, this.max, ')');
    }
}
