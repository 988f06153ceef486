package app.payment2

/** Extra detail of a billing failure: the country the payment was made from. */
data class FailInfo(val paymentCountry: String?)
