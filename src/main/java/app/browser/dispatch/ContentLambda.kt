/*
 * Draws one saved payment option as a row with three parts: a weighted leading row holding the
 * option's title and display name, an end-arranged trailing row that shows a badge only for the
 * default option, and a centered box holding the menu button and the option menu. invoke unpacks
 * the three constructor slots and skips the whole body when the change flags report nothing new.
 * Otherwise it opens each layout node in turn with the same policy, locals and modifier binding
 * steps. The menu callbacks are built from the view model and the option and kept in remembered
 * slots, so they are rebuilt only when one of those inputs changes.
 */
package app.browser.dispatch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.checkout3.CheckoutViewModel
import app.checkout3.PaymentUiState
import app.dispatch.ActionRow
import app.functions.LambdaFunction
import app.material3.TypographyLocals
import app.payment.PaymentOptionsAction
import app.payment2.PaymentOption
import app.ui.e0_2
import app.ui.f0_2
import app.ui.payment.PaymentOptionsLambda
import app.ui.payment.PaymentScreens
import app.ui.util.SharedUtils
import app.utils2.bindContent
import com.pribezo.shooter.galaxy.attack.R
import material.IconButtons

/**
 * Runs a composable lambda by calling it as a function of the composer and an Int, always passing
 * 0 as the Int.
 */
@Suppress("UNCHECKED_CAST")
private fun compose(composer: Composer, block: @Composable () -> Unit) = (block as (Composer, Int) -> Unit)(composer, 0)

/**
 * A saved option's row in the options selector (the default branch of an R8-merged class of
 * composable lambda bodies, whose types 0 to 3 are in ContentLambdaOther.kt): its title, name and
 * "Default" badge, and its menu button with the menu.
 */
class ContentLambda : LambdaFunction {
    val type: Int
    val second: Any?
    val first: Any?
    val third: Any?

    /**
     * The slots hold the PaymentOption, the CheckoutViewModel and the PaymentUiState.
     */
    constructor(first: Any?, second: Any?, third: Any?, type: Int) {
        this.type = type
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * input is the RowScope of the row that ActionButton draws.
     */
    override fun invoke(input: Any?, composerValue: Any?, changedValue: Any?): Any? {
        val modifier = Modifier
        val empty = Composer.Empty
        // Each slot is cast to its expected type, so a slot holding the wrong type throws
        // ClassCastException before anything is drawn.
        val paymentScheme = first as PaymentOption
        val orderSummary = second as CheckoutViewModel
        val uiState = third as PaymentUiState
        val rowScope = input as RowScope
        val composer = composerValue as j1.v_2
        // Bits of flags record whether rowScope changed. When neither bit 2 nor bit 4 is set, 4 is
        // added if the composer reports a change, and 2 is added if it does not.
        var flags = changedValue as Int
        if ((flags and 6) == 0) {
            flags = flags or (if (composer.changed(rowScope)) 4 else 2)
        }
        // changed is false only when the masked bits equal 18. For example, flags 18 gives 18 and
        // 0x13 = 18, so the body may be skipped, while flags 2 gives 2 and the body runs.
        val changed = (flags and 0x13) != 18
        if (composer.shouldExecute(flags and 1, changed)) {
            // The leading row takes weight 1 in the parent row, so it fills the width that the
            // trailing row and the menu box leave.
            val weighted = with(rowScope) { modifier.weight(1.0f) }
            val verticalCenter = Alignment.CenterVertically
            val startPolicy = h0.q1_2.a(Arrangement.Start, verticalCenter, composer, 54)
            val keyHash = java.lang.Long.hashCode(composer.T)
            val locals = composer.l()
            val weightedModifier = x1.a_2.c(composer, weighted)
            val factory = w2.i_2.k9
            val nodeConstructor = w2.h_2.b
            // These node-opening steps repeat for the trailing row and for the menu box, each with
            // its own measure policy, key hash, locals and modifier.
            composer.c0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.l0()
            }
            bindContent(factory, composer, startPolicy, composer, locals)
            j1.l_2.w(composer, weightedModifier, SharedUtils.setupComposition(factory, composer, keyHash, composer))
            PaymentScreens.OptionTitle(paymentScheme, null, composer, 0)
            compose(composer) { jb.a_2.l(PaymentOptionsLambda(2)) }
            // A missing name renders as empty text.
            val methodName = paymentScheme.data.displayName ?: ""
            val typographyLocal = TypographyLocals.localTypography
            val bodyStyle = composer.j(typographyLocal).bodyLarge
            val textColor = jb.a_2.j(composer).colors.defaultForeground
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // The name text takes the rest of the leading row's width after the title, because it
            // has weight 1 with fill set to true.
            app.ui.x6_2.b(methodName, with(rowScope) { Modifier.weight(1.0f, true) }, textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, bodyStyle, composer, 0, 24960, 110584)
            composer.q(true)
            // The trailing row is end-arranged and vertically centered like the leading row, and
            // it holds only the badge.
            val endPolicy = h0.q1_2.a(Arrangement.End, verticalCenter, composer, 54)
            val endKeyHash = java.lang.Long.hashCode(composer.T)
            val endLocals = composer.l()
            val endModifier = x1.a_2.c(composer, modifier)
            composer.c0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.l0()
            }
            bindContent(factory, composer, endPolicy, composer, endLocals)
            j1.l_2.w(composer, endModifier, SharedUtils.setupComposition(factory, composer, endKeyHash, composer))
            // Only a default option gets the badge; for any other option the trailing row stays
            // empty.
            if (paymentScheme.isDefault) {
                composer.Y(1851212494)
                compose(composer) { jb.a_2.l(PaymentOptionsLambda(3)) }
                // The badge text comes from R.string.default_label and is drawn in the labelSmall
                // style of the current typography.
                val defaultLabel = android.support.v4.media.session.b_2.O(composer, R.string.default_label)
                val labelStyle = composer.j(typographyLocal).labelSmall
                val labelColor = e0_2.q(composer.j(f0_2.a))
                app.ui.x6_2.b(defaultLabel,
                        h0.c_2.w(n_2.e(modifier, Color(e0_2.r(composer.j(f0_2.a)).toULong()), jb.a_2.u(composer).c),
                                Dp(jb.a_2.s(composer).i), Dp(jb.a_2.s(composer).f)), labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                        composer, 384, 0, 131064)
            } else {
                composer.Y(1848733672)
            }
            composer.q(false)
            // A centered box holds the menu button and the options surface.
            val boxPolicy = h0.m.d(Alignment.Center, false)
            val boxKeyHash = java.lang.Long.hashCode(composer.T)
            val boxLocals = composer.l()
            val boxModifier = x1.a_2.c(composer, modifier)
            composer.c0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.l0()
            }
            bindContent(factory, composer, boxPolicy, composer, boxLocals)
            j1.l_2.w(composer, boxModifier, SharedUtils.setupComposition(factory, composer, boxKeyHash, composer))
            // The open action is rebuilt when the view model instance or the option changes, or
            // when nothing has been remembered yet (Composer.Empty). Otherwise the stored
            // ActionRow is reused.
            val openChanged = composer.changedInstance(orderSummary) or composer.changed(paymentScheme)
            var openAction = composer.rememberedValue()
            if (openChanged || openAction === empty) {
                openAction = ActionRow(orderSummary, paymentScheme, 1)
                composer.updateRememberedValue(openAction)
            }
            compose(composer) { IconButtons.iconButton(openAction as () -> Unit, content = PaymentScreens.sectionLambda) }
            // Selection is decided by equality with the option whose menu the UI state has open.
            val isSelected = uiState.paymentOptionMenuExpanded == paymentScheme
            val viewModelChanged = composer.changedInstance(orderSummary)
            // Remembered values are read in call order, so the four remember blocks here must keep
            // their order and number across recompositions. This dismiss action depends only on
            // the view model, so a new option alone does not rebuild it.
            var dismissAction = composer.rememberedValue()
            if (viewModelChanged || dismissAction === empty) {
                dismissAction = PaymentOptionsAction(orderSummary, 10)
                composer.updateRememberedValue(dismissAction)
            }
            val onDismiss = dismissAction as Function0<*>
            val isDefault = paymentScheme.isDefault
            val defaultChanged = composer.changedInstance(orderSummary) or composer.changed(paymentScheme)
            var defaultAction = composer.rememberedValue()
            if (defaultChanged || defaultAction === empty) {
                defaultAction = ActionRow(orderSummary, paymentScheme, 2)
                composer.updateRememberedValue(defaultAction)
            }
            val onSetDefault = defaultAction as Function0<*>
            val removeChanged = composer.changedInstance(orderSummary) or composer.changed(paymentScheme)
            var removeAction = composer.rememberedValue()
            if (removeChanged || removeAction === empty) {
                removeAction = ActionRow(orderSummary, paymentScheme, 3)
                composer.updateRememberedValue(removeAction)
            }
            // Surface receives, in order, the selection flag, the dismiss action, the default
            // flag, and the ActionRows tagged 2 and 3.
            PaymentScreens.Surface(isSelected, onDismiss, isDefault, onSetDefault, removeAction as Function0<*>, composer, 0)
            composer.q(true)
            composer.q(true)
        } else {
            // When nothing changed and skipping is allowed, the group's stored output is kept
            // unchanged.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
