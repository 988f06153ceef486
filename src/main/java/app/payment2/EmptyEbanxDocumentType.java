/*
 * A ValidationError with no fields for a missing document type. Any instance compares equal to the
 * shared INSTANCE, and all instances return one fixed hash.
 */
package app.payment2;

public final class EmptyEbanxDocumentType extends ValidationError {
    public static final EmptyEbanxDocumentType INSTANCE = new EmptyEbanxDocumentType();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof EmptyEbanxDocumentType);
    }

    @Override
    public final int hashCode() {
        return 1996974680;
    }

    @Override
    public final String toString() {
        return "EmptyEbanxDocumentType";
    }
}
