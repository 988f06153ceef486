package a1

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The checkout sheet's close (kind 9, the only one used): the sheet slides away, then the callback
 * gets the checkout's result.
 */
@OptIn(ExperimentalMaterial3Api::class)
class d1(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (first as SheetState).hide()
        (second as (Any?) -> Any?).invoke(third)
    }
}
