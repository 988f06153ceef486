package app.payment3

/** A payment method of the order, as the payments service lists it. */
sealed class PaymentMethod {
    abstract val paymentMethodId: String
    abstract val paymentMethodName: String
    abstract val paymentMethodCaption: String?
    abstract val supportedCountries: List<String>
    abstract val isTokenized: Boolean
    abstract val show: Boolean

    /** The name the payments service knows the method by (its calculate/submit path). */
    fun key(): String = paymentMethodName

    /** Only a card can be saved as a payment option, and only a card payment signs the player up. */
    fun canBeSaved(): Boolean = this is Card
}
