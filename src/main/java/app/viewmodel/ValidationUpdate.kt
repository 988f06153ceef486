package app.viewmodel

import app.checkout3.PaymentUiState
import validation.ValidationResult

/** Stores a failed validation's errors under its field's key; kind 14 is the region. */
class ValidationUpdate(val result: ValidationResult, val kind: Int) : (PaymentUiState) -> PaymentUiState {
    override fun invoke(state: PaymentUiState): PaymentUiState = when (kind) {
        14 -> state.copy(fieldErrors = state.fieldErrors.put("static_region", result.errors))
        else -> throw IllegalArgumentException("ValidationUpdate kind $kind")
    }
}
