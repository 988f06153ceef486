/*
 * Turns the wire DTOs for an item price, an order and a price points response into the SDK's
 * public models, rebuilding each nested object field by field through positional constructor
 * calls. Lists go through map, so items and price points keep their order and count. Nullable
 * sub-objects and fields stay null instead of taking defaults. valueOf throws
 * IllegalArgumentException when a wire enum constant has no model constant of the same name.
 */
package app.mappers

import com.selbenor.android.sdk.common.api.models.item.Item
import com.selbenor.android.sdk.common.api.models.item.ItemPrice
import com.selbenor.android.sdk.common.api.models.item.ItemType
import com.selbenor.android.sdk.common.api.models.order.Order
import com.selbenor.android.sdk.common.api.models.order.OrderItem
import com.selbenor.android.sdk.common.api.models.order.RedirectMode
import com.selbenor.android.sdk.common.api.models.order.RedirectSettings
import com.selbenor.android.sdk.common.api.models.order.UiMode
import com.selbenor.android.sdk.common.api.models.order.UiSettings
import com.selbenor.android.sdk.common.api.models.pricepoint.LocalPrice
import com.selbenor.android.sdk.common.api.models.pricepoint.Price
import com.selbenor.android.sdk.common.api.models.pricepoint.PricePoint
import com.selbenor.android.sdk.common.api.models.pricepoint.PricePointsContext
import com.selbenor.android.sdk.common.api.models.pricepoint.PricePointsResponse
import dto.ItemPriceReadDto
import dto.OrderDto
import dto.PricePointsResponseDto

/** Wire DTOs to the public models; enums map by constant name. */
fun ItemPriceReadDto.toModel(): Item = Item(
    sku, name, description, ItemType.valueOf(type.name),
    ItemPrice(price.amount, price.amountDecimal, price.currency, price.display),
    imageUrl, quantity, isStackable, isCurrency,
)

/**
 * Arguments are positional, so their order must follow Order's constructor, and a swap of two
 * same-typed values still compiles. The delay's toInt truncates toward zero, so 2.9 seconds
 * becomes 2.
 */
fun OrderDto.toModel(): Order = Order(
    id, userId, country,
    items.map { OrderItem(it.sku, it.name, it.description, it.currency, it.quantity, it.price, it.priceMinorUnit, it.imageUrl) },
    amount, priceMinorUnit, currency, checkoutUrl, gameId, subtotal, sandbox, total, countryLocked,
    uiSettings?.let { UiSettings(it.mode?.let { mode -> UiMode.valueOf(mode.name) }) },
    // The wire delay is a double; the model keeps whole seconds.
    redirectSettings?.let { RedirectSettings(it.mode?.let { mode -> RedirectMode.valueOf(mode.name) }, it.delaySeconds?.toInt()) },
)

fun PricePointsResponseDto.toModel(): PricePointsResponse = PricePointsResponse(
    PricePointsContext(context.country, context.baseCurrency, context.localCurrency),
    pricePoints.map {
        PricePoint(
            it.id,
            Price(it.basePrice.amount, it.basePrice.amountDecimal),
            LocalPrice(it.localPrice.amount, it.localPrice.amountDecimal, it.localPrice.display),
        )
    },
)
