/*
 * Returns the ThemeMode serializer, building it through the lazy delegate on the first call and
 * reusing it afterwards.
 */
package dto;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class ThemeModeCompanion {
    public final KSerializer<ThemeMode> serializer() {
        return (KSerializer) ((Lazy) ThemeMode.cachedSerializer$delegate).getValue();
    }
}
