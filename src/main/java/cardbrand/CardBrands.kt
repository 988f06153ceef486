/* The card brands that IssuerTable tells apart by their numbers' first digits. */
package cardbrand

data object AmericanExpress
data object CatchAllBrand
data object DinersClub
data object Discover
data object Elo
data object Hiper
data object Hipercard
data object Jcb
data object Maestro
data object Mastercard
data object Mir
data object RuPay
data object UnionPay
data object Verve
data object Visa
