package paypal

/** The payer approved the order in the browser. */
class PaymentSuccess(val orderId: String?)

/** The payer left the PayPal page without approving. */
class PaymentCancelled

/** The browser return could not be read as an outcome. */
class PaymentFailure(val error: Exception)

/** The return is not a PayPal checkout outcome. */
object NoAction
