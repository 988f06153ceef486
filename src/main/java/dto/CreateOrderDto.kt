package dto

import kotlinx.serialization.Serializable

/**
 * Only items and playerId are required; every other field defaults to null and may be left out.
 */
@Serializable
data class CreateOrderDto(
    val items: List<CreateOrderItemDto>,
    val playerId: String,
    val userAgent: String? = null,
    val backToGameUrl: String? = null,
    val metadata: Map<String, String>? = null,
    val locale: Locale? = null,
    val priceTemplateId: String? = null,
    val platform: Platform? = null,
    val redirectSettings: CreateRedirectSettingsDto? = null,
    val uiSettings: CreateUiSettingsDto? = null,
) {
    companion object
}
