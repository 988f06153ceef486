package dto;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class ItemTypeCompanion {

    /**
     * Returns the enum's lazily built serializer, creating it on the first call.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) ItemType.cachedSerializer).getValue();
    }
}
