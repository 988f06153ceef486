/*
 * Hands out the shared ItemPriceReadDtoSerializer instance as ItemPriceReadDto's serializer.
 */
package dto;

import kotlinx.serialization.KSerializer;

public final class ItemPriceReadDtoCompanion {

    public final KSerializer serializer() {
        return ItemPriceReadDtoSerializer.INSTANCE;
    }
}
