/*
 * Hands callers the single shared ItemPriceDtoSerializer instance through serializer().
 */
package dto;

import kotlinx.serialization.KSerializer;

public final class ItemPriceDtoCompanion {
    public final KSerializer serializer() {
        return ItemPriceDtoSerializer.instance;
    }
}
