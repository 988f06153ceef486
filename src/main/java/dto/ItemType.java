package dto;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import lambdas.LazyValueFactory;

@Serializable
public enum ItemType {
    ITEM,
    BUNDLE,
    LOOTBOX,
    SUBSCRIPTION,
    VIRTUAL_CURRENCY;

    public static final ItemTypeCompanion Companion = new ItemTypeCompanion();
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyValueFactory(12));

    ItemType() {
    }
}
