package app.dispatch

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The checkout content's pointer handler (kind 3, the only one used): the first touch anywhere in
 * the sheet marks the state the content provides as LocalsHolder.booleanLocal.
 */
class PointerHandlerLambda(@JvmField val state: Any?, @JvmField val kind: Int) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        @Suppress("UNCHECKED_CAST")
        val touched = state as MutableState<Boolean>
        awaitEachGesture {
            awaitFirstDown(requireUnconsumed = false)
            touched.value = true
        }
    }
}
