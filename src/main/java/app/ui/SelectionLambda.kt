package app.ui

import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.onAutofillText

/**
 * The card fields' callbacks around an input [handler] (which returns whether it took the text),
 * chosen by [kind]: 2 and 8 hand a typed value to it; 1 (expiry date) and 7 (CVC) are the field's
 * semantics: its autofill type, with autofilled text going through the handler.
 */
class SelectionLambda(val handler: (Any?) -> Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            1, 7 -> with(arg as SemanticsPropertyReceiver) {
                contentType = if (kind == 1) ContentType.CreditCardExpirationDate else ContentType.CreditCardSecurityCode
                onAutofillText { handler(it.text) as Boolean }
            }
            2, 8 -> handler(arg)
            else -> throw IllegalArgumentException("SelectionLambda kind $kind")
        }
    }
}
