@file:OptIn(InternalComposeApi::class)

package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import android.content.Context
import androidx.compose.runtime.MutableState
import app.billing.RegionLocalizer
import app.checkout3.CheckoutViewModel
import app.payment2.Region2
import app.checkout3.PaymentUiState as CheckoutUiState
import app.screens.CheckoutScreen
import app.ui.x6_2
import com.selbenor.android.sdk.internal.ui.screen.Screen

/**
 * Two-argument callbacks over captured values; [index] selects which one runs. Index 2, the
 * checkout screen's content, and 9, a region's name in the billing address's region menu, are
 * built; the other kinds of this R8-merged class are in ComposeLambdaOther.kt (its 9 reads another
 * version's state: an amount's text).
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
        9 -> {
            val region = first as Region2
            val context = second as Context
            val state = third as CheckoutUiState
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // The region's name as the order's country words it.
                x6_2.b(
                    RegionLocalizer.localizeRegionName(region, context, state.countryCode), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 0, 0, 262142,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> throw IllegalArgumentException("ComposeLambda index $index")
    }
}
