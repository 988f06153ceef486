/*
 * Pairs an optional integer sum with an optional currency; either may be null.
 */
package app.payment2

import java.math.BigInteger

data class Amount(
    val amount:BigInteger?,
    val currency:Currency?
)
