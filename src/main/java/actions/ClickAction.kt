package actions

import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentType

/** A form field's semantics block, chosen by [kind]: 26 is the email field's, whose autofill type is an email address. */
class ClickAction(val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            26 -> (arg as SemanticsPropertyReceiver).contentType = ContentType.EmailAddress
            else -> throw IllegalArgumentException("ClickAction kind $kind")
        }
    }
}
