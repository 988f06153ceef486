package validation

import app.util.iter.ErrorList

/** Outcome of a validation: whether it passed and the errors it found. */
data class ValidationResult(val isValid: Boolean, val errors: ErrorList)
