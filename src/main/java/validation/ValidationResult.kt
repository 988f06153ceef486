package validation

import app.validation3.CheckoutError
import kotlinx.collections.immutable.ImmutableList

/** Outcome of a validation: whether it passed and the errors it found. */
data class ValidationResult(val isValid: Boolean, val errors: ImmutableList<CheckoutError>)
