/*
 * Request body for creating an order, serialized with kotlinx.serialization, where SerialName maps
 * properties to snake_case JSON keys.
 */
package dto

import kotlinx.serialization.SerialName
import locale.ApiLocale
import kotlinx.serialization.Serializable

/**
 * Only items and playerId have no default, so decoding fails without them. uiSettings goes through
 * CreateUiSettingsDtoSerializer instead of the generated serializer.
 */
@Serializable
data class CreateOrderDto(
    val items: List<CreateOrderItemDto>,
    @SerialName("player_id") val playerId: String,
    @SerialName("user_agent") val userAgent: String? = null,
    @SerialName("back_to_game_url") val backToGameUrl: String? = null,
    val metadata: Map<String, String>? = null,
    val locale: ApiLocale? = null,
    @SerialName("price_template_id") val priceTemplateId: String? = null,
    val platform: Platform? = null,
    @SerialName("redirect_settings") val redirectSettings: CreateRedirectSettingsDto? = null,
    @SerialName("ui_settings") @Serializable(with = CreateUiSettingsDtoSerializer::class) val uiSettings: CreateUiSettingsDto? = null,
) {
    companion object
}
