/*
 * An order as returned by the API, decoded with kotlinx.serialization, where the BigInteger fields
 * use a contextual serializer that the serializers module must register.
 */
@file:UseContextualSerialization(BigInteger::class)

package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseContextualSerialization
import java.math.BigInteger

/**
 * id, userId, country, items, amount, currency, priceMinorUnit and checkoutUrl are required.
 * uiSettings is read through UiSettingsDtoSerializer, and redirectSettings uses
 * RedirectSettingsDto, whose delay is a Double.
 */
@Serializable
data class OrderDto(
    val id: String,
    @SerialName("game_id") val gameId: String? = null,
    @SerialName("user_id") val userId: String,
    val country: String,
    val items: List<OrderItemDto>,
    val amount: BigInteger,
    val currency: String,
    val subtotal: BigInteger? = null,
    val total: BigInteger? = null,
    @SerialName("price_minor_unit") val priceMinorUnit: Int,
    val sandbox: Boolean? = null,
    @SerialName("checkout_url") val checkoutUrl: String,
    @SerialName("country_locked") val countryLocked: Boolean? = null,
    @SerialName("ui_settings") @Serializable(with = UiSettingsDtoSerializer::class) val uiSettings: UiSettingsDto2? = null,
    @SerialName("redirect_settings") val redirectSettings: RedirectSettingsDto? = null,
) {
    companion object
}
