/*
 * Event subclass that carries a CheckoutState when checkout closes.
 */
package app.checkout2

import app.state.CheckoutState

data class CloseCheckout(val paymentState: CheckoutState) : CheckoutEvent()
