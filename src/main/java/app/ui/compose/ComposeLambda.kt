@file:OptIn(InternalComposeApi::class)

package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import app.checkout3.CheckoutViewModel
import app.checkout3.PaymentUiState as CheckoutUiState
import app.screens.CheckoutScreen
import com.selbenor.android.sdk.internal.ui.screen.Screen

/**
 * Two-argument callbacks over captured values; [index] selects which one runs. Index 2, the
 * checkout screen's content, is the one built; the other kinds of this R8-merged class are in
 * ComposeLambdaOther.kt.
 */
class ComposeLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val index: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (index) {
        2 -> {
            val viewModel = first as CheckoutViewModel
            val uiState = second as MutableState<CheckoutUiState>
            val screenState = third as MutableState<Screen>
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Reading both values here makes this group recompose when either state changes.
                CheckoutScreen(viewModel, uiState.value, screenState.value, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> throw IllegalArgumentException("ComposeLambda index $index")
    }
}
