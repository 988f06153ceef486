/*
 * Enumerates five item kinds and keeps a single serializer for them. It is built on first use from
 * values() under a fixed serial name and reached through ItemTypeCompanion.
 */
package dto;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum ItemType {
    ITEM,
    BUNDLE,
    LOOTBOX,
    SUBSCRIPTION,
    VIRTUAL_CURRENCY;

    public static final ItemTypeCompanion Companion = new ItemTypeCompanion();
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createSimpleEnumSerializer("com.selbenor.android.sdk.common.internal.dto.ItemType", values()));

    ItemType() {
    }
}
