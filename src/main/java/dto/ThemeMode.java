/*
 * Defines three theme modes, serialized through a kotlinx simple enum serializer that is built on
 * first use. PUBLICATION mode allows concurrent first calls to build it, and all callers then see
 * the first value published.
 */
package dto;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum ThemeMode {
    AUTO,
    DARK,
    LIGHT;

    public static final ThemeModeCompanion Companion = new ThemeModeCompanion();
    /**
     * values() supplies the constants in declaration order to the serializer.
     */
    public static final Object cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createSimpleEnumSerializer("com.selbenor.android.sdk.common.internal.dto.ThemeMode", values()));
}
