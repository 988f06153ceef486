/*
 * Enumerates three redirect modes and keeps a single serializer for them, built lazily from
 * values() on first use and shared through RedirectModeCompanion.
 */
package dto;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum RedirectMode {
    NO_REDIRECT,
    IMMEDIATE,
    DELAYED;

    public static final RedirectModeCompanion Companion = new RedirectModeCompanion();
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createSimpleEnumSerializer("com.selbenor.android.sdk.common.internal.dto.RedirectMode", values()));

    RedirectMode() {
    }
}
