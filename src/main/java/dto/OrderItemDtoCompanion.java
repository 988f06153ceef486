/*
 * Returns the shared OrderItemDtoSerializer instance whenever serializer is called.
 */
package dto;

import kotlinx.serialization.KSerializer;

public final class OrderItemDtoCompanion {
    public final KSerializer serializer() {
        return OrderItemDtoSerializer.instance;
    }
}
