/*
 * Holds one optional theme mode and connects to kotlinx.serialization. The static block builds a
 * companion whose serializer() returns CreateUiSettingsDtoSerializer, plus a lazily built
 * ThemeMode serializer that the serializer reads from index 0. Equality and hashing depend on mode
 * alone.
 */
package dto;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public final class CreateUiSettingsDto {
    public final ThemeMode mode;
    /**
     * Slot 0 holds the ThemeMode serializer, built on first use; in PUBLICATION mode racing
     * threads may each compute it, but only one value is published.
     */
    public static final Lazy[] lazySerializers;
    public static final CreateUiSettingsDtoCompanion Companion;

    static {
        Companion = new CreateUiSettingsDtoCompanion();
        lazySerializers = new Lazy[] {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> ThemeMode.Companion.serializer())};
    }

    // bit 0 of the mask tells whether mode was present in the input
    public CreateUiSettingsDto(int bitMask, ThemeMode mode) {
        // With a mask of 0 from input lacking mode, mode stays null even if a value is passed; a
        // mask of 1 keeps the passed value.
        if ((bitMask & 1) == 0) {
            this.mode = null;
        } else {
            this.mode = mode;
        }
    }

    public final boolean equals(Object obj2) {
        if (this == obj2) {
            return true;
        }
        if (!(obj2 instanceof CreateUiSettingsDto)) {
            return false;
        }
        return this.mode == ((CreateUiSettingsDto) obj2).mode;
    }

    public final int hashCode() {
        ThemeMode themeMode = this.mode;
        // A null mode hashes to 0, which agrees with equals, where two null modes compare equal.
        if (themeMode == null) {
            return 0;
        }
        return themeMode.hashCode();
    }

    public final String toString() {
        return "CreateUiSettingsDto(mode=" + this.mode + ")";
    }

    public CreateUiSettingsDto(ThemeMode mode) {
        this.mode = mode;
    }
}
