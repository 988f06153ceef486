package app.dispatch

import app.checkout.CheckoutActionLambda
import app.checkout3.CheckoutViewModel
import app.payment2.Region2
import xa.EbanxDocumentType

/**
 * Click handlers of the form, chosen by [kind]: 25 chooses a region in its menu, 26 hands the
 * suggested country to the region sheet's callback, 27 chooses an EBANX document type in its menu.
 */
internal class ClickHandlerLambda(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            25 -> {
                val viewModel = first as CheckoutViewModel
                val region = second as Region2
                // The choice is stored, then the menu closes and the region is checked, which
                // clears its error.
                viewModel.updateState { it.copy(region = region) }
                CheckoutActionLambda(viewModel, 20).invoke()
            }
            26 -> {
                @Suppress("UNCHECKED_CAST")
                val onCountrySelected = first as (String) -> Unit
                onCountrySelected(second as String)
            }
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
