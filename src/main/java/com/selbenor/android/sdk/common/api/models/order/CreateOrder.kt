package com.selbenor.android.sdk.common.api.models.order

import com.selbenor.android.sdk.common.api.models.common.Locale

/**
 * Parameters for creating an order.
 *
 * @property playerId Player identifier
 * @property items List of items to purchase
 * @property metadata Optional custom metadata
 * @property priceTemplateId Optional price template ID
 * @property backToGameUrl Optional URL to return to the game
 * @property locale Optional locale
 * @property redirectSettings Optional redirect behavior configuration
 * @property uiSettings Optional UI theme settings
 */
class CreateOrder(
    val playerId: String,
    val items: List<CreateOrderItem>,
    val metadata: Map<String, String>? = null,
    val priceTemplateId: String? = null,
    val backToGameUrl: String? = null,
    val locale: Locale? = null,
    val redirectSettings: CreateRedirectSettings? = null,
    val uiSettings: CreateUiSettings? = null
) {
    /**
     * Every property is compared, including nested settings objects through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateOrder

        if (playerId != other.playerId) return false
        // List equality depends on order, so the same items in a different order are unequal.
        if (items != other.items) return false
        // Map equality ignores entry order, but null metadata is not equal to an empty map.
        if (metadata != other.metadata) return false
        if (priceTemplateId != other.priceTemplateId) return false
        if (backToGameUrl != other.backToGameUrl) return false
        if (locale != other.locale) return false
        if (redirectSettings != other.redirectSettings) return false
        if (uiSettings != other.uiSettings) return false

        return true
    }

    /**
     * Each null property adds 0. Keep this in step with equals when properties change.
     */
    override fun hashCode(): Int {
        var result = playerId.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + (metadata?.hashCode() ?: 0)
        result = 31 * result + (priceTemplateId?.hashCode() ?: 0)
        result = 31 * result + (backToGameUrl?.hashCode() ?: 0)
        result = 31 * result + (locale?.hashCode() ?: 0)
        result = 31 * result + (redirectSettings?.hashCode() ?: 0)
        result = 31 * result + (uiSettings?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CreateOrder(playerId='$playerId', items=$items, metadata=$metadata, priceTemplateId=$priceTemplateId, backToGameUrl=$backToGameUrl, locale=$locale, redirectSettings=$redirectSettings, uiSettings=$uiSettings)"
    }
}
