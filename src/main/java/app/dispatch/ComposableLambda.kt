/*
 * Implements a two-argument function whose body is chosen by id at call time: first and second
 * hold values captured at construction, and p1 and p2 arrive with each call. Both built bodies
 * cast p1 to the composer type and p2 to an Int change mask. Each body composes its content only
 * when composer.P accepts the mask bits, and otherwise calls composer.S. Id 15 shows text derived
 * from a document type and a context. Id 17 shows an indicator, a button that runs a remembered
 * handler action, or nothing, and any other id throws.
 */
package app.dispatch

import androidx.compose.runtime.Composer
import android.content.Context
import androidx.compose.material3.ButtonColors
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.checkout3.CheckoutViewModel
import app.checkout3.PaymentUiState
import app.payment.PaymentOptionsAction
import app.state.UserExistsState
import app.ui.o5
import app.ui.q5_2
import app.ui.x6_2

// Several two-argument lambda bodies merged into one class; id selects the body to run. Ids 15 (an
// EBANX document type's label) and 17 (the email field's log-in button) are built; the other ids
// are in ComposableLambdaOther.kt.
class ComposableLambda(
    @JvmField val id: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function2<Any?, Any?, Any?> {

    /** Runs the body chosen by id. */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The casts are not checked against id, so an instance whose captured values do not match
        // its id fails with ClassCastException.
        return when (id) {
            15 -> {
                val text = first as xa.EbanxDocumentType
                val context = second as Context
                // The double cast needs p1 to be both j1.r_2 and j1.v_2, so any other composer
                // throws here.
                val composer = p1 as j1.r_2 as j1.v_2
                val changed = p2 as Int
                // Only the low two bits matter here. For example, changed = 2 gives notSkipped
                // false, while changed = 7 (low bits 3) gives true and changedBit 1.
                val notSkipped = (changed and 3) != 2
                val changedBit = changed and 1
                if (composer.P(changedBit, notSkipped)) {
                    // The label comes from both captured values, and the other arguments are fixed
                    // literals plus the composer.
                    x6_2.b(jm.c_2.a(text, context), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        262142)
                } else {
                    composer.S()
                }
                Unit
            }
            17 -> {
                val empty = Composer.Empty
                val screen = first as PaymentUiState
                val handler = second as CheckoutViewModel
                val composer = p1 as j1.r_2 as j1.v_2
                val changed = p2 as Int
                val notSkipped = (changed and 3) != 2
                val changedBit = changed and 1
                if (composer.P(changedBit, notSkipped)) {
                    // The OTP request flag is checked first, so it takes precedence over the
                    // lookup result.
                    val loading = screen.loginState.requestingOtp
                    val modifier = Modifier
                    // While loading, only the o5 indicator is shown. Otherwise a button appears
                    // only when the looked-up account exists.
                    if (loading) {
                        // Each outcome passes a different constant to composer.Y, and every path
                        // then reaches composer.q(false) exactly once.
                        composer.Y(613299486)
                        o5.a(h0.c_2.z(modifier, 0.0f, 0.0f, (composer.j(x9.b_2.a) as x9.a_2).g, 0.0f, 11), 0L, 0.0f, 0L, 0,
                            0.0f, composer, 0, 62)
                        composer.q(false)
                    } else {
                        if (screen.lookupUserState is UserExistsState) {
                            composer.Y(613555918)
                            val handlerChanged = composer.h(handler)
                            var remembered = composer.M()
                            // The action is rebuilt only when composer.h reports the handler
                            // changed or nothing is stored yet (Composer.Empty). Otherwise the
                            // stored instance is reused.
                            if (handlerChanged || remembered === empty) {
                                // PaymentOptionsAction must be a no-argument function, or the cast
                                // below fails.
                                remembered = PaymentOptionsAction(handler, 9)
                                composer.i0(remembered)
                            }
                            @Suppress("UNCHECKED_CAST")
                            val onClick = remembered as () -> Unit
                            val paddedModifier = h0.c_2.z(modifier, 0.0f, 0.0f, jb.a_2.s(composer).g, 0.0f, 11)
                            val shape = jb.a_2.u(composer).itemShape
                            // The container colour and content colour both come from
                            // jb.a_2.j(composer).
                            val containerColor = jb.a_2.j(composer).g
                            val contentColor = jb.a_2.j(composer).colors.primary
                            val colorScheme = composer.j(app.ui.f0_2.a)
                            // material3's ButtonDefaults.buttonColors(containerColor, contentColor), which R8
                            // inlined with its per-scheme cache: the disabled colours stay the scheme's
                            // onSurface at alpha 0.12 and 0.38.
                            val buttonColors = ButtonColors(Color(containerColor.toULong()), Color(contentColor.toULong()),
                                colorScheme.onSurface.copy(alpha = 0.12f), colorScheme.onSurface.copy(alpha = 0.38f))
                            q5_2.d(onClick, paddedModifier, false, shape, buttonColors, null, null, composer, 805306368)
                        } else {
                            composer.Y(610580259)
                        }
                        composer.q(false)
                    }
                } else {
                    composer.S()
                }
                Unit
            }
            else -> throw IllegalArgumentException("ComposableLambda id $id")
        }
    }
}
