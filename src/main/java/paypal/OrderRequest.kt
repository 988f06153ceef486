package paypal

/** The PayPal order that the checkout opens, by its PayPal order id. */
class OrderRequest(val orderId: String)

/** How the PayPal order is paid. */
enum class PaymentMethod {
    PAYPAL,
}
