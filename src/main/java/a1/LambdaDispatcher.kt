package a1

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import com.selbenor.android.sdk.checkout.core.api.models.CheckoutLaunchResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// One Function1 whose body is chosen by caseIndex; the captured values sit in three slots. Case 2,
// the checkout sheet's close, is built; the other cases are in LambdaDispatcherOther.kt.
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
class LambdaDispatcher : Function1<Any?, Any?> {
    @JvmField
    val caseIndex: Int
    @JvmField
    val firstCaptured: Any?
    @JvmField
    val secondCaptured: Any?
    @JvmField
    val thirdCaptured: Any?

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        caseIndex: Int,
    ) {
        this.caseIndex = caseIndex
        firstCaptured = first
        secondCaptured = second
        thirdCaptured = third
    }

    override fun invoke(obj: Any?): Any? {
        when (caseIndex) {
            2 -> {
                val scope = firstCaptured as CoroutineScope
                val sliderState = secondCaptured as SheetState
                val paymentCallback = thirdCaptured as Function1<Any?, Any?>
                val checkoutLaunchResult = obj as CheckoutLaunchResult
                // This forwards the launch result into a coroutine on scope and returns its job.
                return scope.launch(block = d1(sliderState, paymentCallback, checkoutLaunchResult, null, 9))
            }
            else -> throw IllegalArgumentException("LambdaDispatcher case $caseIndex")
        }
    }
}
