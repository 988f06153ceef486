/*
 * Failed validation outcome that carries an InputErrorKind. Equality and hashing depend only on
 * the reason, so two failures of the same kind compare equal.
 */
package app.validation3;

import app.payment2.InputErrorKind;

public final class InvalidResult extends ValidationOutcome {
    public final InputErrorKind reason;

    public InvalidResult(InputErrorKind reason) {
        super(0);
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof InvalidResult && this.reason == ((InvalidResult)other).reason;
        } else {
            boolean same = true;
            return same;
        }
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        // A TOO_SHORT reason prints as "Invalid(reason=TOO_SHORT)".
        return "Invalid(reason=" + this.reason + ")";
    }
}
