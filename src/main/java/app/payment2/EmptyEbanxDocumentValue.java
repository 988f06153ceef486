/*
 * A ValidationError with no fields for a missing document value. Any instance compares equal to
 * the shared INSTANCE, and all instances return one fixed hash.
 */
package app.payment2;

public final class EmptyEbanxDocumentValue extends ValidationError {
    public static final EmptyEbanxDocumentValue INSTANCE = new EmptyEbanxDocumentValue();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof EmptyEbanxDocumentValue);
    }

    @Override
    public final int hashCode() {
        return 1777801747;
    }

    @Override
    public final String toString() {
        return "EmptyEbanxDocumentValue";
    }
}
