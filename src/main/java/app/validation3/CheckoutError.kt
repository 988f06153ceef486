package app.validation3

import app.payment2.InputErrorKind
import app.payment2.ValidationError

/** An error the checkout shows or reports: validation, billing, loading and sign-in failures. */
abstract class CheckoutError {
    companion object {
        /** The first error the form keeps for a field under [key], which the field shows; null when none. */
        @JvmStatic
        fun findError(errors: Map<String, List<CheckoutError>>, key: String): ValidationError? =
            errors[key]?.firstOrNull() as ValidationError?

        /** A dynamic field rule's failure with no more specific reason. */
        @JvmStatic
        fun invalid(): ValidationOutcome = InvalidResult(InputErrorKind.GENERIC)
    }
}
