/*
 * Returns the shared CreateRedirectSettingsDtoSerializer instance whenever serializer is called.
 */
package dto;

import kotlinx.serialization.KSerializer;

public final class CreateRedirectSettingsDtoCompanion {
    public final KSerializer serializer() {
        return CreateRedirectSettingsDtoSerializer.instance;
    }
}
