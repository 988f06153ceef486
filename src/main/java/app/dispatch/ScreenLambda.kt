package app.dispatch

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import app.checkout3.CheckoutViewModel
import app.functions.LambdaFunction
import app.insets.InsetsModifier
import app.material.ListItems
import app.payment.PaymentOptionsAction
import app.payment2.PaymentOption
import app.settings.email.EmailSettingsScreen
import app.ui.payment.PaymentScreens
import j1.v_2 as ComposerImpl

/**
 * Lambda-style function object used by the screen code; kinds 10, the email block's menu item, 11,
 * the checkout sheet's insets modifier, and 13, a saved option's card label, are built. The other kinds of this R8-merged class are
 * in ScreenLambdaOther.kt.
 */
class ScreenLambda : LambdaFunction {
    /**
     * Selects which branch of invoke runs. Each kind expects a different type in captured, and a
     * mismatch fails with ClassCastException.
     */
    @JvmField
    val kind: Int

    @JvmField
    val captured: Any?

    constructor(captured: Any?, kind: Int) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * Composable kinds use p1 as receiver or modifier, p2 as the ComposerImpl and p3 as the
     * changed flags.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val kind = this.kind
        val empty = Composer.Empty
        val captured = this.captured
        when (kind) {
            // List item that triggers the view model action on click.
            10 -> {
                val viewModel = captured as CheckoutViewModel
                val changed = p3 as Int
                p1!!
                val composer = p2 as ComposerImpl
                val shouldRun = (changed and 0x11) != 16
                val flags = changed and 1
                if (composer.shouldExecute(flags, shouldRun)) {
                    val headline = EmailSettingsScreen.textLambda
                    val viewModelChanged = composer.changedInstance(viewModel)
                    // A new click action is created only when the view model instance changes.
                    var action = composer.rememberedValue()
                    if (viewModelChanged || action === empty) {
                        action = PaymentOptionsAction(viewModel, 7)
                        composer.updateRememberedValue(action)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = action as () -> Unit
                    val trailing = EmailSettingsScreen.valueLambda
                    val dimensLocal = x9.b_2.a
                    val horizontal = composer.consume(dimensLocal).horizontalPadding
                    val vertical = composer.consume(dimensLocal).i
                    // The theme's horizontal padding is used on the left and right, and its
                    // spacing on the top and bottom.
                    ListItems.listItem(
                        headline, onClick, null,
                        trailing, false, null,
                        PaddingValues(horizontal.dp, vertical.dp, horizontal.dp, vertical.dp),
                        composer, 3078, 372
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Remembers the insets modifier for the captured insets.
            11 -> {
                val insets = captured as WindowInsets
                p3 as Int
                p1!!
                val composer = p2 as ComposerImpl
                composer.startReplaceGroup(714977385)
                val insetsChanged = composer.changed(insets)
                var modifier = composer.rememberedValue()
                // The modifier is reused until the insets compare unequal.
                if (insetsChanged || modifier === empty) {
                    modifier = InsetsModifier(insets)
                    composer.updateRememberedValue(modifier)
                }
                val result = modifier as InsetsModifier
                composer.end(false)
                return result
            }

            // A saved option's card label, shown in place of its logo.
            13 -> {
                val option = captured as PaymentOption
                val changed = p3 as Int
                p1!!
                val composer = p2 as ComposerImpl
                val shouldRun = (changed and 0x11) != 16
                val flags = changed and 1
                if (composer.shouldExecute(flags, shouldRun)) {
                    PaymentScreens.CardLabel(option.paymentMethodCaption, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> throw IllegalArgumentException("ScreenLambda kind $kind")
        }
    }
}
