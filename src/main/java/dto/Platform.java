/*
 * Defines four platform constants, each holding a lowercase string that toString returns. The enum
 * serializer is built only once, through a PUBLICATION-mode Lazy, from the serial name and every
 * constant in values().
 */
package dto;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum Platform {
    ANY("any"),
    IOS("ios"),
    ANDROID("android"),
    OTHER("other");
    
    public static final PlatformCompanion Companion;
    public static final Object lazySerializer;
    public final String value;

    static {
        Object lazy;
        Companion = new PlatformCompanion();
        lazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createSimpleEnumSerializer("com.selbenor.android.sdk.common.internal.dto.Platform", values()));
        lazySerializer = lazy;
    }

    Platform(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
