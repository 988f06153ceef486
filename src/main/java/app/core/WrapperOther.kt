/*
 * Wrapper is one class that serves many unrelated roles, chosen by the integer kind. Each
 * constructor sets kind and fills the two untyped slots first and second with the objects that
 * role needs. Every method casts those slots to the types its own role expects, so a method called
 * on an instance built for another role fails with a cast or null error. Only cancel, toString and
 * fetchUser branch on kind; the other methods rely on the slot contents alone. Some methods
 * replace a slot (handleMatch, applyEditCommands, addWeighted), so later calls see the state that
 * earlier calls left behind.
 */
package app.core

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowInsetsAnimation
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.view.a_2
import androidx.appcompat.view.b_2
import androidx.core.graphics.Insets
import androidx.core.view.i0_2
import androidx.core.view.s0_2
import app.actionmode.ActionModeHub
import app.actionmode.MapPair
import api.payment.UserApi
import app.atomic.AtomicState
import app.buffer.EditBuffer
import app.cache.CachedSerializer
import app.cache.SerializerCache
import app.checkout3.ActionHandler
import app.common.CancelCallback
import app.common.StringOutlines
import app.config.ConfigSource
import app.coroutines.DispatcherCalls
import app.dispatch.MainDispatcher
import app.editing.EditCommand
import app.editing.FieldValue
import app.emoji.EmojiMetadata
import app.emoji.MetadataSpan
import app.emoji.SpanCallback
import app.emoji.SpannableWrapper
import app.executor.TaskExecutor
import app.io.IoTask
import app.lang.FailureResult
import app.lang.Lazies
import app.lang.LazyMode
import app.lang.LazyValue
import app.lang.ResultHolder
import app.payment2.AccountStatus
import app.payment2.AuthToken
import app.payment2.CodeRequest
import app.payment2.ConfirmationNotAuthenticated
import app.payment2.Email
import app.payment2.FallbackUnknownFailure
import app.payment2.General
import app.payment2.GeneralLookupFailure
import app.payment2.GeneralSubmitFailure
import app.payment2.OptionsFailure
import app.payment2.SignupUser
import app.payment2.Success2
import app.payment2.UnauthorizedError
import app.payment2.UnknownErrorFailure
import app.payment2.User
import app.payment2.UserFailure
import app.payment2.UserSuccess
import app.payment2.UserSuccess2
import app.runtime.LazyInit
import app.runtime.SuspendCall
import app.runtime.TokenLookup
import app.shared.ButtonComposable
import app.solver.GoalRow
import app.solver.SolverStrings
import app.solver.SolverValue
import app.starting.StartTask
import app.state.ApplyResult
import app.state.ApplyTarget
import app.state.PendingApply
import app.stopping.StopTask
import app.tasks.CancellableTask
import app.textmodel.AnnotatedText
import app.textmodel.Ranges
import app.textmodel.SelectionRange
import app.ui.WeightedEntry
import app.ui.delegate.DelegateCallback
import app.ui.delegate.DelegatingWrapper
import app.ui.delegate.FadeOutListener
import app.ui.delegate.WindowDelegate
import app.ui.util.SharedUtils
import app.wrapper.ComponentWrapper
import auth.dto.ConfirmLoginRequestDto
import auth.dto.ConfirmLoginResponseDto
import auth.dto.StartLoginResponse
import checkout.user.dto.LookupResponseDto
import checkout.user.dto.SignupRequestDto
import checkout.user.dto.UserReadDto
import com.selbenor.android.sdk.logging.api.Logger
import com.applovin.impl.sdk.ad.f_2
import com.google.android.exoplayer2.video.spherical.c_2
import kotlinx.serialization.KSerializer
import scheduling.work.HttpRequestUtils
import scheduling.work.TimerKey
import scheduling.work.WorkProcessor
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

open class Wrapper : SpanCallback, CancellableTask, a_2, SerializerCache, PendingApply {
    // Selects which of the roles below this instance serves.
    @JvmField
    val kind: Int
    /**
     * The main object of the role, such as a callback, factory, list, edit value or span wrapper;
     * it may be null or set later.
     */
    @JvmField
    var first: Any? = null
    /**
     * The companion object of the role, such as a delegate, executor, cache, buffer or float
     * array.
     */
    @JvmField
    var second: Any? = null

    /**
     * Builds kind 7 from two parallel lists. list1 must have at least list.size entries or
     * indexing throws, and any extra floats are dropped; empty lists give empty arrays.
     */
    constructor(list: ArrayList<Int>, list1: ArrayList<Float>) {
        this.kind = 7
        val n = list.size
        this.first = IntArray(n)
        this.second = FloatArray(n)
        for (i in 0..<n) {
            (this.first as IntArray)[i] = list[i]
            (this.second as FloatArray)[i] = list1[i]
        }
    }

    private fun noop() {
    }

    /**
     * Always returns true, including when flag bit 4 skips the span. Spans from every call land on
     * the one wrapper that getResult returns.
     */
    override fun handleMatch(sequence: CharSequence, start: Int, end: Int, spanInfo: EmojiMetadata): Boolean {
        // Flag bit 4 set: no span is added for this match.
        if ((spanInfo.flags and 4) > 0) {
            return true
        }
        if (this.first == null) {
            // The first match creates the wrapper: a Spannable input is wrapped as is, and any
            // other text is copied into a SpannableString. Later calls reuse it and ignore their
            // own sequence.
            this.first = SpannableWrapper(if (sequence is Spannable) sequence else SpannableString(sequence))
        }
        val span = MetadataSpan(spanInfo)
        // 33 = SPAN_EXCLUSIVE_EXCLUSIVE
        (this.first as SpannableWrapper).setSpan(span, start, end, 33)
        return true
    }

    override fun apply(): ApplyResult {
        // Hands the object in second to the ApplyTarget in first.
        return (this.first as ApplyTarget).applyWith(this.second)
    }

    /**
     * Returns the serializer cached per Java class, building it from the factory in first on a
     * miss.
     */
    override fun serializerFor(kc: KClass<*>): KSerializer<*>? {
        @Suppress("UNCHECKED_CAST")
        val cache = this.second as ConcurrentHashMap<Class<*>, Any>
        val clazz = SharedUtils.javaClassOf(kc)
        var entry = cache.get(clazz)
        if (entry == null) {
            @Suppress("UNCHECKED_CAST")
            entry = CachedSerializer((this.first as (KClass<*>) -> KSerializer<*>?).invoke(kc))
            // Under a race two threads may both run the factory, but putIfAbsent keeps the first
            // entry stored and both callers return that one.
            val existing = cache.putIfAbsent(clazz, entry)
            if (existing != null) {
                entry = existing
            }
        }
        return (entry as CachedSerializer).serializer
    }

    /**
     * Forwards to the callback in first, then clears the delegate's action-mode state.
     */
    override fun c(mode: b_2?) {
        (this.first as a_2).c(mode)
        val delegate = this.second as WindowDelegate
        if (delegate.actionModeView != null) {
            delegate.window.decorView.removeCallbacks(delegate.showPopupRunnable)
        }
        if (delegate.animationTarget != null) {
            val previous = delegate.currentAnimation
            // Any running animation is stopped before a new one is stored in currentAnimation with
            // a FadeOutListener.
            previous?.b()
            val animation = s0_2.b(delegate.animationTarget)
            animation.a(0.0f)
            delegate.currentAnimation = animation
            animation.d(FadeOutListener(this, 2))
        }
        (delegate.callback as DelegateCallback).onSupportActionModeFinished(delegate.actionMode)
        delegate.actionMode = null
        val viewGroup = delegate.startPosOffset
        i0_2.c(viewGroup)
        delegate.refreshState()
    }

    override fun cancel() {
        when (this.kind) {
            8 -> {
                // compareAndSet(0, 1) moves the state from 0 to 1. Only the call that makes this
                // change runs the callback, so repeated calls do not run it again.
                if ((this.second as AtomicState).compareAndSet(0, 1)) {
                    (this.first as CancelCallback).invoke()
                }
                return
            }
            else -> return
        }
    }

    override fun d(mode: b_2?, menu: Menu?): Boolean {
        return (this.first as a_2).d(mode, menu)
    }

    override fun acceptAd(ad: f_2?): Boolean {
        return true
    }

    override fun g(mode: b_2?, menuItem: MenuItem?): Boolean {
        return (this.first as a_2).g(mode, menuItem)
    }

    /**
     * Null until handleMatch has added at least one span.
     */
    override fun getResult(): Any? {
        return this.first as SpannableWrapper?
    }

    override fun h(mode: b_2?, menu: Menu?): Boolean {
        // Applies the same call to startPosOffset that c makes, then forwards to the callback.
        val viewGroup = (this.second as WindowDelegate).startPosOffset
        i0_2.c(viewGroup)
        return (this.first as a_2).h(mode, menu)
    }

    override fun isReady(): Boolean {
        return true
    }

    /**
     * Applies every command in order to the EditBuffer in second, then stores the resulting
     * FieldValue in first and returns it. An empty list only rebuilds the value from the unchanged
     * buffer.
     */
    fun applyEditCommands(list: List<*>): FieldValue {
        var keptSelection: SelectionRange? = null
        var command: EditCommand? = null
        try {
            val size = list.size
            command = null
            for (i in 0 until size) {
                command = list[i] as EditCommand
                command.applyTo(this.second as EditBuffer)
            }
        } catch (e: Exception) {
            // Commands before the failing one stay applied. The message records the buffer's
            // length, composition and selection and lists every command of the batch; command
            // still points at the one that threw.
            val builder = StringBuilder()
            val length = ((this.second as EditBuffer).text as c_2).p()
            val composition = "${(this.second as EditBuffer).composition()}"
            val buffer = this.second as EditBuffer
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
                        ", selection=" + SelectionRange.describe(Ranges.pack(buffer.selectionStart, buffer.selectionEnd)) + "):"
            )
            builder.append('\n')
            list.joinTo(builder, "\n", transform = ActionHandler(22, command, this))
            // The original exception is kept as the cause.
            throw RuntimeException(builder.toString(), e)
        }
        val selection = this.second as EditBuffer
        val text = AnnotatedText((selection.text as c_2).toString())
        val selectionStart = this.second as EditBuffer
        val range = Ranges.pack(selectionStart.selectionStart, selectionStart.selectionEnd)
        val newSelection = SelectionRange(range)
        // A reversed previous selection keeps its direction in the new value.
        if (!SelectionRange.isReversed((this.first as FieldValue).selection)) {
            keptSelection = newSelection
        }
        // A non-reversed previous selection takes the buffer's range as is. Otherwise the ends are
        // packed as maxOf before minOf; for a buffer selection from 2 to 5 that is the order 5
        // then 2.
        val selectionValue = if (keptSelection != null) {
            keptSelection.packedValue
        } else {
            Ranges.pack(SelectionRange.maxOf(range), SelectionRange.minOf(range))
        }
        val composition = (this.second as EditBuffer).composition()
        val value = FieldValue(text, selectionValue, composition)
        this.first = value
        return value
    }

    /**
     * Keeps parallel storage: the entry list in first and its values in the float array in second,
     * at index size − 1.
     */
    fun addWeighted(weight: WeightedEntry?, value: Float) {
        @Suppress("UNCHECKED_CAST")
        val entries = this.first as ArrayList<WeightedEntry?>
        entries.add(weight)
        if ((this.second as FloatArray).size < entries.size) {
            // When the array is full it grows to size + 2. For kind 3, which starts with five NaN
            // slots, the sixth add copies the array to length 8; the new slots are 0.0f, and index
            // 5 then takes value.
            this.second = Arrays.copyOf(this.second as FloatArray, entries.size + 2)
        }
        (this.second as FloatArray)[entries.size - 1] = value
    }

    fun getInputMethodManager(): InputMethodManager {
        // Reads the lazy value that kind 0 creates, so the manager is produced on first access.
        return (this.second as LazyValue<*>).value as InputMethodManager
    }

    fun postCommand(path: TimerKey?, value: ComponentWrapper?) {
        // For kind 4: wraps processor and arguments in a StartTask and runs it on the executor in
        // second.
        val task = StartTask(this.first as WorkProcessor, path, value)
        (this.second as TaskExecutor).execute(task)
    }

    fun postWithFlag(path: TimerKey, flag: Int) {
        (this.second as TaskExecutor).execute(StopTask(this.first as WorkProcessor, path, false, flag))
    }

    override fun toString(): String {
        when (this.kind) {
            1 -> return "Bounds{lower=" + (this.first as Insets?) + " upper=" + (this.second as Insets?) + "}"
            19 -> {
                val variable = this.first as SolverValue?
                var tmp = "[ "
                if (variable != null) {
                    // Prints strengths 0 to 8, so the value in first needs at least nine of them.
                    // The loop is skipped while first is null, which holds after the GoalRow
                    // constructor, since that constructor fills only second.
                    for (i in 0 until 9) {
                        tmp = StringOutlines.builderOf(tmp).append((this.first as SolverValue).strengths[i]).append(" ").toString()
                    }
                }
                return SolverStrings.concat(tmp, "] ").append(this.first as SolverValue?).toString()
            }
            else -> return super.toString()
        }
    }

    suspend fun fetchUser(token: String?): Any? {
        when (this.kind) {
            // For kind 5: first reads the stored token on the hub's dispatcher.
            5 -> {
                val hub = this.second as ActionModeHub
                val storedToken = DispatcherCalls.switchTo(
                    hub.quaternary as MainDispatcher,
                    TokenLookup(hub, null, 1)
                ) as AuthToken?
                if (storedToken == null) {
                    // With no stored token it returns a failure value instead of throwing, and
                    // makes no second call.
                    return OptionsFailure(UnauthorizedError)
                }
                val delegate = this.first as Wrapper
                val value = storedToken.token
                // Runs the lookup on the dispatcher of the nested Wrapper in first, passing both
                // the stored token and the caller's token.
                return DispatcherCalls.switchTo(
                    delegate.second as MainDispatcher,
                    SuspendCall(delegate, value, token, null, 2)
                )
            }
            else -> throw IllegalStateException("fetchUser is not supported for kind " + this.kind)
        }
    }

    /**
     * Sets only kind; both slots stay null.
     */
    constructor(kind: Int, marker: Boolean) {
        this.kind = kind
    }

    constructor(source: IoTask?) {
        this.kind = 12
        this.first = source
        this.second = MainDispatcher.shared
    }


    constructor(context: Context, config: ConfigSource, delegatingWrapper: DelegatingWrapper?) {
        this.kind = 17
        this.first = context
        this.second = delegatingWrapper
    }

    /**
     * The state starts at 0, so the first cancel runs onCancel and later calls do nothing.
     */
    constructor(onCancel: CancelCallback?) {
        this.kind = 8
        this.first = onCancel
        this.second = AtomicState(0)
    }

    constructor(row: GoalRow?) {
        this.kind = 19
        this.second = row
    }

    /**
     * Kind 3 gets an empty list and five NaN floats for addWeighted; any other value of i gets two
     * empty HashMaps.
     */
    constructor(i: Int) {
        this.kind = i
        if (i == 3) {
            this.first = ArrayList<Any?>()
            this.second = FloatArray(5) { Float.NaN }
        } else {
            this.first = HashMap<Any?, Any?>()
            this.second = HashMap<Any?, Any?>()
        }
    }

    constructor(pair: MapPair) {
        this.kind = 2
        // Both maps are copied, so later changes to pair do not reach this instance.
        this.first = HashMap<Any?, Any?>(pair.primary)
        this.second = HashMap<Any?, Any?>(pair.secondary)
    }

    constructor(processor: WorkProcessor, executor: TaskExecutor) {
        this.kind = 4
        this.first = processor
        this.second = executor
    }

    constructor(view: View?) {
        this.kind = 0
        this.first = view
        // Kind 0: the LazyInit receives this instance, and the value is built when
        // getInputMethodManager first asks for it.
        this.second = Lazies.create(LazyMode.NONE, LazyInit(this, 16))
    }

    constructor(factory: ((KClass<*>) -> KSerializer<*>?)?) {
        this.kind = 13
        this.first = factory
        // Kind 13: the factory and an empty concurrent cache for serializerFor.
        this.second = ConcurrentHashMap<Any?, Any?>()
    }

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    constructor(i: Int, i1: Int) {
        this.kind = 7
        // Kind 7 with two ints, paired with the floats 0 and 1.
        this.first = intArrayOf(i, i1)
        this.second = floatArrayOf(0.0f, 1.0f)
    }

    constructor(bounds: WindowInsetsAnimation.Bounds) {
        this.kind = 1
        // Kind 1 keeps both bounds as compat Insets for toString.
        this.first = Insets.toCompatInsets(bounds.lowerBound)
        this.second = Insets.toCompatInsets(bounds.upperBound)
    }

    constructor(i: Int, i1: Int, i2: Int) {
        this.kind = 7
        this.first = intArrayOf(i, i1, i2)
        // Kind 7 with three ints, paired with 0, 0.5 and 1.
        this.second = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    /**
     * Kind 10: the callback goes in first and the delegate in second, the layout c, d, g and h
     * expect.
     */
    constructor(delegate: WindowDelegate?, callback: a_2?) {
        this.kind = 10
        this.second = delegate
        this.first = callback
    }
}
