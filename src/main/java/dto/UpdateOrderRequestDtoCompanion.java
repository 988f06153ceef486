/*
 * Returns the shared UpdateOrderRequestDtoSerializer instance whenever serializer is called.
 */
package dto;

import kotlinx.serialization.KSerializer;

public final class UpdateOrderRequestDtoCompanion {
    public final KSerializer serializer() {
        return UpdateOrderRequestDtoSerializer.instance;
    }
}
