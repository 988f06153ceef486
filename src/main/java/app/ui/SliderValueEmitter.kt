package app.ui

import kotlinx.coroutines.CoroutineScope
import shared.ProgressCurve

/** Moves the owner's focus state to the value derived from the event's progress. */
class SliderValueEmitter(private val owner: ScopedDialogCallbacks, private val event: e.a_2,
    private val spec: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // focusState receives only the curve-transformed value, never the raw progress c.
        val resolved = ProgressCurve.transform(event.c)
        owner.focusState.e(resolved)
    }
}
