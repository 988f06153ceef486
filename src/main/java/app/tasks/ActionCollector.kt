/*
 * Passes each emitted value to a receiver object chosen by switchingField, casting mainActivity to
 * the type that branch needs. The object given to the constructor must match the type its
 * switchingField expects, or the first emit throws ClassCastException. Some branches filter or
 * convert the value first, and branch 0 ignores it.
 */
package app.tasks

import android.os.Build
import android.view.View
import app.checkout3.PurchaseEventCollector
import app.core.Wrapper
import app.events.EventChannel
import app.flowutil.NullSentinel
import app.holders.StateHolder
import app.hooks.StateUpdate
import app.slider.SliderHolder
import app.state.ErrorState2
import app.state.SuccessResult
import kotlinx.coroutines.flow.FlowCollector

public class ActionCollector(
    private val mainActivity: Any,
    private val switchingField: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (switchingField) {
            0 -> {
                with(this.mainActivity as ActionTarget) {
                    // While the current state is Pending, nothing is dispatched, so repeated
                    // emissions during a pending action don't dispatch again.
                    if (state.current() !is Pending) {
                        dispatch(true)
                    }
                }
            }
            // Null is replaced by NullSentinel.NULL before sending, so receivers of the channel
            // see the sentinel in place of null.
            1 -> (this.mainActivity as EventChannel).channel.send(value ?: NullSentinel.NULL)
            2 -> if (value is SuccessResult) {
                (this.mainActivity as PurchaseEventCollector).emit(value)
            } else {
                Unit
            }
            3 -> if (value is ErrorState2) {
                (this.mainActivity as PurchaseEventCollector).emit(value)
            } else {
                Unit
            }
            4 -> (this.mainActivity as StateHolder).value = value as StateUpdate
            // Any Number is accepted, so an Int 3 becomes 3.0f; a value that is not a Number
            // throws ClassCastException.
            5 -> (this.mainActivity as SliderHolder).state.update((value as Number).toFloat())
            else -> {
                val wrapper = this.mainActivity as Wrapper
                // Below API 34 this branch does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    wrapper.getInputMethodManager().startStylusHandwriting(wrapper.first as View)
                }
            }
        }

    }
}
