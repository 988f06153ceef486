package app.validation3

/** An error the checkout shows or reports: validation, billing, loading and sign-in failures. */
abstract class CheckoutError
