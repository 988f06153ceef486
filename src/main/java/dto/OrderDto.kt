package dto

import kotlinx.serialization.Serializable
import java.math.BigInteger

/**
 * Fields without defaults, such as checkoutUrl and priceMinorUnit, must be present or decoding
 * fails; nullable ones may be absent.
 */
@Serializable
data class OrderDto(
    val id: String,
    val gameId: String? = null,
    val userId: String,
    val country: String,
    val items: List<OrderItemDto>,
    val amount: BigInteger,
    val currency: String,
    val subtotal: BigInteger? = null,
    val total: BigInteger? = null,
    val priceMinorUnit: Int,
    val sandbox: Boolean? = null,
    val checkoutUrl: String,
    val countryLocked: Boolean? = null,
    val uiSettings: UiSettingsDto2? = null,
    val redirectSettings: RedirectSettingsDto? = null,
) {
    companion object
}
