/*
 * A ValidationError with no fields for a rejected document value. Any instance equals the shared
 * INSTANCE, and all instances share one fixed hash.
 */
package app.payment2;

public final class InvalidEbanxDocumentValue extends ValidationError {
    public static final InvalidEbanxDocumentValue INSTANCE = new InvalidEbanxDocumentValue();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof InvalidEbanxDocumentValue);
    }

    @Override
    public final int hashCode() {
        return 295522493;
    }

    @Override
    public final String toString() {
        return "InvalidEbanxDocumentValue";
    }
}
