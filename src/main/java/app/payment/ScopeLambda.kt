package app.payment

import app.checkout.ScreenActionHandler
import app.checkout3.CheckoutViewModel

/** A callback of the form's selectors, chosen by [kind]: 2 dismisses the document type menu. */
internal class ScopeLambda(private val viewModel: CheckoutViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // The menu closed without a choice: as closing the selector does, the type is checked.
            2 -> ScreenActionHandler(viewModel, 23).invoke(false)
            else -> throw IllegalArgumentException("ScopeLambda kind $kind")
        }
    }
}
