/*
 * Returns the shared ValidationErrorDetailDtoSerializer instance whenever serializer is called.
 */
package dto;

import kotlinx.serialization.KSerializer;

public final class ValidationErrorDetailDtoCompanion {
    public final KSerializer serializer() {
        return ValidationErrorDetailDtoSerializer.instance;
    }
}
