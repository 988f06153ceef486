/*
 * Returns the shared PriceDtoSerializer instance whenever serializer is called.
 */
package dto;

import kotlinx.serialization.KSerializer;

public final class PriceDtoCompanion {
    public final KSerializer serializer() {
        return PriceDtoSerializer.instance;
    }
}
