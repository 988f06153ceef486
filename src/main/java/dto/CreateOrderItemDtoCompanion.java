/*
 * Returns the shared CreateOrderItemDtoSerializer instance whenever serializer is called.
 */
package dto;

import kotlinx.serialization.KSerializer;

public final class CreateOrderItemDtoCompanion {
    public final KSerializer serializer() {
        return CreateOrderItemDtoSerializer.instance;
    }
}
