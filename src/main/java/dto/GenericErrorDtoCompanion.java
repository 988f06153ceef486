/*
 * Hands callers the single shared GenericErrorDtoSerializer instance through serializer().
 */
package dto;

import kotlinx.serialization.KSerializer;

public final class GenericErrorDtoCompanion {
    public final KSerializer serializer() {
        return GenericErrorDtoSerializer.instance;
    }
}
