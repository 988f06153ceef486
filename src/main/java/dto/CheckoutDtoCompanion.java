/*
 * Returns the shared CreateOrderDtoSerializer.INSTANCE whenever serializer is called.
 */
package dto;

import kotlinx.serialization.KSerializer;

public final class CheckoutDtoCompanion {
    public final KSerializer serializer() {
        return CreateOrderDtoSerializer.INSTANCE;
    }
}
