package app.payment

import app.dispatch.ClickHandlerLambda
import app.dispatch.ComposableLambda

import android.content.Context

import com.pribezo.shooter.galaxy.attack.R

import actions.DismissLambda

import callbacks.SelectLambda

import app.checkout3.CheckoutViewModel
import app.checkout3.PaymentUiState

import e2.d0_2

import app.ui.e0_2
import app.ui.f0_2
import app.ui.j3_2

import fields.Failures

import functions.LambdaFunction

import h0.w1_2
import h0.w_2

import app.ui.compose.ComposeLambda

import regions.RegionNames

import theme.ThemeDefaults
import theme.ThemeDefaultsValues

import validation.FieldErrorLookup

/**
 * The R8-merged app/payment/PaymentFormLambda verbatim, for kinds 0 and 1 (the region field and its
 * menu, whose screen is not built yet); the document type field and its menu (kinds 2 and 3) are
 * built there. Not built (see README).
 */
// kind selects which composable body this instance renders:
// 0 = region field, 1 = region menu items, 2 = document type field, else = document type menu items
class PaymentFormLambdaOther(
    val state: PaymentUiState,
    val context: Context,
    val scope: CheckoutViewModel,
    val kind: Int,
) : LambdaFunction {

    /**
     * This is the argument order used when kinds 0 and 2 build their menu content instances (kinds
     * 1 and 3).
     */
    constructor(state: PaymentUiState, scope: CheckoutViewModel, context: Context, kind: Int) :
        this(state, context, scope, kind)

    /**
     * Arguments are the receiver, the composer and the change bits. A caller passing other types
     * gets a ClassCastException. Every branch returns Unit.
     */
    override fun invoke(firstArg: Any?, secondArg: Any?, thirdArg: Any?): Any {
        return when (kind) {
            0 -> {
                val receiver = firstArg as j3_2
                val composer = secondArg as j1.r_2
                var changed = thirdArg as Int
                // Compose change bits: record whether the receiver changed
                if ((changed and 6) == 0) {
                    // With bit 8 clear the receiver is checked with f, otherwise with h. A change
                    // ORs in 4, no change ORs in 2.
                    val receiverChanged = if ((changed and 8) == 0) (composer as j1.v_2).f(receiver) else (composer as j1.v_2).h(receiver)
                    changed = changed or if (receiverChanged) 4 else 2
                }
                val composerImpl = composer as j1.v_2

                // When P refuses, only S runs, so every state read below happens on this path
                // alone.
                if (composerImpl.P(changed and 1, (changed and 0x13) != 18)) {
                    val countryCode = state.countryCode
                    val fieldErrors = state.fieldErrors
                    // A country conflict warning makes the field read-only, because enabled is its
                    // negation.
                    val isReadOnly = state.shouldShowCountryConflictWarning
                    val countryChanged = composerImpl.f(countryCode)
                    var labelResId = composerImpl.M()
                    val empty = j1.q_2.a
                    // The label is recomputed only when countryCode changed or nothing is stored
                    // yet. "US" gives the state label, "CA" the province label, and any other
                    // value the region label.
                    if (countryChanged || labelResId === empty) {
                        labelResId = if (countryCode == "US") R.string.state_label else if (countryCode == "CA") R.string.province_label else R.string.region_label
                        composerImpl.i0(labelResId)
                    }
                    val labelRes = (labelResId as Number).toInt()
                    val text = RegionNames.displayName(state.region, context, countryCode)
                    var onValueChange = composerImpl.M()
                    // Stored once and never replaced, because SelectLambda(10) captures nothing
                    // that can change.
                    if (onValueChange === empty) {
                        onValueChange = SelectLambda(10)
                        composerImpl.i0(onValueChange)
                    }
                    val enabled = !isReadOnly
                    val anchor = receiver.b(enabled).h(w1_2.a)
                    val stateChanged = composerImpl.f(state)
                    var onClick = composerImpl.M()
                    // The click handler captures state, so it is rebuilt whenever state changes.
                    // Reusing the old one would act on a stale state.
                    if (stateChanged || onClick === empty) {
                        onClick = StateClickLambda(state, 0)
                        composerImpl.i0(onClick)
                    }
                    val modifier = androidx.compose.foundation.b_2.d(anchor, false, null, null, onClick as () -> Unit, 15)
                    val label = android.support.v4.media.session.b_2.O(composerImpl, labelRes)
                    // isError is true only for a non-empty collection under "static_region". A
                    // missing key or an empty list shows no error. A non-collection value there
                    // fails the cast.
                    val regionErrors = fieldErrors["static_region"] as Collection<*>?
                    val isError = !(regionErrors == null || regionErrors.isEmpty())
                    val icon = FormSingletons.regionIcon
                    // The error text comes from a separate lookup than isError. Each branch pairs
                    // Y with q(false), and that pairing must stay balanced if a branch is edited.
                    val regionError = FieldErrorLookup.find(fieldErrors, "static_region")
                    val errorText: r1.d_2?
                    if (regionError == null) {
                        composerImpl.Y(808449465)
                        composerImpl.q(false)
                        errorText = null
                    } else {
                        composerImpl.Y(808449466)
                        errorText = r1.e_2.d(1438098024, RegionLambda(regionError, context, state, 0), composerImpl)
                        composerImpl.q(false)
                    }
                    Failures.dropdownField(
                        text, onValueChange as (String) -> Unit, modifier, enabled, label, null, isError, false, null, true,
                        null, icon, errorText, null, null, null, composerImpl, 805306416, 48, 58784,
                    )
                    // The menu content is a kind 1 instance built from the same state, scope and
                    // context.
                    val expanded = state.isRegionMenuExpanded
                    val themeLocal = ThemeDefaults.localValues
                    val z2 = (composerImpl.j(themeLocal) as ThemeDefaultsValues).defaultShape
                    val colorLocal = f0_2.a
                    val n = (composerImpl.j(colorLocal) as e0_2).n
                    val a = (composerImpl.j(colorLocal) as e0_2).A
                    val shape = (composerImpl.j(themeLocal) as ThemeDefaultsValues).defaultShape
                    val menuModifier = b0.n_2.f(x1.q_2.a, 1.0f, a, shape)
                    val scopeChanged = composerImpl.h(scope)
                    var onDismiss = composerImpl.M()
                    // onDismiss captures scope, so it is rebuilt only when scope changes.
                    if (scopeChanged || onDismiss === empty) {
                        onDismiss = DismissLambda(scope, 20)
                        composerImpl.i0(onDismiss)
                    }
                    receiver.a(
                        expanded, onDismiss as () -> Unit, menuModifier, null, false, z2, n, 0.0f, 0.0f,
                        r1.e_2.d(-870212346, PaymentFormLambda(state, scope, context, 1), composerImpl),
                        composerImpl, 0, 6 or ((changed shl 3) and 0x70),
                    )
                } else {
                    composerImpl.S()
                }
                Unit
            }
            1 -> {
                val receiver = firstArg as w_2
                val composer = secondArg as j1.r_2
                val changed = thirdArg as Int
                val composerImpl = composer as j1.v_2
                if (composerImpl.P(changed and 1, (changed and 0x11) != 16)) {
                    // One item is emitted per region, so an empty list leaves the menu with no
                    // items.
                    for (region in state.regions) {
                        val content = r1.e_2.d(-940657213, ComposeLambda(region, context, state, 9), composerImpl)
                        // The handler captures both scope and region, so a change in either
                        // rebuilds it.
                        val inputsChanged = composerImpl.h(scope) or composerImpl.f(region)
                        var onClick = composerImpl.M()
                        if (inputsChanged || onClick === j1.q_2.a) {
                            onClick = ClickHandlerLambda(25, scope, region)
                            composerImpl.i0(onClick)
                        }
                        val contentColor = (composerImpl.j(f0_2.a) as e0_2).n
                        f1.i_2.b(
                            content, onClick as () -> Unit, b0.n_2.e(x1.q_2.a, contentColor, d0_2.b),
                            null, false, null, null, composerImpl, 6, 504,
                        )
                    }
                } else {
                    composerImpl.S()
                }
                Unit
            }
        }
    }
}
