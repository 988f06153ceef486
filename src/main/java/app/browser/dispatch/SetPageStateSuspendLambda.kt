/*
 * Suspend helpers for page state: one waits PageTiming.delayMillis, emits a handle and stores it
 * as pending or active by flag; one animates to 1 or 0, then runs a held callback; one emits a
 * request or cancel for a held handle, then clears it.
 */
package app.browser.dispatch

import app.animation.AnimatedValue
import app.animation.MotionSpec
import app.page.PageCancel
import app.page.PageHandle
import app.page.PageRequest
import app.page.PageSource
import app.runtime.StateHolder
import kotlinx.coroutines.delay

suspend fun setPageStateAfterDelay(
    sourceField: PageSource,
    flag: Boolean,
    pageValue: PageHandle,
    owner: BrowserViewModel
) {
    delay(PageTiming.delayMillis)
    sourceField.emit(pageValue)
    if (flag) owner.pendingHandle = pageValue else owner.activeHandle = pageValue
}

suspend fun animateAndNotify(
    animatable: AnimatedValue,
    flag: Boolean,
    animationSpec: MotionSpec,
    callbackHolder: StateHolder<*>
) {
    animatable.animateTo(if (flag) 1.0f else 0.0f, animationSpec)
    // Read only after the animation ends, so a callback replaced meanwhile is the one run.
    val callback = callbackHolder.value
    (callback as () -> Unit).invoke()
}

suspend fun clearPageState(holder: StateHolder<PageHandle?>, flag: Boolean, sourceField: PageSource?) {
    holder.value?.let { pageHandle ->
        val event = if (flag) PageRequest(pageHandle) else PageCancel(pageHandle)
        sourceField?.emit(event)
        holder.value = null
    }
}
