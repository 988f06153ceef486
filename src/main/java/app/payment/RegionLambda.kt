package app.payment

import android.content.Context
import app.checkout3.PaymentUiState
import app.errors.getErrorMessage
import app.payment2.ValidationError
import app.ui.x6_2

/**
 * The error text under a selector field of the form, chosen by [kind]: 0 is the region's, 1 the document type's.
 * Its message is worded for the state's country.
 */
internal class RegionLambda(
    private val error: ValidationError,
    private val context: Context,
    private val state: PaymentUiState,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any {
        when (kind) {
            0, 1 -> {
                val composerImpl = composer as j1.v_2
                val flags = changed as Int
                if (composerImpl.P(flags and 1, (flags and 3) != 2)) {
                    x6_2.b(getErrorMessage(error, context, state.countryCode), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composerImpl, 0, 0, 262142)
                } else {
                    composerImpl.S()
                }
            }
            else -> throw IllegalArgumentException("RegionLambda kind $kind")
        }
        return Unit
    }
}
