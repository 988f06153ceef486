package app.state

/**
 * The payment's state on the checkout screen: [SuccessResult], [ErrorState2] or one of the objects
 * below. CloseCheckout carries it to the screen's result callback, which reports Success, Error or
 * Canceled from it.
 */
abstract class CheckoutState

/** A payment was made and its outcome is awaited. */
data object Processing : CheckoutState()

/** The payment was cancelled or voided. */
data object Aborted : CheckoutState()

/** No payment was made: the state the screen starts in. */
data object Dismissed : CheckoutState()

/** The payment expired before it was completed. */
data object Interrupted : CheckoutState()
