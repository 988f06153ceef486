package app.checkout2

/**
 * One-off event the checkout view model sends to the screen (navigation, browser, PayPal,
 * snackbars, closing with a result).
 */
abstract class CheckoutEvent

data object ShowFormScreen : CheckoutEvent()

data object ShowProcessScreen : CheckoutEvent()
