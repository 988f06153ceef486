package errors

/** Why a PayPal browser return gives no outcome; the message goes back to the checkout screen. */
object PaypalErrors {
    val missingMetadata = Exception("The PayPal return carries no request metadata.")
    val missingOrderData = Exception("The PayPal return carries no order id or payer id.")
}
