/*
 * Returns the shared UiSettingsDtoSerializer instance whenever serializer is called.
 */
package dto;

import kotlinx.serialization.KSerializer;

public final class UiSettingsDtoCompanion {
    public final KSerializer serializer() {
        return UiSettingsDtoSerializer.instance;
    }
}
