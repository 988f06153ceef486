package app.browser.dispatch

import androidx.compose.foundation.layout.WindowInsets

/**
 * The checkout sheet's content window insets (kind 1, the only one used): none, since the sheet's
 * content pads itself for the system bars.
 */
class v1_2(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any = WindowInsets(0, 0, 0, 0)
}
