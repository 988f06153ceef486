/*
 * Returns the enum serializer by forcing the Lazy held in Platform.lazySerializer.
 */
package dto;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class PlatformCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) Platform.lazySerializer).getValue();
    }
}
