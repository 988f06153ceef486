/*
 * Returns the shared RedirectSettingsSerializer instance built in its static block.
 */
package checkout.serialization;

import kotlinx.serialization.KSerializer;

public final class RedirectSettingsCompanion {
    public final KSerializer serializer() {
        return RedirectSettingsSerializer.INSTANCE;
    }
}
