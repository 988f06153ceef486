/*
 * Holds an optional ThemeMode that UiSettingsDtoSerializer sets through the mask constructor. The
 * serializers array lazily supplies the ThemeMode serializer. equals compares mode by reference,
 * and hashCode is 0 when mode is null.
 */
package dto;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public final class UiSettingsDto2 {
    public static final UiSettingsDtoCompanion Companion = new UiSettingsDtoCompanion();
    public static final Lazy[] serializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> ThemeMode.Companion.serializer())};
    public final ThemeMode mode;

    /**
     * Bit 0 of i records whether mode was present: called as (1, t), mode is t; called as (0, t),
     * mode is null whatever t is.
     */
    public UiSettingsDto2(int i, ThemeMode themeMode) {
        if ((i & 1) == 0) {
            this.mode = null;
        } else {
            this.mode = themeMode;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiSettingsDto2)) {
            return false;
        }
        return this.mode == ((UiSettingsDto2) obj).mode;
    }

    @Override
    public final int hashCode() {
        ThemeMode themeMode = this.mode;
        if (themeMode == null) {
            return 0;
        }
        return themeMode.hashCode();
    }

    @Override
    public final String toString() {
        return "UiSettingsDto(mode=" + this.mode + ")";
    }
}
