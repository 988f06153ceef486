/*
 * Bridges a Compose text field and the platform input method: editing state arrives through the
 * PlatformInputService overrides, and the IME is told about it through inputMethodHelper. Start,
 * stop and keyboard show or hide calls do not act directly; they append a request to requests and
 * schedule at most one runnable on the Choreographer-backed executor, which runs later. Cursor and
 * layout data lives in editState and is written only under its lock. Text and selection changes
 * are pushed to every live input connection, and those connections are held weakly.
 */
package app.dispatch2

import android.graphics.Rect
import android.view.Choreographer
import android.view.View

import androidx.compose.ui.platform.AndroidComposeView
import androidx.room.s_2

import app.collections.RequestList
import app.coords.RootTransform
import app.geometry.Rect2
import app.ime.toExtractedText
import app.text.SelectionRange
import app.text.TextLayoutSnapshot
import app.wrapper.ComponentWrapper

import com.google.android.exoplayer2.analytics.i_2
import com.google.android.exoplayer2.k1_2

import java.lang.ref.WeakReference

import kotlin.math.roundToInt

class TextInputSession(val view: View, composeView: AndroidComposeView) : PlatformInputService {

    var onEditCommand: Function1<*, Unit> = SdkContext.defaultEditCommand
    var onImeAction: Function1<*, Unit> = SdkContext.defaultImeAction
    var textFieldValue: EditorValue = EditorValue("", SelectionRange.ZERO, 4)
    var imeOptions: ImeConfig = ImeConfig.DEFAULT
    var inputStarted: Boolean = false
    /**
     * Connections are held weakly; a collected one yields null from get() and is skipped by the
     * loops below.
     */
    val inputConnections = ArrayList<WeakReference<Composer>>()
    var cursorRect: android.graphics.Rect? = null
    /**
     * Built on first access with LazyThreadSafetyMode.NONE, so initialization takes no lock and
     * must not race between threads.
     */
    val inputMethodManager = lazy(LazyThreadSafetyMode.NONE, s_2(this, 10))

    val inputMethodHelper = ComponentWrapper(view)

    val editState = CursorAnchorMonitor(composeView, inputMethodHelper)

    val requests = RequestList(arrayOfNulls<BrowserViewModel>(16))
    /**
     * Non-null while a runnable is scheduled; enqueueRequest checks it to avoid scheduling a
     * second one.
     */
    var pendingRunnable: i_2? = null

    val executor = k1_2(Choreographer.getInstance(), 2)

    override fun startInput() = enqueueRequest(BrowserViewModel.StartInput)

    override fun stopInput() {
        inputStarted = false
        // Callbacks are swapped and the cursor rect cleared at once, before the queued StopInput
        // runs, so anything invoking onEditCommand or onImeAction from here on gets the stopped
        // handlers.
        onEditCommand = SdkContext.stoppedEditCommand
        onImeAction = SdkContext.stoppedImeAction
        cursorRect = null
        enqueueRequest(BrowserViewModel.StopInput)
    }

    override fun hideSoftwareKeyboard() = enqueueRequest(BrowserViewModel.HideKeyboard)

    override fun showSoftwareKeyboard() = enqueueRequest(BrowserViewModel.ShowKeyboard)

    override fun updateCursorRect(rect: Rect2) {
        // Float bounds are rounded to whole pixels, e.g. left 10.4 becomes 10 and right 20.5
        // becomes 21.
        cursorRect =
            Rect(
                rect.left.roundToInt(),
                rect.top.roundToInt(),
                rect.right.roundToInt(),
                rect.bottom.roundToInt()
            )
        // Scrolls the view to the cursor only while no input connection is open; a copy is passed
        // so the stored cursorRect is not handed out.
        if (inputConnections.isEmpty()) cursorRect?.let {
            view.requestRectangleOnScreen(Rect(it))
        }
    }

    override fun updateEditState(
        value: EditorValue,
        imeOptions: OffsetTranslator,
        focusedTextLayout: TextLayoutSnapshot?,
        offsetMapping: RootTransform,
        innerTextFieldBounds: Rect2,
        decorationBoxBounds: Rect2
    ) {
        val state = editState
        // The parameter names do not match their types: imeOptions carries the OffsetTranslator
        // and offsetMapping the RootTransform. All six fields are set under the lock before any
        // send, so sendCursorAnchorInfo sees one consistent snapshot, and it is sent only when
        // continuous monitoring is on or an update was requested.
        synchronized(state.lock) {
            state.textValue = value
            state.offsetTranslator = imeOptions
            state.textLayout = focusedTextLayout
            state.rootTransform = offsetMapping
            state.innerTextFieldBounds = innerTextFieldBounds
            state.decorationBoxBounds = decorationBoxBounds
            if (state.monitorEnabled || state.updateRequested) {
                state.sendCursorAnchorInfo()
            }
        }
    }

    override fun startInputWithState(
        textFieldValue: EditorValue,
        imeOptions: ImeConfig,
        onEditCommand: Function1<*, Unit>,
        onImeAction: Function1<*, Unit>
    ) {
        // State and callbacks are stored before StartInput is queued so that the later run sees
        // them.
        inputStarted = true
        this.textFieldValue = textFieldValue
        this.imeOptions = imeOptions
        this.onEditCommand = onEditCommand
        this.onImeAction = onImeAction

        enqueueRequest(BrowserViewModel.StartInput)
    }

    override fun updateValueAndSelection(oldValue: EditorValue?, newValue: EditorValue) {
        // Computed from the stored value before textFieldValue is overwritten below; computed
        // afterwards it would compare newValue with itself and always be true.
        val selectionEquals =
            SelectionRange.areEqual(textFieldValue.selection, newValue.selection) &&
                textFieldValue.composition == newValue.composition

        textFieldValue = newValue
        inputConnections.forEach { it.get()?.currentValue = newValue }

        // Drop the layout data kept for the previous value.
        val state = editState
        synchronized(state.lock) {
            state.textValue = null
            state.offsetTranslator = null
            state.textLayout = null
            state.rootTransform = SdkContext.emptyTransform
            state.innerTextFieldBounds = null
            state.decorationBoxBounds = null
        }

        if (oldValue == newValue) {
            // Same value: only a changed selection or composition is reported to the IME.
            if (!selectionEquals) {
                // Selection bounds come from min and max, so a collapsed cursor at 3 sends 3 and
                // 3; with no composition both composition bounds are sent as -1. selectionEquals
                // compares against the stored textFieldValue, not oldValue.
                inputMethodHelper.inputMethodManager.value.updateSelection(
                    inputMethodHelper.source,
                    SelectionRange.min(newValue.selection),
                    SelectionRange.max(newValue.selection),
                    textFieldValue.composition?.let { SelectionRange.min(it.packedValue) } ?: -1,
                    textFieldValue.composition?.let { SelectionRange.max(it.packedValue) } ?: -1
                )
            }
            return
        }

        // Changed text, or a changed composition over the same selection, restarts input.
        if (oldValue != null &&
            (oldValue.annotatedText.text != newValue.annotatedText.text ||
                SelectionRange.areEqual(oldValue.selection, newValue.selection) &&
                oldValue.composition != newValue.composition)
        ) {
            // && binds tighter than ||, so restart happens when the text differs, or when the
            // selection is unchanged but the composition differs; same text with the cursor moved
            // from 2 to 5 and an unchanged composition falls through to the per-connection update.
            inputMethodHelper.inputMethodManager.value.restartInput(inputMethodHelper.source)
            return
        }

        // Reached otherwise, including when oldValue is null; inactive or collected connections
        // are skipped.
        inputConnections.forEach {
            val session = it.get() ?: return@forEach
            val value = textFieldValue
            val componentWrapper = inputMethodHelper
            if (session.isActive) {
                session.currentValue = value
                with(session) {
                    // Extracted text goes only to sessions with monitorExtractedText set, tagged
                    // with that session's extractedTextToken.
                    if (monitorExtractedText) {
                        componentWrapper.inputMethodManager.value.updateExtractedText(
                            componentWrapper.source,
                            extractedTextToken,
                            toExtractedText(value)
                        )
                    }
                }

                componentWrapper.inputMethodManager.value.updateSelection(
                    componentWrapper.source,
                    SelectionRange.min(value.selection),
                    SelectionRange.max(value.selection),
                    value.composition?.let { SelectionRange.min(it.packedValue) } ?: -1,
                    value.composition?.let { SelectionRange.max(it.packedValue) } ?: -1
                )
            }
        }
    }

    /**
     * Requests accumulate in order; only a call made while nothing is pending schedules a
     * runnable, e.g. startInput then showSoftwareKeyboard back to back add two requests but
     * schedule one run.
     */
    fun enqueueRequest(request: BrowserViewModel) {
        requests.add(request)
        if (pendingRunnable == null) {
            i_2(this, 24).also {
                executor.execute(it)
                pendingRunnable = it
            }
        }
    }
}
