package app.payment

import app.checkout3.PaymentUiState

/**
 * The click of a selector field of the form, chosen by [kind] (0: the region's, 1: the document type's). It holds
 * only the form's state, which it cannot change: the menu opens through the field's menu anchor.
 */
internal class StateClickLambda(private val state: PaymentUiState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind != 0 && kind != 1) throw IllegalArgumentException("StateClickLambda kind $kind")
    }
}
