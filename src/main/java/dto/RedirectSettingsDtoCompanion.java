/*
 * Hands out the shared RedirectSettingsDtoSerializer instance as RedirectSettingsDto's serializer.
 */
package dto;

import kotlinx.serialization.KSerializer;

public final class RedirectSettingsDtoCompanion {

    public final KSerializer serializer() {
        return RedirectSettingsDtoSerializer.INSTANCE;
    }
}
