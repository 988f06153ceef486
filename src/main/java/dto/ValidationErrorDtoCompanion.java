/*
 * Hands callers the single shared ValidationErrorDtoSerializer instance through serializer().
 */
package dto;

import kotlinx.serialization.KSerializer;

public final class ValidationErrorDtoCompanion {
    public final KSerializer serializer() {
        return ValidationErrorDtoSerializer.instance;
    }
}
