package app.payment2

/** The order's country was changed to [country] (an ISO country code). */
data class ChangingCountrySucceed(val country: String) : SuccessMessage()
