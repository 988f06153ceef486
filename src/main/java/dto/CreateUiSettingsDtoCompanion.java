/*
 * Hands callers the single shared CreateUiSettingsDtoSerializer instance through serializer().
 */
package dto;

import kotlinx.serialization.KSerializer;

public final class CreateUiSettingsDtoCompanion {
    public final KSerializer serializer() {
        return CreateUiSettingsDtoSerializer.instance;
    }
}
