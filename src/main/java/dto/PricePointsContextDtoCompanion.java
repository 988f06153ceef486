/*
 * Hands callers the single shared PricePointsContextDtoSerializer instance through serializer().
 */
package dto;

import kotlinx.serialization.KSerializer;

public final class PricePointsContextDtoCompanion {
    public final KSerializer serializer() {
        return PricePointsContextDtoSerializer.instance;
    }
}
