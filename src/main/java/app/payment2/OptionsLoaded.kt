package app.payment2

/** A CalculationResult: the player's saved options as the payments service lists them after a change. */
data class OptionsLoaded(val options: List<PaymentOption>) : CalculationResult
