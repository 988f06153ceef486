/*
 * Renders the region and document type dropdowns of a checkout payment form from one Function3
 * class, where kind picks which composable body invoke runs. Kinds 0 and 2 draw a text field
 * inside an ExposedDropdownMenuBoxScope, then the menu. Each passes a new PaymentFormLambda of
 * kind 1 or 3 as the menu content, which loops over state.regions or state.ebanxDocumentTypes and
 * emits one clickable item per entry. Click and dismiss handlers capture the shared
 * PaymentUiState, the CheckoutViewModel or the chosen entry. They are read from composerImpl.M()
 * and replaced through i0 only when M() returns Composer.Empty or an input check reports a change.
 */
package app.payment

import androidx.compose.ui.Modifier
import app.dispatch.ClickHandlerLambda
import app.dispatch.ComposableLambda

import android.content.Context

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda as RuntimeComposableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import com.pribezo.shooter.galaxy.attack.R

import app.browser.dispatch.n_2

import app.billing.RegionLocalizer

import app.checkout.CheckoutActionLambda

import app.checkout3.CheckoutViewModel
import app.checkout3.PaymentUiState

import e2.d0_2

import app.ui.e0_2
import app.ui.f0_2
import app.ui.j3_2

import h0.w1_2

import app.ui.compose.ComposeLambda

import app.validation3.CheckoutError

import paymentui.PaymentScreensKt

import theme.ThemeDefaults
import theme.ThemeShapes

/**
 * Kotlin cannot hand a composer to a composable: [block], which makes the call, runs as a
 * composable lambda with [composer].
 */
@Suppress("UNCHECKED_CAST")
private fun compose(composer: Composer, block: @Composable () -> Unit) = (block as (Composer, Int) -> Unit)(composer, 0)

// kind selects which composable body this instance renders:
// 0 = region field, 1 = region menu items, 2 = document type field, 3 = document type menu items
@OptIn(ExperimentalMaterial3Api::class)
internal class PaymentFormLambda(
    val state: PaymentUiState,
    val context: Context,
    val scope: CheckoutViewModel,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any> {

    // Binds the same fields as the primary constructor, with scope and context swapped in the
    // parameter list; the nested menu bodies of kinds 1 and 3 are created through this order.
    constructor(state: PaymentUiState, scope: CheckoutViewModel, context: Context, kind: Int) :
        this(state, context, scope, kind)

    // The three arguments are cast to the receiver scope, the composer and the change-bits Int
    // that each kind expects, so a mismatched argument throws ClassCastException; every valid kind
    // returns Unit and any kind outside 0 to 3 throws IllegalArgumentException.
    override fun invoke(firstArg: Any?, secondArg: Any?, thirdArg: Any?): Any {
        return when (kind) {
            0 -> {
                val receiver = firstArg as ExposedDropdownMenuBoxScope
                val composer = secondArg as j1.r_2
                var changed = thirdArg as Int
                // Compose change bits: record whether the receiver changed
                if ((changed and 6) == 0) {
                    // Bit 8 picks h over f for the comparison; for example changed = 0 with
                    // f(receiver) true gives changed = 4, and false gives 2, so the 6 mask is
                    // non-zero afterwards.
                    val receiverChanged = if ((changed and 8) == 0) (composer as j1.v_2).f(receiver) else (composer as j1.v_2).h(receiver)
                    changed = changed or if (receiverChanged) 4 else 2
                }
                val composerImpl = composer as j1.v_2

                // P gets the lowest bit and whether the bits under 0x13 differ from 18: changed =
                // 18 fails that test, changed = 20 passes it. When P returns false only S() runs,
                // and neither the field nor the menu is emitted.
                if (composerImpl.P(changed and 1, (changed and 0x13) != 18)) {
                    val countryCode = state.countryCode
                    val fieldErrors = state.fieldErrors
                    // isReadOnly holds shouldShowCountryConflictWarning, so the field is enabled
                    // only while that warning is off.
                    val isReadOnly = state.shouldShowCountryConflictWarning
                    val countryChanged = composerImpl.f(countryCode)
                    var labelResId = composerImpl.M()
                    val empty = Composer.Empty
                    if (countryChanged || labelResId === empty) {
                        // The match is exact and case-sensitive: "US" gives state_label, "CA"
                        // gives province_label, and any other code, including lower case or null,
                        // gives region_label. The id is stored through i0 and reused while
                        // f(countryCode) reports no change.
                        labelResId = if (countryCode == "US") R.string.state_label else if (countryCode == "CA") R.string.province_label else R.string.region_label
                        composerImpl.i0(labelResId)
                    }
                    // M() returns Any?, so the cached resource id is unboxed through Number.
                    val labelRes = (labelResId as Number).toInt()
                    val text = RegionLocalizer.localizeRegionName(state.region, context, countryCode)
                    var onValueChange = composerImpl.M()
                    // Stored once and never replaced, because the read-only field's callback
                    // captures nothing that can change.
                    if (onValueChange === empty) {
                        onValueChange = v1.a_2(13)
                        composerImpl.i0(onValueChange)
                    }
                    val enabled = !isReadOnly
                    val anchor = j3_2.b(receiver, enabled).then(w1_2.a)
                    val stateChanged = composerImpl.f(state)
                    var onClick = composerImpl.M()
                    // StateClickLambda captures state, so a new one is built whenever f(state)
                    // reports a change; otherwise a click would keep the older state object. Kind
                    // 2 builds the same handler with selector 1.
                    if (stateChanged || onClick === empty) {
                        onClick = StateClickLambda(state, 0)
                        composerImpl.i0(onClick)
                    }
                    val modifier = androidx.compose.foundation.b_2.d(anchor, false, null, null, onClick as () -> Unit, 15)
                    val label = android.support.v4.media.session.b_2.O(composerImpl, labelRes)
                    // isError is true only when the "static_region" entry is a non-empty
                    // collection; a missing key or an empty list leaves it false, and an entry
                    // that is not a Collection makes the cast throw.
                    val regionErrors = fieldErrors["static_region"] as Collection<*>?
                    val isError = !(regionErrors == null || regionErrors.isEmpty())
                    val icon = PaymentScreensKt.previewTheme
                    val regionError = CheckoutError.findError(fieldErrors, "static_region")
                    val errorText: RuntimeComposableLambda?
                    if (regionError == null) {
                        composerImpl.Y(808449465)
                        composerImpl.q(false)
                        errorText = null
                    } else {
                        composerImpl.Y(808449466)
                        errorText = r1.e_2.d(1438098024, RegionLambda(regionError, context, state, 0), composerImpl)
                        composerImpl.q(false)
                    }
                    compose(composerImpl) {
                        jm.c_2.d(
                            text, onValueChange as (String) -> Unit, modifier, enabled, label, null, isError, false, null, true,
                            null, icon, errorText, null, null, null,
                        )
                    }
                    // expanded is read from state.regionSelectorExpanded, so whether the menu is
                    // open comes from the view state, and onDismiss below is built for the view
                    // model.
                    val expanded = state.regionSelectorExpanded
                    val themeLocal = ThemeDefaults.defaultShape
                    // z2 and shape read the same itemShape; z2 goes straight to j3_2.a, while
                    // shape goes into menuModifier together with a 1 dp width and color a.
                    val z2 = (composerImpl.j(themeLocal) as ThemeShapes).itemShape
                    val colorLocal = f0_2.a
                    val n = e0_2.n(composerImpl.j(colorLocal))
                    val a = e0_2.A(composerImpl.j(colorLocal))
                    val shape = (composerImpl.j(themeLocal) as ThemeShapes).itemShape
                    val menuModifier = n_2.f(Modifier, Dp(1.0f), Color(a.toULong()), shape)
                    val scopeChanged = composerImpl.h(scope)
                    var onDismiss = composerImpl.M()
                    // The view model is compared with h rather than f; CheckoutActionLambda(scope,
                    // 20) is rebuilt only when that check reports a change or nothing is cached.
                    if (scopeChanged || onDismiss === empty) {
                        onDismiss = CheckoutActionLambda(scope, 20)
                        composerImpl.i0(onDismiss)
                    }
                    // The menu content is a fresh kind 1 instance sharing this state, scope and
                    // context; its invoke runs the region item loop.
                    val items = r1.e_2.d(-870212346, PaymentFormLambda(state, scope, context, 1), composerImpl)
                    compose(composerImpl) {
                        j3_2.a(receiver, expanded, onDismiss as () -> Unit, menuModifier, null, false, z2, n, 0.0f, 0.0f, items)
                    }
                } else {
                    composerImpl.S()
                }
                Unit
            }
            // The ColumnScope receiver is cast but not used, and no receiver change bits are
            // computed; P tests the bits under 0x11 against 16 instead.
            1 -> {
                val receiver = firstArg as ColumnScope
                val composer = secondArg as j1.r_2
                val changed = thirdArg as Int
                val composerImpl = composer as j1.v_2
                if (composerImpl.P(changed and 1, (changed and 0x11) != 16)) {
                    // Emits one item per region in list order; an empty list emits no items, but
                    // the menu call in kind 0 still runs.
                    for (region in state.regions) {
                        val content = r1.e_2.d(-940657213, ComposeLambda(region, context, state, 9), composerImpl)
                        // Uses or, not ||, so f(region) runs on every pass even when h(scope) is
                        // true; short-circuiting would change the sequence of composer calls from
                        // one pass to the next.
                        val inputsChanged = composerImpl.h(scope) or composerImpl.f(region)
                        var onClick = composerImpl.M()
                        if (inputsChanged || onClick === Composer.Empty) {
                            // The handler captures this region, so it is rebuilt when either the
                            // view model or the region changes.
                            onClick = ClickHandlerLambda(25, scope, region)
                            composerImpl.i0(onClick)
                        }
                        val contentColor = e0_2.n(composerImpl.j(f0_2.a))
                        f1.i_2.b(
                            content, onClick as () -> Unit, n_2.e(Modifier, Color(contentColor.toULong()), d0_2.b),
                            null, false, null, null, composerImpl, 6, 504,
                        )
                    }
                } else {
                    composerImpl.S()
                }
                Unit
            }
            // Follows the same structure as kind 0, but for the document type. The label is a
            // fixed resource and is not cached, the text defaults to empty, and the dismiss
            // handler is ScopeLambda. The items come from kind 3, and errors are read under
            // "static_ebanx_document_type".
            2 -> {
                val receiver = firstArg as ExposedDropdownMenuBoxScope
                val composer = secondArg as j1.r_2
                var changed = thirdArg as Int
                // Compose change bits: record whether the receiver changed
                if ((changed and 6) == 0) {
                    val receiverChanged = if ((changed and 8) == 0) (composer as j1.v_2).f(receiver) else (composer as j1.v_2).h(receiver)
                    changed = changed or if (receiverChanged) 4 else 2
                }
                val composerImpl = composer as j1.v_2

                if (composerImpl.P(changed and 1, (changed and 0x13) != 18)) {
                    val documentType = state.ebanxDocumentType
                    val fieldErrors = state.fieldErrors
                    val isReadOnly = state.shouldShowCountryConflictWarning
                    // A null document type and a null result from jm.c_2.a both give empty text.
                    val text = (if (documentType != null) jm.c_2.a(documentType, context) else null) ?: ""
                    var onValueChange = composerImpl.M()
                    val empty = Composer.Empty
                    if (onValueChange === empty) {
                        onValueChange = v1.a_2(13)
                        composerImpl.i0(onValueChange)
                    }
                    val enabled = !isReadOnly
                    val anchor = j3_2.b(receiver, enabled).then(w1_2.a)
                    val stateChanged = composerImpl.f(state)
                    var onClick = composerImpl.M()
                    if (stateChanged || onClick === empty) {
                        onClick = StateClickLambda(state, 1)
                        composerImpl.i0(onClick)
                    }
                    val modifier = androidx.compose.foundation.b_2.d(anchor, false, null, null, onClick as () -> Unit, 15)
                    val label = android.support.v4.media.session.b_2.O(composerImpl, R.string.ebanx_document_type_label)
                    val documentErrors = fieldErrors["static_ebanx_document_type"] as Collection<*>?
                    val isError = !(documentErrors == null || documentErrors.isEmpty())
                    val icon = PaymentScreensKt.previewTheme
                    val documentError = CheckoutError.findError(fieldErrors, "static_ebanx_document_type")
                    val errorText: RuntimeComposableLambda?
                    if (documentError == null) {
                        composerImpl.Y(1403624086)
                        composerImpl.q(false)
                        errorText = null
                    } else {
                        composerImpl.Y(1403624087)
                        errorText = r1.e_2.d(-893839246, RegionLambda(documentError, context, state, 1), composerImpl)
                        composerImpl.q(false)
                    }
                    compose(composerImpl) {
                        jm.c_2.d(
                            text, onValueChange as (String) -> Unit, modifier, enabled, label, null, isError, false, null, true,
                            null, icon, errorText, null, null, null,
                        )
                    }
                    val expanded = state.ebanxDocumentTypeSelectorExpanded
                    val themeLocal = ThemeDefaults.defaultShape
                    val z2 = (composerImpl.j(themeLocal) as ThemeShapes).itemShape
                    val colorLocal = f0_2.a
                    val n = e0_2.n(composerImpl.j(colorLocal))
                    val a = e0_2.A(composerImpl.j(colorLocal))
                    val shape = (composerImpl.j(themeLocal) as ThemeShapes).itemShape
                    // Despite its name, content is the menu Modifier, built the same way as
                    // menuModifier in kind 0.
                    val content = n_2.f(Modifier, Dp(1.0f), Color(a.toULong()), shape)
                    val scopeChanged = composerImpl.h(scope)
                    var onDismiss = composerImpl.M()
                    if (scopeChanged || onDismiss === empty) {
                        onDismiss = ScopeLambda(scope, 2)
                        composerImpl.i0(onDismiss)
                    }
                    val items = r1.e_2.d(-693622640, PaymentFormLambda(state, scope, context, 3), composerImpl)
                    compose(composerImpl) {
                        j3_2.a(receiver, expanded, onDismiss as () -> Unit, content, null, false, z2, n, 0.0f, 0.0f, items)
                    }
                } else {
                    composerImpl.S()
                }
                Unit
            }
            3 -> {
                val receiver = firstArg as ColumnScope
                val composer = secondArg as j1.r_2
                val changed = thirdArg as Int
                val composerImpl = composer as j1.v_2
                if (composerImpl.P(changed and 1, (changed and 0x11) != 16)) {
                    for (documentType in state.ebanxDocumentTypes) {
                        val content = r1.e_2.d(510375316, ComposableLambda(15, documentType, context), composerImpl)
                        // The enum's ordinal is compared through d, rather than the object through
                        // f; or keeps both checks running on every pass, as in kind 1.
                        val inputsChanged = composerImpl.h(scope) or composerImpl.d(documentType.ordinal)
                        var onClick = composerImpl.M()
                        if (inputsChanged || onClick === Composer.Empty) {
                            // Captures the chosen document type with selector 27, where the region
                            // items use 25.
                            onClick = ClickHandlerLambda(27, scope, documentType)
                            composerImpl.i0(onClick)
                        }
                        val contentColor = e0_2.n(composerImpl.j(f0_2.a))
                        f1.i_2.b(
                            content, onClick as () -> Unit, n_2.e(Modifier, Color(contentColor.toULong()), d0_2.b),
                            null, false, null, null, composerImpl, 6, 504,
                        )
                    }
                } else {
                    composerImpl.S()
                }
                Unit
            }
            else -> throw IllegalArgumentException("PaymentFormLambda kind $kind")
        }
    }
}
