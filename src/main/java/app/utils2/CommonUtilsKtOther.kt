/*
 * The functions of the R8-merged app/utils2/CommonUtilsKt.kt other than the layout node outline
 * bindContent, the digit check isAllDigits and the text button ActionCard, moved here verbatim (Compose screens and library
 * code, ktor, JSON, crypto, Room, data store helpers). Not built (see README).
 */
@file:JvmName("CommonUtilsKtOther")

package app.utils2

import androidx.compose.runtime.Composer
import app.dispatch.g1_2
import app.dispatch.i2_2
import app.dispatch.j2_2

import a3.c_2

import analytics.TrackedEvent

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Layout
import android.view.View
import android.view.Window

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import app.browser.dispatch.h0_2
import app.browser.dispatch.n_2
import app.browser.dispatch.t0_2

import b1.d0_2
import b1.d_2
import b1.f0_2
import b1.g0_2
import b1.h_2
import b1.n0_2
import b1.o0_2
import b1.x_2

import app.coroutine.k2_2

import e2.u_2

import app.ui.q5_2

import h0.k1_2

import h3.e0_2

import hk.k_2
import hk.l_2

import ik.g_2

import j1.m2_2
import j1.n1_2
import j1.v_2

import java.io.IOException
import java.io.OutputStream
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.nio.charset.Charset

import app.holder.o_2

import app.ui.layout.f_2

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.roundToInt

import loading.LoadingIndicator

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import paymentform.PaymentErrorForm

import app.checkout3.PaymentUiState
import paymentscreen.PaymentViewModel

import paymentsession.PaymentSession
import paymentsession.SessionStatus

import paymentstate.Confirmation
import paymentstate.Failed
import paymentstate.Idle
import paymentstate.InProgress
import paymentstate.Loading
import paymentstate.PaymentState
import paymentstate.Submitting

import themecolors.AppColorLocals
import themecolors.AppColors

import themeshapes.AppShapeLocals
import themeshapes.AppShapes

import u2.a1_2

import x1.t_2

import x2.s1_2

import zn.i0_2
import zn.p0_2
import zn.w_2

@JvmField
var dataStoreHolder: f_2? = null

/**
 * The custom color's own alpha channel is multiplied by alpha and rounded half up, so an opaque
 * color (alpha 255) at 0.5 gets alpha 128. That color, with its new alpha, is then passed with
 * defaultColor to androidx.core.graphics.a_2.b, and that call's result is returned as is.
 */
fun applyAlpha(alpha: Float, defaultColor: Int, customColor: Int): Int =
    androidx.core.graphics.a_2.b(
        androidx.core.graphics.a_2.d(customColor, Math.round(Color.alpha(customColor) * alpha)),
        defaultColor
    )

/**
 * item.o packs two 32-bit values into one Long. The vertical orientation reads the low half and
 * any other orientation reads the high half. For o = 0x00000064000000C8 the vertical result is 200
 * and the other is 100.
 */
fun getAxisSize(
    item: o_2,
    orientation: k2_2
) =
    (if (orientation == k2_2.Vertical) item.o and 0xFFFFFFFFL else item.o shr 32).toInt()

/**
 * The branch is picked by the running SDK level. Level 35 and above uses c_2.f, levels 30 through
 * 34 use c_2.e, and anything older edits the decor view's visibility flags. The when expression's
 * value is whatever the chosen branch yields.
 */
fun Window.setLightStatusBar(isLight: Boolean) = when {
    Build.VERSION.SDK_INT >= 35 -> c_2.f(this, isLight)
    Build.VERSION.SDK_INT >= 30 -> c_2.e(this, isLight)
    // Older releases: toggle the layout-stable, hide-navigation and fullscreen layout flags
    else -> @Suppress("DEPRECATION") decorView.systemUiVisibility.let {
        // The current flags are read once through let, so only the bits in 0x700 change and every
        // other flag keeps its value.
        decorView.systemUiVisibility = if (isLight) {
            // A light bar clears all three bits, so flags 0x704 become 0x004.
            it and 0x700.inv()
        } else {
            // Otherwise the same three bits are set, so flags 0x004 become 0x704.
            it or 0x700
        }
    }
}

/**
 * Runs block with receiver directly on the calling thread, using childContext as its completion
 * continuation. The result comes out as COROUTINE_SUSPENDED, a returned value or a thrown
 * exception. A block that suspends leaves all further work to childContext. A block that finishes
 * at once has its result handed to childContext.J, whose answer decides between suspending,
 * throwing and returning.
 */
fun runCoroutineBody(
    childContext: fo.r_2,
    passThroughCancellation: Boolean,
    receiver: fo.r_2,
    block: suspend fo.r_2.() -> Any?
): Any? {
    // Any Throwable other than p0_2 is caught and wrapped as a w_2 with false. A failing block
    // therefore goes through the same J step as a normal result instead of escaping here.
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, childContext)
    } catch (exception: p0_2) {
        // For p0_2 the carried cause, not the p0_2 itself, is reported to childContext.I and then
        // thrown. This skips J, Z and every outcome check below.
        val cause = exception.a
        childContext.I(w_2(cause, false))
        throw cause
    } catch (exception: Throwable) {
        w_2(exception, false)
    }
    // A suspended block resumes childContext with its result later, so the J step must not run
    // now.
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    // J receives either the block's value or the w_2 built above. A returned i0_2.e sends
    // COROUTINE_SUSPENDED back as well.
    val outcome = childContext.J(result)
    // Still waiting for children to complete
    if (outcome === i0_2.e) return COROUTINE_SUSPENDED
    // Z runs only after J has produced a final outcome, and before that outcome is inspected or
    // thrown.
    childContext.Z()
    // A w_2 outcome is a failure, and its cause is thrown. The exception below is possible only
    // when passThroughCancellation is false.
    if (outcome is w_2) {
        if (!passThroughCancellation) {
            val cause = outcome.a
            // A timeout of this very coroutine is not rethrown; the block's own result is used instead
            if (cause is zn.k2_2 && cause.a === childContext) {
                // In that case a failing block still throws its own exception, while a block that
                // returned normally hands back its value unchanged.
                if (result is w_2) throw result.a
                return result
            }
        }
        throw outcome.a
    }
    // Any outcome that is not a w_2 goes through i0_2.N before being returned.
    return i0_2.N(outcome)
}

/**
 * Converts nested Kotlin maps and lists into org.json objects and arrays, depth first. Map entries
 * whose key is not a String are dropped. JSONObject.put with a null value removes the key, so null
 * map values leave no entry. Any other value, including sets and arrays, comes back as is. For
 * example, mapOf("a" to listOf(1, 2), 3 to "x") yields {"a":[1,2]}.
 */
@Throws(JSONException::class)
fun Any?.toJsonValue(): Any? = when (this) {
    is Map<*, *> -> JSONObject().also { json ->
        forEach { (key, value) ->
            if (key is String) json.put(key, value.toJsonValue())
        }
    }

    is List<*> -> JSONArray().also { json ->
        forEach { json.put(it.toJsonValue()) }
    }

    else -> this
}


/**
 * Rounds half up toward positive infinity and prints with Float.toString. For 1.25f: scaling gives
 * 12.5, floor 12, remainder 0.5, so 13 / 10 = "1.3". For -1.25f: scaling gives -12.5, floor -13,
 * remainder 0.5, so -12 / 10 = "-1.2".
 */
fun Float.formatFloat(): String {
    // NaN and the infinities return fixed strings before any arithmetic, since the rounding step
    // converts through Int.
    if (isNaN()) return "NaN"
    if (isInfinite()) return if (this < 0) "-Infinity" else "Infinity"

    // max(1, 0) evaluates to 1, so multiplier is 10 and the value keeps one decimal place.
    val decimalPlaces = max(1, 0)
    val multiplier = 10.0.pow(decimalPlaces).toFloat()
    val rounded = (this * multiplier).let {
        val floored = floor(it).toInt()
        if (it - floored >= 0.5f) floored + 1 else floored
    } / multiplier

    return if (decimalPlaces > 0) {
        rounded.toString()
    } else {
        rounded.toInt().toString()
    }
}

/**
 * A Compose function that works the composer by hand. It builds a dirty mask with a 3-bit slot per
 * parameter, either skips or renders, and in both cases stores an ik.f_2 holding all arguments in
 * the scope from v.s(). The placeholder is drawn through n_2.c when the s1_2.a local is true and a
 * placeholder exists. Otherwise a.a_2.a gets the model and content results wrapped in l_2, plus a
 * g_2 built from the other arguments.
 */
fun RenderPrimaryButton(
    model: Function0<Any?>,
    modifier: t_2,
    content: Function2<j1.r_2, Int, Any?>,
    transform: jk.b_2,
    params: k_2,
    onState: Function1<*, *>,
    placeholder: j2.c_2?,
    extra: jn.o_2,
    composer: j1.r_2,
    changed: Int
) {
    val v = composer as v_2
    v.a0(-306786261)
    // Each parameter owns three bits, starting at bit 1 for model. When a parameter's bits in
    // changed are all zero, v.h or v.f picks its upper value (4, 32, 256, …) or its lower one (2,
    // 16, 128, …). For example, changed = 0 with v.h(model) true gives dirty = 4.
    var dirty = if ((changed and 6) == 0) (if (v.h(model)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (v.f(modifier)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (v.h(content)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (v.f(transform)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (v.f(params)) 16384 else 8192
    }
    // The onState slot (bits 16 and 17) is forced on without any check, so onState never takes
    // part in the skip test.
    dirty = dirty or 0x30000
    if ((changed and 0x180000) == 0) {
        dirty = dirty or if (v.h(placeholder)) 1048576 else 524288
    }
    // 0x6c00000 likewise sets bits 22-23 and 25-26 unconditionally, covering the two slots between
    // placeholder and extra.
    dirty = dirty or 0x6c00000
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or if (v.h(extra)) 536870912 else 268435456
    }
    val stateCallback: Function1<*, *>
    // 306783378 is 0x12492492, which is the mask 0x12492493 without bit 0. The comparison is false
    // only when bit 0 of dirty is clear and every slot has its lowest bit (2, 16, 128, …) set.
    // When v.P returns false, the else branch only calls v.S and keeps the passed onState.
    if (v.P(dirty and 1, (dirty and 0x12492493) != 306783378)) {
        v.U()
        val resolvedOnState: Function1<*, *>
        // The passed onState is used only when bit 0 of changed is set and v.z() is false.
        // Otherwise one e0_2(4) is created while the slot is empty (Composer.Empty), and that remembered
        // instance is reused.
        if ((changed and 1) != 0 && !v.z()) {
            v.S()
            resolvedOnState = onState
        } else {
            var remembered = v.M()
            if (remembered === Composer.Empty) {
                remembered = e0_2(4)
                v.i0(remembered)
            }
            resolvedOnState = remembered as Function1<*, *>
        }
        v.r()
        // In inspection mode the placeholder painter is drawn directly
        if (v.j(s1_2.a) as Boolean && placeholder != null) {
            v.Y(221676959)
            // The flags argument moves placeholder's slot (bits 19-21) down to bits 1-3 with shr
            // 18, and modifier's slot (bits 4-6) up to bits 7-9 with shl 3. For example,
            // placeholder's upper value 1048576 becomes 4.
            n_2.c(
                placeholder, params.b, modifier, params.a, params.c, params.e, params.d, v,
                ((dirty shr 18) and 0xe) or ((dirty shl 3) and 0x380), 0
            )
            v.q(false)
            // This early return skips the shared tail, so it stores the ik.f_2 itself. It passes
            // resolvedOnState and a trailing 0, where the tail passes stateCallback and 1.
            val scope = v.s()
            if (scope != null) {
                scope.d = ik.f_2(model, modifier, content, transform, params, resolvedOnState, placeholder, extra, changed, 0)
                return
            }
            return
        }
        v.Y(213797751)
        v.q(false)
        stateCallback = resolvedOnState
        // shifted moves content's slot (bits 7-9) to bits 1-3 for content.invoke, and params' slot
        // (bits 13-15) to bits 7-9. Modifier's slot stays at bits 4-6 through dirty and 0x70.
        val shifted = dirty shr 6
        a.a_2.a(
            l_2(model.invoke()), modifier, params, l_2(content.invoke(v, shifted and 0xe)),
            r1.e_2.d(-299825609, g_2(transform, stateCallback, params, extra, model, content), v), v,
            (dirty and 0x70) or 0x6000 or (shifted and 0x380), 0
        )
    } else {
        v.S()
        stateCallback = onState
    }
    val scope = v.s() ?: return
    scope.d = ik.f_2(model, modifier, content, transform, params, stateCallback, placeholder, extra, changed, 1)
}

/**
 * Resolves colors, typography and shapes from the arguments, or from the b1.e_2.a, o0_2.b and
 * g0_2.a locals when the matching bit of defaults is set. It then provides them to content
 * together with a ripple, a content alpha and selection colors derived from the palette. The
 * palette lives in one remembered d_2 whose fields are overwritten on each pass. The selection
 * colors are kept until the primary, background or text color changes.
 */
fun ProvideBrandColors(
    colorScheme: d_2,
    typography: n0_2,
    spacing: f0_2,
    content: Function2<*, *, *>,
    composer: j1.r_2,
    changed: Int,
    defaults: Int
) {
    val v = composer as v_2
    v.a0(53836214)
    var colors = colorScheme
    // A parameter taken from defaults always gets the lower value (2, 16, 128), so only parameters
    // actually passed are compared. With defaults = 1, colorScheme never counts as changed.
    var dirty = if ((changed and 6) == 0) {
        (if ((defaults and 1) == 0 && v.f(colorScheme)) 4 else 2) or changed
    } else {
        changed
    }
    var type = typography
    if ((changed and 0x30) == 0) {
        dirty = dirty or if ((defaults and 2) == 0 && v.f(typography)) 32 else 16
    }
    var shapes = spacing
    if ((changed and 0x180) == 0) {
        dirty = dirty or if ((defaults and 4) == 0 && v.f(spacing)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (v.h(content)) 2048 else 1024
    }
    // 1170 is 0x492, the mask 0x493 without bit 0. The body is skipped only when bit 0 is clear
    // and all four slots have their lowest bit set.
    if (v.P(dirty and 1, (dirty and 0x493) != 1170)) {
        v.U()
        // The default locals are read only when bit 0 of changed is clear or v.z() is true.
        // Otherwise the argument values stay, even for parameters whose defaults bit is set.
        if ((changed and 1) != 0 && !v.z()) {
            v.S()
        } else {
            if ((defaults and 1) != 0) {
                colors = v.j(b1.e_2.a) as d_2
            }
            if ((defaults and 2) != 0) {
                type = v.j(o0_2.b) as n0_2
            }
            if ((defaults and 4) != 0) {
                shapes = v.j(g0_2.a) as f0_2
            }
        }
        v.r()
        var remembered = v.M()
        val empty = Composer.Empty
        if (remembered === empty) {
            // A separate copy, so the provided colors are never mutated below
            val copy = d_2(
                colors.b(),
                ((colors.b as m2_2).value as u_2).a,
                ((colors.c as m2_2).value as u_2).a,
                ((colors.d as m2_2).value as u_2).a,
                ((colors.e as m2_2).value as u_2).a,
                colors.c(),
                ((colors.g as m2_2).value as u_2).a,
                ((colors.h as m2_2).value as u_2).a,
                ((colors.i as m2_2).value as u_2).a,
                ((colors.j as m2_2).value as u_2).a,
                colors.a(),
                ((colors.l as m2_2).value as u_2).a,
                colors.d()
            )
            v.i0(copy)
            remembered = copy
        }
        // Every pass copies all 13 current color values into the remembered d_2, so it stays the
        // same instance while its values follow colors. The last field takes colors.d() directly,
        // without a u_2 wrapper.
        val rememberedColors = remembered as d_2
        val backgroundState = rememberedColors.e
        (rememberedColors.a as m2_2).value = u_2(colors.b())
        (rememberedColors.b as m2_2).value = u_2(((colors.b as m2_2).value as u_2).a)
        (rememberedColors.c as m2_2).value = u_2(((colors.c as m2_2).value as u_2).a)
        (rememberedColors.d as m2_2).value = u_2(((colors.d as m2_2).value as u_2).a)
        (backgroundState as m2_2).value = u_2(((colors.e as m2_2).value as u_2).a)
        (rememberedColors.f as m2_2).value = u_2(colors.c())
        (rememberedColors.g as m2_2).value = u_2(((colors.g as m2_2).value as u_2).a)
        (rememberedColors.h as m2_2).value = u_2(((colors.h as m2_2).value as u_2).a)
        (rememberedColors.i as m2_2).value = u_2(((colors.i as m2_2).value as u_2).a)
        (rememberedColors.j as m2_2).value = u_2(((colors.j as m2_2).value as u_2).a)
        (rememberedColors.k as m2_2).value = u_2(colors.a())
        (rememberedColors.l as m2_2).value = u_2(((colors.l as m2_2).value as u_2).a)
        (rememberedColors.m as m2_2).value = colors.d()
        val ripple = d0_2.a()
        val primary = rememberedColors.b()
        val background = ((backgroundState as m2_2).value as u_2).a
        v.Y(-2060762245)
        val contentColor = b1.e_2.a(rememberedColors, background)
        // A returned value of 16L makes the h_2.a local's color the content color instead.
        val resolvedContentColor = if (contentColor == 16L) (v.j(h_2.a) as u_2).a else contentColor
        v.q(false)
        val localContentColor = (v.j(h_2.a) as u_2).a
        // u_2.b gets 0.74 in two cases: d() of the d_2 from b1.e_2.a is true and e2.d0_2.t of the
        // local content color exceeds 0.5, or d() is false and t is below 0.5. Every other case,
        // including t exactly 0.5, gets 0.6.
        val textColor = u_2.b(
            resolvedContentColor,
            if (if ((v.j(b1.e_2.a) as d_2).d()) e2.d0_2.t(localContentColor) > 0.5 else e2.d0_2.t(localContentColor) < 0.5) 0.74f else 0.6f
        )
        // Kotlin's or on Booleans does not short-circuit, so all three v.e calls run on every
        // pass.
        val colorsChanged = v.e(primary) or v.e(background) or v.e(textColor)
        var selection = v.M()
        if (colorsChanged || selection === empty) {
            val handleColor = rememberedColors.b()
            // ol.b_2.n is evaluated at background alphas 0.4 and 0.2. 0.4 is kept when it reaches
            // 4.5, and 0.2 is taken when even 0.2 stays below 4.5. Only the case in between runs
            // the search.
            val highContrast = ol.b_2.n(primary, textColor, background, 0.4f)
            val lowContrast = ol.b_2.n(primary, textColor, background, 0.2f)
            var alpha = 0.4f
            if (!(highContrast >= 4.5f)) {
                var lowerAlpha = 0.2f
                if (!(lowContrast < 4.5f)) {
                    // Binary search for a background alpha that reaches a contrast ratio of about 4.5
                    var candidate = 0.4f
                    // The search makes up to seven probes and stops once the value lies between
                    // 4.5 and 1% above it. A probe below 4.5 lowers the upper bound alpha, and any
                    // other probe raises lowerAlpha. The first probe repeats 0.4, keeps alpha at
                    // 0.4 and moves the candidate to 0.3. If 0.3 lands more than 1% above 4.5,
                    // lowerAlpha becomes 0.3 and the next probe is 0.35.
                    for (attempt in 0 until 7) {
                        val ratio = ol.b_2.n(primary, textColor, background, candidate) / 4.5f - 1.0f
                        if (0.0f <= ratio && ratio <= 0.01f) {
                            break
                        }
                        if (ratio < 0.0f) {
                            alpha = candidate
                        } else {
                            lowerAlpha = candidate
                        }
                        candidate = (alpha + lowerAlpha) / 2.0f
                    }
                    alpha = candidate
                } else {
                    alpha = 0.2f
                }
            }
            // The selection colors pair the remembered primary with primary at the chosen alpha.
            // They are stored until one of the three watched colors changes.
            selection = i2_2(handleColor, u_2.b(primary, alpha))
            v.i0(selection)
        }
        val selectionColors = selection as i2_2
        val colorsLocal = b1.e_2.a
        val providedColors = colorsLocal.a(rememberedColors)
        val contentAlphaLocal = b1.f_2.a
        val alphaBase = (v.j(h_2.a) as u_2).a
        // Six values are provided at once. The content alpha follows the same rule as the text
        // color, but with 1.0 and 0.87. content is wrapped by r1.e_2.d together with a g1_2
        // carrying the resolved type.
        j1.l_2.b(
            arrayOf<n1_2>(
                providedColors,
                contentAlphaLocal.a(
                    if (if ((v.j(colorsLocal) as d_2).d()) e2.d0_2.t(alphaBase) > 0.5 else e2.d0_2.t(alphaBase) < 0.5) 1.0f else 0.87f
                ),
                t0_2.a.a(ripple),
                g0_2.a.a(shapes),
                j2_2.a.a(selectionColors),
                o0_2.b.a(type)
            ),
            r1.e_2.d(496803446, g1_2(2, type, content), v), v, 56
        )
    } else {
        v.S()
    }
    val scope = v.s()
    if (scope != null) {
        // The stored arguments are the resolved colors, type and shapes, not the original
        // parameters, together with changed and defaults.
        scope.d = x_2(colors, type, shapes, content, changed, defaults, 0)
    }
}

/**
 * Precedence is fixed. A DONE status gives Confirmation even when an error is present, then error
 * wins over lastError. Null is returned when there is neither a DONE status nor any error.
 */
fun PaymentSession.toPaymentState(): PaymentState? {
    if (status == SessionStatus.DONE) return Confirmation
    error?.let { return Failed(it) }
    lastError?.let { return Failed(it) }
    return null
}

/**
 * Chooses the payment body from uiState.paymentState. Failed shows PaymentErrorForm, and Idle
 * draws nothing. InProgress, Loading and Submitting show LoadingIndicator, and Confirmation shows
 * the confirmation content. Any other state throws NoWhenBranchMatchedException after closing its
 * group. Every callback is a view model method reference kept in a composer slot.
 */
fun PaymentSection(
    viewModel: PaymentViewModel,
    uiState: PaymentUiState,
    existingReference: String?,
    composer: j1.r_2,
    changed: Int
) {
    val paymentState = uiState.paymentState
    val v = composer as v_2
    v.a0(-742607363)
    var dirty = if ((changed and 6) == 0) (if (v.h(viewModel)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (v.f(uiState)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (v.f(existingReference)) 256 else 128
    }
    // 146 is 0x92, the mask 0x93 without bit 0. The body is skipped only when bit 0 is clear and
    // all three slots have their lowest bit set.
    if (v.P(dirty and 1, (dirty and 0x93) != 146)) {
        val context = v.j(AndroidCompositionLocals_androidKt.b) as Context
        val details = uiState.confirmationDetails
        val empty = Composer.Empty
        if (paymentState is Failed) {
            v.Y(360899449)
            val error = paymentState.error
            // Each remembered callback follows the same steps: read with v.M, rebuild when
            // v.h(viewModel) is true or the read gave Composer.Empty, then store with v.i0.
            val viewModelChanged = v.h(viewModel)
            var showForm = v.M()
            if (viewModelChanged || showForm === empty) {
                val reference = h0_2(0, viewModel, PaymentViewModel::class.java, "showPaymentForm", "showPaymentForm()V", 0, 1)
                v.i0(reference)
                showForm = reference
            }
            val onShowForm = showForm as Function0<*>
            val viewModelChangedAgain = v.h(viewModel)
            var updateCountry = v.M()
            if (viewModelChangedAgain || updateCountry === empty) {
                val reference = b0.b_2(
                    1, viewModel, PaymentViewModel::class.java, "updateCountry", "updateCountry(Ljava/lang/String;)V",
                    0, 1
                )
                v.i0(reference)
                updateCountry = reference
            }
            PaymentErrorForm.Content(error, onShowForm, updateCountry as Function1<*, *>, uiState.country, v, 0)
            v.q(false)
        } else if (paymentState == Idle) {
            v.Y(361277587)
            v.q(false)
        } else if (paymentState !is InProgress && paymentState != Loading && paymentState != Submitting) {
            if (paymentState != Confirmation) {
                v.Y(-681096881)
                v.q(false)
                throw NoWhenBranchMatchedException()
            }
            v.Y(361578721)
            val message = details.message
            var phoneNumber: String? = null
            // details.message is preferred, and fallbackMessage is used only when message is null.
            // Either one is turned into text by jk.c_2.H with the local Context. With neither,
            // messageText stays null.
            val messageText = if (message != null) {
                jk.c_2.H(message, context, null)
            } else {
                val fallbackMessage = details.fallbackMessage
                if (fallbackMessage != null) jk.c_2.H(fallbackMessage, context, null) else null
            }
            val session = uiState.session
            if (session != null) {
                phoneNumber = session.phoneNumber
            }
            // A missing session or phone number, and a missing existingReference, become empty
            // strings rather than null.
            val phoneText = phoneNumber ?: ""
            val referenceText = existingReference ?: ""
            val viewModelChanged = v.h(viewModel)
            var onBack = v.M()
            if (viewModelChanged || onBack === empty) {
                onBack = b9.n_2(viewModel, 1)
                v.i0(onBack)
            }
            val onBackAction = onBack as Function0<*>
            val isLoading = details.isLoading
            val code = details.code
            val hint = details.hint
            val viewModelChangedForCode = v.h(viewModel)
            var changeCode = v.M()
            if (viewModelChangedForCode || changeCode === empty) {
                changeCode = b0.b_2(
                    1, viewModel, PaymentViewModel::class.java, "changePhoneConfirmationCode",
                    "changePhoneConfirmationCode(Ljava/lang/String;)V", 0, 2
                )
                v.i0(changeCode)
            }
            val onCodeChanged = changeCode as Function1<*, *>
            val viewModelChangedForResend = v.h(viewModel)
            var resend = v.M()
            if (viewModelChangedForResend || resend === empty) {
                val reference = h0_2(
                    0, viewModel, PaymentViewModel::class.java, "resendPhoneConfirmation", "resendPhoneConfirmation()V", 0,
                    2
                )
                v.i0(reference)
                resend = reference
            }
            android.support.v4.media.session.b_2.f(
                phoneText, referenceText, onBackAction, isLoading, code, hint, onCodeChanged,
                resend as Function0<*>, 0, messageText, uiState.confirmationState, v, 0, 0
            )
            v.q(false)
        } else {
            v.Y(361415227)
            // InProgress, Loading and Submitting all land here and share the same indicator.
            LoadingIndicator.Content(v, 0)
            v.q(false)
        }
    } else {
        v.S()
    }
    val scope = v.s()
    if (scope != null) {
        scope.d = a1.a_2(changed, 2, viewModel, uiState, existingReference)
    }
}

/**
 * Always ends in a throw. io.ktor.utils.io.y_2.b(this, this) is tried for a replacement throwable.
 * The receiver itself is thrown when that call returns null or fails, and the failure's own
 * exception is discarded.
 */
fun Throwable.throwUnwrapped() {
    val copy = try {
        io.ktor.utils.io.y_2.b(this, this)
    } catch (e: Throwable) {
        null
    }
    throw copy ?: this
}

@Suppress("DEPRECATION")
fun Integer(value: Int) {
    java.lang.Integer(value)
}


/**
 * Returns null for a null handler. Otherwise it returns a dynamic proxy that implements only
 * interfaceClass, defined in the class loader of an anonymous class declared here. Every interface
 * call on the proxy, and equals, hashCode and toString too, goes to handler. interfaceClass must
 * be an interface, or Proxy.newProxyInstance throws IllegalArgumentException.
 */
fun <T : Any> createProxy(
    interfaceClass: Class<T>,
    handler: InvocationHandler?
): T? = if (handler == null) null else interfaceClass.cast(
    Proxy.newProxyInstance(
        object {}.javaClass.classLoader,
        arrayOf<Class<*>>(
            interfaceClass
        ),
        handler
    )
)

/**
 * The first parameter named "charset", ignoring case, supplies the name. A missing parameter gives
 * null, and so does an illegal or unsupported name, because Charset.forName's exceptions for both
 * extend IllegalArgumentException.
 */
fun bm.g_2.findContentCharset(): Charset? {
    val charsetName = b.find { it.a.equals("charset", ignoreCase = true) }?.b ?: return null
    return try {
        Charset.forName(charsetName)
    } catch (cause: IllegalArgumentException) {
        null
    }
}

/**
 * A BitmapDrawable is returned as is when its bitmap already has the wanted config and either
 * allowInexactSize is true or jk.a_2.U gives exactly 1.0. The wanted config is defaultConfig, with
 * null or HARDWARE replaced by ARGB_8888. Everything else is drawn into a new bitmap of that
 * config, sized as the source times the jk.a_2.U multiplier, rounded. For example, a 100 x 50
 * source with multiplier 2.0 becomes 200 x 100.
 */
fun Drawable.drawableToBitmap(
    defaultConfig: Bitmap.Config?,
    size: b8.g_2,
    scale: b8.f_2,
    allowInexactSize: Boolean,
): Bitmap {
    if (this is BitmapDrawable) {
        val config = bitmap.config
        if (config == (defaultConfig?.takeUnless { it == Bitmap.Config.HARDWARE } ?: Bitmap.Config.ARGB_8888)) {
            if (allowInexactSize) {
                return bitmap
            }

            val bitmapWidth = bitmap.width
            val bitmapHeight = bitmap.height

            // When size equals b8.g_2.c, the bitmap's own dimensions are the target. Otherwise
            // each side comes from e8.e_2.d with scale.
            val dstWidth = if (size == b8.g_2.c) {
                bitmap.width
            } else {
                e8.e_2.d(size.a, scale)
            }

            val dstHeight = if (size == b8.g_2.c) {
                bitmap.height
            } else {
                e8.e_2.d(size.b, scale)
            }

            if (jk.a_2.U(
                    bitmapWidth,
                    bitmapHeight,
                    dstWidth,
                    dstHeight,
                    scale
                ) == 1.0
            ) {
                return bitmap
            }
        }
    }
    // Bounds are changed and drawing happens only on the result of mutate(), not on the receiver.
    val mutableDrawable = mutate()
    // A BitmapDrawable's bitmap size is preferred over the intrinsic size.
    var drawableWidth = (mutableDrawable as? BitmapDrawable)?.bitmap?.width
        ?: mutableDrawable.intrinsicWidth
    // A drawable with no intrinsic size reports zero or less, such as -1, and is then rendered at
    // 512 pixels on that side.
    if (drawableWidth <= 0) {
        drawableWidth = 512
    }
    var drawableHeight = (mutableDrawable as? BitmapDrawable)?.bitmap?.height
        ?: mutableDrawable.intrinsicHeight
    if (drawableHeight <= 0) {
        drawableHeight = 512
    }
    val dstWidth = if (size == b8.g_2.c) {
        drawableWidth
    } else {
        e8.e_2.d(size.a, scale)
    }
    val dstHeight = if (size == b8.g_2.c) {
        drawableHeight
    } else {
        e8.e_2.d(size.b, scale)
    }
    val multiplier = jk.a_2.U(
        drawableWidth,
        drawableHeight,
        dstWidth,
        dstHeight,
        scale
    )
    val destinationWidth = (drawableWidth * multiplier).roundToInt()
    val destinationHeight = (multiplier * drawableHeight).roundToInt()
    val bitmap = Bitmap.createBitmap(
        destinationWidth,
        destinationHeight,
        defaultConfig.takeUnless { it == Bitmap.Config.HARDWARE } ?: Bitmap.Config.ARGB_8888
    )
    // The current bounds are saved so the drawable gets them back after being drawn at the full
    // bitmap size.
    val left = mutableDrawable.bounds.left
    val top = mutableDrawable.bounds.top
    val right = mutableDrawable.bounds.right
    val bottom = mutableDrawable.bounds.bottom
    mutableDrawable.setBounds(0, 0, destinationWidth, destinationHeight)
    mutableDrawable.draw(Canvas(bitmap))
    mutableDrawable.setBounds(left, top, right, bottom)
    return bitmap
}

/**
 * Copies at most limit bytes from the channel into out and returns the count. The count is below
 * limit only when a read reports -1. Each read asks for the smaller of the remaining bytes and the
 * buffer size. With a 4096-byte buffer and limit 10000, the requests are 4096, 4096 and 1808. A
 * read of 0 simply loops again.
 */
@Throws(IOException::class)
suspend fun io.ktor.utils.io.q_2.copyToStream(
    out: OutputStream,
    limit: Long
): Long {
    // A negative limit fails with IllegalArgumentException before any buffer is taken.
    require(limit >= 0L) { "Limit shouldn't be negative: $limit" }
    // The buffer comes from om.b_2.a and goes back to it in the finally block, even when a read or
    // write throws.
    val buffer = om.b_2.a.C() as ByteArray
    try {
        var copied = 0L
        val size = buffer.size.toLong()
        while (copied < limit) {
            val toRead = minOf((limit - copied), size).toInt()
            // The receiver must also be an io.ktor.utils.io.m, or this cast throws
            // ClassCastException.
            val read = (this as io.ktor.utils.io.m).s(buffer, 0, toRead)
            if (read == -1) break
            if (read > 0) {
                out.write(buffer, 0, read)
                copied += read
            }
        }
        return copied
    } finally {
        om.b_2.a.G(buffer)
    }
}


/**
 * The path is the app files directory plus datastore/ and fileName. It is built from
 * applicationContext, so every Context of the app yields the same file. Nothing is created on
 * disk, and a fileName with slashes points into subfolders.
 */
fun Context.getDataStoreFile(fileName: String): java.io.File {
    return java.io.File(
        applicationContext.filesDir,
        "datastore/$fileName"
    )
}


fun newDefaultOptions() = f5.b_2(true)

/**
 * Decodes pairs of hex digits in either case into bytes. "0aFF" gives [10, -1], since 0xFF = 255
 * wraps to -1 in toByte. An odd length or any non-hex digit fails with IllegalArgumentException,
 * and an empty string gives an empty array.
 */
fun String.hexToBytes(): ByteArray {
    if (length % 2 != 0) {
        throw IllegalArgumentException("Expected a string of even length")
    }

    val bytes = ByteArray(length / 2)
    var i = 0
    while (i < bytes.size) {
        val high = Character.digit(this[i * 2], 16)
        val low = Character.digit(this[i * 2 + 1], 16)
        if (high == -1 || low == -1) {
            throw IllegalArgumentException("input is not hexadecimal")
        }
        bytes[i] = (high * 16 + low).toByte()
        i++
    }
    return bytes
}

/**
 * Writes two lowercase hex digits per byte, masking with 0xFF first so negative bytes map to 80
 * through ff. For example, -1 gives "ff" and 10 gives "0a", and hexToBytes turns these back into
 * the same bytes.
 */
fun ByteArray.bytesToHex(): String {
    val sb = StringBuilder(size * 2)
    forEach { b ->
        val i = b.toInt() and 0xFF
        sb.append("0123456789abcdef"[i / 16])
        sb.append("0123456789abcdef"[i % 16])
    }
    return sb.toString()
}

fun <E : Enum<E>> enumEntries(entries: Array<E>): cn.b_2<E> = cn.b_2(entries)

/**
 * Produces a C-style escaped string. The ten listed control and quote characters get their
 * backslash forms, printable ASCII is copied, and any other byte becomes a backslash plus three
 * octal digits. c(i) widens to a signed Int, so byte 0xFF arrives as -1. The masks after ushr
 * still yield "\377" for it, and byte 0 gives "\000".
 */
fun com.google.crypto.tink.shaded.protobuf.j_2.escapeBytes(): String {
    val builder = StringBuilder(size())
    for (i in 0 until size()) {
        when (val b = c(i).toInt()) {
            '\u0007'.code -> builder.append("\\a")
            '\b'.code -> builder.append("\\b")
            '\t'.code -> builder.append("\\t")
            '\n'.code -> builder.append("\\n")
            '\u000b'.code -> builder.append("\\v")
            '\u000c'.code -> builder.append("\\f")
            '\r'.code -> builder.append("\\r")
            '\"'.code -> builder.append("\\\"")
            '\''.code -> builder.append("\\\'")
            '\\'.code -> builder.append("\\\\")
            // Only ASCII characters between 0x20 (space) and 0x7e (tilde) are
            // printable. Other byte values must be escaped.
            else -> if (b >= 0x20 && b <= 0x7E) {
                builder.append(b.toChar())
            } else {
                builder.append('\\')
                builder.append(('0'.code + ((b ushr 6) and 0x3)).toChar())
                builder.append(('0'.code + ((b ushr 3) and 0x7)).toChar())
                builder.append(('0'.code + (b and 0x7)).toChar())
            }
        }
    }
    return builder.toString()
}

/**
 * Returns null unless event_name is a non-blank string and time reads as a number. optDouble gives
 * NaN for a missing or unreadable time, and NaN counts as missing. event_properties is optional:
 * if it is absent or not an object, properties is null. Otherwise each value goes through
 * fromJsonValue, so nested objects become maps.
 */
@Throws(JSONException::class)
fun JSONObject.parseEvent(): TrackedEvent? {
    val name = optString("event_name", "").takeUnless(String::isBlank) ?: return null
    val time = optDouble("time", Double.NaN).takeIf { !it.isNaN() } ?: return null
    val properties = optJSONObject("event_properties")?.let { props ->
        buildMap<String, Any?> {
            props.keys().forEach { key ->
                put(key, fromJsonValue(props.opt(key)))
            }
        }
    }
    return TrackedEvent(
        name,
        time,
        properties
    )
}

/**
 * Reverses toJsonValue, recursively. JSONObject.NULL becomes null, objects become maps in keys()
 * order, and arrays become lists in index order. Strings, numbers, booleans and any other value
 * are returned unchanged.
 */
@Throws(JSONException::class)
fun fromJsonValue(value: Any?): Any? {
    return when {
        value == JSONObject.NULL -> null

        value is JSONObject -> buildMap<String, Any?> {
            value.keys().forEach { key ->
                put(key, fromJsonValue(value.get(key)))
            }
        }

        value is JSONArray -> buildList<Any?> {
            repeat(value.length()) { index ->
                add(fromJsonValue(value.get(index)))
            }
        }

        else -> value
    }
}

/**
 * The receiver Int goes to jk.a_2.j0 with the view's Context and the view class's canonical name.
 * That name is null for anonymous and local classes.
 */
fun Int.resolveStyleColor(context: View): Int {
    return jk.a_2.j0(context.context, this, context.javaClass.canonicalName)
}

fun Layout.runFoundationOnomatopoeia(bound: Int, lineEndBoundary: Boolean): Int {
    return when {
        bound <= 0 -> 0
        bound >= text.length -> lineCount - 1
        else -> {
            val line = getLineForOffset(bound)
            val lineStart = getLineStart(line)
            val lineEnd = getLineEnd(line)

            when {
                // If the bound is not on a line boundary, return the line it's on
                lineStart != bound && lineEnd != bound -> line
                // If the bound is at the start of a line, return the line the bound is on or the
                // line preceding, depending on if using the line end or line start boundary
                lineStart == bound -> if (lineEndBoundary) line - 1 else line
                // If the bound is at the end of a line, return the line the bound is on or the
                // line following, depending on if using the line end or line start boundary
                else -> if (lineEndBoundary) line else line + 1
            }
        }
    }
}
/**
 * Chooses between the receiver's a(offset) and g(offset). g handles empty text, and offsets whose
 * neighbours on both sides give a different multiParagraph.d value. A matching neighbour on either
 * side selects a(offset). At offset 0 only offset + 1 is compared, and at the text length only
 * offset - 1.
 */
fun h3.l0_2.resolveCursorOffset(offset: Int): s3.j_2 {
    val textLayoutResult = a
    val multiParagraph = b
    if (textLayoutResult.a.b.length == 0) return g(offset)
    val direction = multiParagraph.d(offset)
    return if (offset != 0 && direction == multiParagraph.d(offset - 1)) {
        // swapped neighbor is in the same direction included cross paragraph boundary
        a(offset)
    } else if (offset != textLayoutResult.a.b.length &&
        direction == multiParagraph.d(offset + 1)
    ) {
        // swapped neighbor is in the same direction included cross paragraph boundary
        a(offset)
    } else {
        g(offset)
    }
}

/**
 * The name is wrapped in backticks so it can be used as a quoted SQL identifier. For example,
 * "users" with "INSERT" gives `room_table_modification_trigger_users_INSERT`.
 */
fun String.roomTriggerName(triggerType: String): String {
    return buildString {
        append("`room_table_modification_trigger_")
        append(this@roomTriggerName)
        append('_')
        append(triggerType)
        append('`')
    }
}
