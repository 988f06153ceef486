/*
 * Enumerates the kinds of item that Item.type can take.
 */
package com.selbenor.android.sdk.common.api.models.item

enum class ItemType {
    ITEM,
    BUNDLE,
    LOOTBOX,
    SUBSCRIPTION,
    VIRTUAL_CURRENCY
}
