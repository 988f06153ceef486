package status

/** The outcome of a PayPal checkout, as the PayPal client reports it. */
enum class PaymentStatus {
    SUCCEEDED,
    CANCELED,
    FAILED,
}
