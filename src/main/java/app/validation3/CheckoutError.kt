package app.validation3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.checkout4.CheckoutLinks
import app.payment2.InputErrorKind
import app.payment2.ValidationError
import com.pribezo.shooter.galaxy.attack.R

/** An error the checkout shows or reports: validation, billing, loading and sign-in failures. */
abstract class CheckoutError {
    companion object {
        /** The first error the form keeps for a field under [key], which the field shows; null when none. */
        @JvmStatic
        fun findError(errors: Map<String, List<CheckoutError>>, key: String): ValidationError? =
            errors[key]?.firstOrNull() as ValidationError?

        /** The footer's link to the cookie policy, which [onClick] opens. */
        @Composable
        @JvmStatic
        fun ActionItem(onClick: () -> Unit, modifier: Modifier?) {
            CheckoutLinks.ClickableLink(stringResource(R.string.cookie_policy_label), onClick, modifier)
        }

        /** A dynamic field rule's failure with no more specific reason. */
        @JvmStatic
        fun invalid(): ValidationOutcome = InvalidResult(InputErrorKind.GENERIC)
    }
}
