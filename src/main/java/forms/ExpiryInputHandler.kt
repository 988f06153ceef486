package forms

import app.util.obfuscated.LegacyUiUtils.Companion.extractDigits

/**
 * The expiry field's input handler (kind 0): keeps the typed digits, at most four (MMYY), and hands
 * them to [onValueChange] when they differ from [value]; returns whether it did.
 */
class ExpiryInputHandler(val value: String, val onValueChange: (String) -> Unit, val kind: Int) : (Any?) -> Boolean {
    override fun invoke(input: Any?): Boolean = when (kind) {
        0 -> {
            val digits = (input as String).extractDigits().take(4)
            if (digits != value) {
                onValueChange(digits)
                true
            } else {
                false
            }
        }
        else -> throw IllegalArgumentException("ExpiryInputHandler kind $kind")
    }
}
