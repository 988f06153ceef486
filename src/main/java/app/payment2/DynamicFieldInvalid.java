/*
 * ValidationError for one dynamic input field, carrying its id, its name and an InputErrorKind
 * reason. Equality compares the two strings by value and the reason by reference, and toString
 * lists all three fields.
 */
package app.payment2;

import auth.dto.TextRanges;

public final class DynamicFieldInvalid extends ValidationError {
    public final String fieldId;
    public final String fieldName;
    public final InputErrorKind reason;

    public DynamicFieldInvalid(String str, String str2, InputErrorKind inputErrorKind) {
        this.fieldId = str;
        this.fieldName = str2;
        this.reason = inputErrorKind;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DynamicFieldInvalid) {
            DynamicFieldInvalid dynamicFieldInvalid = (DynamicFieldInvalid) obj;
            // A null fieldId or fieldName would throw here, since equals is called on this
            // object's own strings.
            return this.fieldId.equals(dynamicFieldInvalid.fieldId) && this.fieldName.equals(dynamicFieldInvalid.fieldName) && this.reason == dynamicFieldInvalid.reason;
        }
        return false;
    }

    public final int hashCode() {
        // The hash starts from fieldId's hash times 31, passes that with fieldName and 31 to
        // TextRanges.requireInRange, and adds the reason's hash to the result.
        return this.reason.hashCode() + TextRanges.requireInRange(this.fieldName, this.fieldId.hashCode() * 31, 31);
    }

    public final String toString() {
        return "DynamicFieldInvalid(fieldId=" + this.fieldId + ", fieldName=" + this.fieldName + ", reason=" + this.reason + ")";
    }
}
