/*
 * Reports an empty dynamic form field and carries that field's id and name. Equality needs both
 * strings to be equal, and the hash and the text combine the same two strings.
 */
package app.payment2;

public final class DynamicFieldEmpty extends ValidationError {
    public final String fieldId;
    public final String fieldName;

    /**
     * The first argument is the id and the second is the name. Neither is null-checked, so a null
     * makes equals or hashCode throw.
     */
    public DynamicFieldEmpty(String str, String str2) {
        this.fieldId = str;
        this.fieldName = str2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DynamicFieldEmpty) {
                DynamicFieldEmpty dynamicFieldEmpty = (DynamicFieldEmpty) obj;
                if (this.fieldId.equals(dynamicFieldEmpty.fieldId) && this.fieldName.equals(dynamicFieldEmpty.fieldName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is 31 times the id's hash plus the name's hash. For id "a" and name "b" that is
        // 97*31 + 98 = 3105.
        return this.fieldName.hashCode() + (this.fieldId.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("DynamicFieldEmpty(fieldId=");
        sb.append(this.fieldId);
        sb.append(", fieldName=");
        sb.append(this.fieldName);
        sb.append(')');
        return sb.toString();
    }
}
