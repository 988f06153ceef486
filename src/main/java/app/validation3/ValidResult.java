/*
 * Successful validation outcome. INSTANCE is the shared value, but equals treats every ValidResult
 * as equal and hashCode is constant, so separately constructed instances also match.
 */
package app.validation3;

public final class ValidResult extends ValidationOutcome {
    public static final ValidResult INSTANCE = new ValidResult();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            boolean same = true;
            return same;
        } else {
            return other instanceof ValidResult;
        }
    }

    @Override
    public final int hashCode() {
        return 141170175;
    }

    @Override
    public final String toString() {
        return "Valid";
    }

    public ValidResult() {
        super(0);
    }
}
