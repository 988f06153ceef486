package app.dispatch

import app.checkout3.CheckoutViewModel
import xa.EbanxDocumentType

/** Click handlers of the form, chosen by [kind]: 27 chooses an EBANX document type in its menu. */
internal class ClickHandlerLambda(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            27 -> {
                val viewModel = first as CheckoutViewModel
                val type = second as EbanxDocumentType
                // The choice closes the menu and is checked at once, which clears the type's error.
                viewModel.updateState { it.copy(ebanxDocumentType = type, ebanxDocumentTypeSelectorExpanded = false) }
                viewModel.validateDocumentType()
            }
            else -> throw IllegalArgumentException("ClickHandlerLambda kind $kind")
        }
    }
}
