/*
 * Routes one callback entry point to many unrelated handlers by dispatchId: closing browser pages,
 * entering one-time codes, turning raw key events into text edits, opening URLs, updating checkout
 * state, pruning stored events, revealing a scroll target, registering an observer and reporting a
 * failure. Each handler reads its receiver and argument fresh on every call and keeps no state in
 * this object. Asynchronous work is launched on the receiver's own scope, and nothing launched is
 * awaited before invoke returns.
 */
package app.browser.dispatch

import android.view.KeyCharacterMap
import android.view.KeyEvent
import androidx.lifecycle.viewModelScope
import app.analytics.EventStore
import app.checkout2.OpenBrowser
import app.checkout3.CheckoutViewModel
import app.coroutines.JobCore
import app.geometry.PackedOffset
import app.gesture.OffsetRequest
import app.gesture.ScrollNode
import app.input.KeyEditState
import app.key.KeyEvents
import app.key.KeyInput
import app.node.NodeLocals
import app.observer.ChangeObserver
import app.page.PageHandle
import app.payment3.PaymentMethod
import app.range.Span
import app.scroll.Scroller
import app.scroll.ScrollerLocal
import app.state.ButtonState
import app.state.Other
import app.text.InsertText
import app.text.TextValue
import app.textfield.KeyInputHandler
import app.utils2.isAllDigits
import app.validation.CodeFormat
import com.selbenor.android.sdk.browser.api.models.BrowserParams
import com.selbenor.android.sdk.browser.api.models.LaunchMode
import kotlin.jvm.internal.o_2
import kotlinx.coroutines.launch

/**
 * The R8-merged app/browser/dispatch/ActionDispatcher verbatim, for the kinds other than the payment
 * tabs' (7 and 10), the email's and phone number's changes (19 and 11), the order's country change (1)
 * and the dynamic fields' check and error clearing (13 and 14), built there: browser
 * pages, key input, event store, scrolling and checkout screens that are not built yet. Not built (see README).
 *
 * One function object serves every handler, chosen by dispatchId. Each branch casts receiver and
 * p1 to its own types, so a mismatched pair throws ClassCastException.
 */
class ActionDispatcherOther(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, @JvmField val dispatchId: Int) : o_2(arity, flags, owner, receiver, name, signature), (Any?) -> Any? {

    /**
     * Returns Unit for every id except 3, which returns whether the key event was consumed.
     */
    override fun invoke(p1: Any?): Any? {
        when (dispatchId) {
            0 -> { val enabled = p1 as Boolean; val receiver = this.receiver as BrowserViewModel
                val model = receiver.openPages
                // When disabled with a page source set, every stored page and any pending handle
                // are closed; the map and pending handle are cleared even when no page source is
                // set.
                if (enabled) {
                    receiver.activate()
                } else {
                    if (receiver.pageSource != null) {
                        // walk the occupied slots of the map and close every stored page
                        val values = model.values
                        val metadata = model.metadata
                        // Each Long packs eight one-byte slot markers; lastIndex marks the final
                        // group scanned.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var group = 0
                            while (true) {
                                var slots = metadata[group]
                                // Skips a group whose every byte has its top bit set and its
                                // lowest bit clear, since no byte in it can be below 128.
                                if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                    // Eight slots for earlier groups and seven for the last group:
                                    // with lastIndex 2, group 0 gives 8 - 0 = 8 and group 2 gives
                                    // 8 - 1 = 7.
                                    val count = 8 - ((group - lastIndex).inv() ushr 31)
                                    for (j in 0 until count) {
                                        // A byte below 128 marks an occupied slot; its value sits
                                        // at group * 8 + j.
                                        if ((slots and 0xffL) < 128L) {
                                            val k = values[(group shl 3) + j] as PageHandle
                                            // Each close is launched rather than awaited, so the
                                            // clear below does not wait for it.
                                            receiver.scope().launch { receiver.closePage(k) }
                                        }
                                        slots = slots shr 8
                                    }
                                    // Only the last group has fewer than eight slots, so this ends
                                    // the scan after it.
                                    if (count != 8) break
                                }
                                if (group == lastIndex) break
                                group++
                            }
                        }
                        receiver.pendingHandle?.let { handle -> receiver.scope().launch { receiver.closeHandle(handle) } }
                    }
                    model.clear(); receiver.pendingHandle = null
                }
                return Unit }
            2 -> { val code = p1 as String; val receiver = this.receiver as CheckoutViewModel
                // The typed code is stored first, so the state keeps partial input even when no
                // verification starts.
                receiver.updateState { copy(otpStep = otpStep.copy(code = code)) }
                val verificationId = receiver.stateHolder.value.otpStep.verificationId
                // Verifies only six digits with a known verification id: "12345" and "12a456"
                // launch nothing, "123456" does.
                if (code.length == 6 && code.isAllDigits() && verificationId != null) {
                    // Cancelling the previous job leaves only the latest full code being verified.
                    receiver.otpJob?.cancel(null)
                    receiver.otpJob = receiver.viewModelScope.launch { receiver.verifyOtp(verificationId, code) }
                }
                return Unit }
            3 -> { val keyEvent = (p1 as KeyInput).nativeEvent; val receiver = this.receiver as KeyInputHandler
                val compositionTracker = receiver.compositionTracker; val editable = receiver.editable
                var consumed = true
                // Only a key-down with a printable character can insert text; other events fall
                // through to the key bindings.
                val char: InsertText? = if (keyEvent.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(keyEvent.unicodeChar)) {
                    val deadKeys = receiver.deadKeys; val rawChar = keyEvent.unicodeChar
                    // a dead key only remembers its accent; the next key is combined with it
                    val codePoint: Int? = if ((rawChar and 0x80000000.toInt()) != 0) { deadKeys.pendingAccent = rawChar and 0x7fffffff; null }
                    else { val accent = deadKeys.pendingAccent; if (accent != null) { deadKeys.pendingAccent = null; KeyCharacterMap.getDeadChar(accent, rawChar).takeIf { it != 0 } ?: rawChar } else rawChar }
                    if (codePoint != null) InsertText(StringBuilder().appendCodePoint(codePoint).toString(), 1) else null
                } else null
                if (char != null) {
                    // A read-only field leaves the character unconsumed so other handlers can see
                    // it.
                    if (editable) { receiver.applyCommands(listOf(char)); compositionTracker.pending = null }
                    else consumed = false
                } else if (KeyEvents.typeOf(keyEvent) == 2) {
                    val binding = receiver.keyMapping.map(keyEvent)
                    // Text-changing bindings need an editable field; cursor-only bindings run
                    // either way.
                    if (binding != null && (!binding.modifiesText || editable)) {
                        var handled = true
                        val runBinding: (KeyEditState) -> Unit = { state -> handled = receiver.runAction(binding, state) }
                        val value = receiver.value
                        val before = KeyEditState(value, receiver.offsetMapping, receiver.layoutState.layoutResult(), compositionTracker)
                        runBinding.invoke(before)
                        // onValueChange fires only when the binding changed the text or the
                        // selection.
                        if (!Span.same(before.selection, value.selection) || before.text != value.text) receiver.onValueChange.invoke(TextValue.copy(value, before.text, before.selection, 4))
                        // Marks the undo tracker after every binding that runs, whether or not it
                        // changed anything.
                        receiver.undoTracker?.let { tracker -> tracker.forceNext = true }
                        consumed = handled
                    } else consumed = false
                } else consumed = false
                return consumed }
            4 -> { val url = p1 as String; val receiver = this.receiver as CheckoutViewModel
                // Ids 4 and 5 both open the URL in the in-app browser with the resolved colour
                // scheme.
                val event = OpenBrowser(BrowserParams(url, LaunchMode.IN_APP_BROWSER, receiver.resolveColorScheme()))
                receiver.browserEvents.send(event); return Unit }
            5 -> { val url = p1 as String; val receiver = this.receiver as CheckoutViewModel
                val event = OpenBrowser(BrowserParams(url, LaunchMode.IN_APP_BROWSER, receiver.resolveColorScheme()))
                receiver.browserEvents.send(event); return Unit }
            6 -> { val checked = p1 as Boolean; (this.receiver as CheckoutViewModel).updateState { copy(optionEnabled = checked) }; return Unit }
            7 -> { val method = p1 as PaymentMethod; val receiver = this.receiver as CheckoutViewModel
                val other = Other(method)
                // The state is set to the new option before selectPaymentOption runs, so that call
                // sees it.
                receiver.updateState { setBaseState(other) }
                receiver.selectPaymentOption(method, other); return Unit }
            8 -> { val phoneNumber = p1 as String; val receiver = this.receiver as CheckoutViewModel
                receiver.updateState { copy(phoneNumber = phoneNumber) }
                // Editing the phone number clears any error held under the "static_phone_number"
                // key.
                receiver.clearError("static_phone_number")
                return Unit }
            9 -> { val code = p1 as String; val receiver = this.receiver as CheckoutViewModel
                receiver.updateState { copy(loginOtpStep = loginOtpStep.copy(code = code)) }
                val verificationId = receiver.stateHolder.value.loginOtpStep.verificationId
                // Same six-digit rule as id 2, with its own state and job, so the two flows never
                // cancel each other.
                if (code.length == 6 && code.isAllDigits() && verificationId != null) {
                    receiver.loginOtpJob?.cancel(null)
                    receiver.loginOtpJob = receiver.viewModelScope.launch { receiver.verifyLoginOtp(verificationId, code) }
                }
                return Unit }
            10 -> { val action = p1 as ButtonState; val receiver = this.receiver as CheckoutViewModel
                // Passes both the derived view state and the original button state.
                receiver.selectPaymentOption(action.toViewState(), action)
                return Unit }
            12 -> { val c = p1 as String; (this.receiver as CheckoutViewModel).updateCountry(c); return Unit }
            15 -> { val c = p1 as String; (this.receiver as CheckoutViewModel).updateCountry(c); return Unit }
            16 -> { val n = (p1 as Number).toLong(); val self = this.receiver as EventStore
                // Deletion holds the store's monitor, so it cannot interleave with other code
                // locking the same store.
                synchronized(self) { self.deleteUpTo(n, "events") }; return Unit }
            17 -> { val b = (p1 as Number).toLong(); val self = this.receiver as EventStore
                synchronized(self) { self.deleteUpTo(b, "identifys") }; return Unit }
            18 -> { val upTo = (p1 as Number).toLong(); val self = this.receiver as EventStore
                // The "identify_interceptor" table is pruned only when schemaVersion is 4 or
                // higher; otherwise the call does nothing.
                synchronized(self) { if (self.schemaVersion >= 4) self.deleteUpTo(upTo, "identify_interceptor") }; return Unit }
            20 -> { val data = (p1 as PackedOffset).packed; val receiver = this.receiver as ScrollNode
                // Without a Scroller in the node locals, the request is dropped.
                val owner = NodeLocals.read(receiver, ScrollerLocal.key) as Scroller?
                if (owner != null) {
                    val pageHandle = OffsetRequest(receiver, data)
                    receiver.scope().launch { receiver.reveal(owner, data, pageHandle) }
                }
                return Unit }
            // The function argument is registered with the observer's registry.
            21 -> { val text = p1 as (Any?) -> Any?; (this.receiver as ChangeObserver).registry.register(text); return Unit }
            else -> { val e = p1 as Throwable; (this.receiver as JobCore).handleFailure(e)
                return Unit }
        }
    }
}
