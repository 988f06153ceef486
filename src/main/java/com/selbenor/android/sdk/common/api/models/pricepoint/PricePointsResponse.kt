package com.selbenor.android.sdk.common.api.models.pricepoint

import java.math.BigDecimal
import java.math.BigInteger

/** The price points of the game, with the country and currencies they were priced for. */
data class PricePointsResponse(
    val context: PricePointsContext,
    val pricePoints: List<PricePoint>,
)

data class PricePointsContext(
    val country: String,
    val baseCurrency: String,
    val localCurrency: String,
)

data class PricePoint(
    val id: String,
    val basePrice: Price,
    val localPrice: LocalPrice,
)

/** [amount] is in minor units; [amountDecimal] is the same value in major units. */
data class Price(
    val amount: BigInteger,
    val amountDecimal: BigDecimal,
)

data class LocalPrice(
    val amount: BigInteger,
    val amountDecimal: BigDecimal,
    val display: String,
)
