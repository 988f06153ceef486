/*
 * Returns LocalPriceDtoSerializer.INSTANCE as a raw KSerializer.
 */
package dto;

import kotlinx.serialization.KSerializer;

public final class LocalPriceDtoCompanion {
    public final KSerializer serializer() {
        return LocalPriceDtoSerializer.INSTANCE;
    }
}
