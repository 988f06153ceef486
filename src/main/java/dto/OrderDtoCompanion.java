/*
 * Returns the OrderDtoSerializer singleton, typed as KSerializer<OrderDto>.
 */
package dto;

import kotlinx.serialization.KSerializer;

public final class OrderDtoCompanion {
    public final KSerializer<OrderDto> serializer() {
        return OrderDtoSerializer.INSTANCE;
    }
}
