/*
 * Returns the shared UiSettingsSerializer instance built in its static block.
 */
package checkout.serialization;

import kotlinx.serialization.KSerializer;

public final class UiSettingsCompanion {
    public final KSerializer serializer() {
        return UiSettingsSerializer.INSTANCE;
    }
}
