/*
 * Implements a two-argument function whose body is picked by index, with first, second and third
 * cast to that branch's types. p1 and p2 are usually the Composer and its changed flags. Branches
 * 0, 1, 8 and 9 and the fallback branch ask composer.shouldExecute whether to emit option rows, a
 * tint provider, a scrolling option list, a formatted amount or a sized box node, and otherwise
 * skip to the group end. Branches 3 and 4 forward ad-load results to the mediation adapter, branch
 * 5 applies a scroll delta, and branches 6 and 7 replay a composable with fixed changed flags.
 */
package app.ui.compose

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.IntSize
import app.callbacks.SectionSpec
import app.checkout.CheckoutUiState
import app.checkout.CheckoutViewModel
import app.core.MethodOptionRow
import app.format.formatAmount
import app.gestures.ScrollLogic
import app.gestures.ScrollSession
import app.gestures.StateCallback
import app.material.ScrollToSelection
import app.material.StyledText
import app.methods.MethodOption
import app.payment.Amount
import app.payment.CodedOption
import app.screens.CheckoutScreen
import app.sections.Section
import app.theme.LocalTint
import app.theme.TintedContent
import app.ui.list.ScrollList
import app.ui.theme.LocalDimensions
import app.widgets.ObserveLifecycle
import app.widgets.OptionListContent
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.applovin.mediation.adapters.MolocoMediationAdapter
import com.moloco.sdk.publisher.InterstitialAd
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.RewardedInterstitialAd
import kotlin.jvm.internal.Ref
import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.CoroutineScope

/**
 * The kinds of the R8-merged ComposeLambda other than the checkout screen's content (kind 2), moved
 * here verbatim: the ad SDK's callbacks, Compose scrolling and layout internals, and checkout parts
 * whose screens are not built yet. Not built (see README).
 */
class ComposeLambdaOther(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val index: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Stores action as second and callback as third, the reverse of the parameter order, and fixes
     * index to 6; branch 6 reads them back in that same order.
     */
    constructor(owner: androidx.lifecycle.x_2, callback: Function1<*, *>, action: Function0<*>, ignored: Int) :
        this(owner, action, callback, 6)

    /**
     * Fixes index to 7, so invoke replays Section with these three values.
     */
    constructor(modifier: Modifier, spec: SectionSpec, content: ComposableLambda, ignored: Int) :
        this(modifier as Any?, spec as Any?, content as Any?, 7)

    /**
     * Casts are made only when a branch runs, so a wrong value fails then rather than at
     * construction. For List, PersistentList and MutableState only the raw class is checked.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (index) {
        0 -> {
            val options = first as List<MethodOption>
            val selected = second as MethodOption
            val onSelect = third as (MethodOption) -> Unit
            val composer = p1 as Composer
            val changed = p2 as Int
            // (changed and 3) != 2 is false only when the low two bits are 10. For example,
            // changed = 2 gives false, while 0, 1 and 3 give true. The low bit goes to
            // shouldExecute as its flags argument. The later branches use the same test.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                for (option in options) {
                    // Rows are emitted in list order without keys, and each receives the same
                    // selected option and onSelect.
                    MethodOptionRow(option, selected, onSelect, null, composer, 0)
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        1 -> {
            val tint = first as MutableState<Color>
            val padding = second as PaddingValues
            val content = third as ComposableLambda
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // LocalTint gets the tint's current value, read inside this block so that a change
                // to the state recomposes it. The padded content is wrapped by
                // rememberComposableLambda under a fixed key.
                CompositionLocalProvider(
                    LocalTint provides tint.value,
                    rememberComposableLambda(-869936862, true, TintedContent(padding, content, 0), composer),
                    composer,
                    56,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Branches 3 and 4 pass the adapter, listener and parameters captured at load time,
        // together with the ad and error that the callback supplies in p1 and p2; either of those
        // may be null. The adapter call's result is returned unchanged.
        3 -> MolocoMediationAdapter.a(
            first as MolocoMediationAdapter,
            second as MaxInterstitialAdapterListener,
            third as MaxAdapterResponseParameters,
            p1 as InterstitialAd?,
            p2 as MolocoAdError.AdCreateError?,
        )
        4 -> MolocoMediationAdapter.f(
            first as MolocoMediationAdapter,
            second as MaxRewardedAdapterListener,
            third as MaxAdapterResponseParameters,
            p1 as RewardedInterstitialAd?,
            p2 as MolocoAdError.AdCreateError?,
        )
        5 -> {
            // Scrolls by the change since the last value and records how much was consumed.
            val lastValue = first as Ref.FloatRef
            val logic = second as ScrollLogic
            val session = third as ScrollSession
            val currentValue = p1 as Float
            // Worked example: with lastValue 10 and currentValue 25, the delta 15 (reversed when
            // logic requires) becomes an offset. If the scroll consumes only 12, lastValue ends at
            // 22, so the 3 not consumed is included again in the next call's delta.
            val offset = logic.toOffset(logic.reverseIfNeeded(currentValue - lastValue.element))
            val sessionLogic = session.logic
            val consumed = logic.reverseIfNeeded(
                logic.toFloat(sessionLogic.performScroll(sessionLogic.scrollScope, offset, 1))
            )
            lastValue.element += consumed
            Unit
        }
        6 -> {
            val owner = first as androidx.lifecycle.x_2
            val callback = third as Function1<*, *>
            val action = second as Function0<*>
            // updateChangedFlags(1) is used and p2 is ignored, so the caller's changed flags do
            // not reach ObserveLifecycle; branch 7 does the same with 385.
            ObserveLifecycle(owner, callback, action, p1 as Composer, updateChangedFlags(1))
            Unit
        }
        7 -> {
            val modifier = first as Modifier
            val spec = second as SectionSpec
            val content = third as ComposableLambda
            Section(modifier, spec, content, p1 as Composer, updateChangedFlags(385))
            Unit
        }
        8 -> {
            val selectedCode = first as String
            val options = second as PersistentList<CodedOption>
            val onOptionClick = third as Function1<*, *>
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // The list state starts at item 0 with offset 0.
                val listState = rememberLazyListState(0, 0, composer, 0, 3)
                // Uses or rather than || so that both changed calls always run, keeping the
                // composer's recorded keys in the same order. The position is recomputed only when
                // a key changed or the slot is still Composer.Empty.
                val keysChanged = composer.changed(selectedCode) or composer.changed(options)
                var remembered = composer.rememberedValue()
                if (keysChanged || remembered === Composer.Empty) {
                    // Position of the option with the selected code, or -1.
                    var position = -1
                    // An empty code skips the search and keeps -1. With option codes A, B, C and
                    // selectedCode B, the loop stops with position 1.
                    if (selectedCode.length > 0) {
                        var i = 0
                        val iterator = options.listIterator(0)
                        while (iterator.hasNext()) {
                            if (iterator.next().code == selectedCode) {
                                position = i
                                break
                            }
                            i++
                        }
                    }
                    remembered = position
                    composer.updateRememberedValue(remembered)
                }
                val selectedIndex = (remembered as Number).toInt()
                // The scroll effect is rebuilt when the index or the list state changes.
                // LaunchedEffect keyed on selectedIndex restarts it, so the list scrolls again
                // each time the selection moves to another position.
                val effectChanged = composer.changed(selectedIndex) or composer.changed(listState)
                var effect = composer.rememberedValue()
                if (effectChanged || effect === Composer.Empty) {
                    effect = ScrollToSelection(selectedIndex, listState, null, 2)
                    composer.updateRememberedValue(effect)
                }
                LaunchedEffect(selectedIndex, effect as suspend CoroutineScope.() -> Unit, composer, 0)
                // The vertical padding comes from the LocalDimensions composition local, so it
                // follows the current theme dimensions.
                val verticalPadding = composer.consume(LocalDimensions).listPadding
                val modifier = Modifier.padding(vertical = verticalPadding)
                val contentChanged = composer.changed(options) or composer.changed(onOptionClick)
                var listContent = composer.rememberedValue()
                // The item content is rebuilt when options or onOptionClick change, so that a new
                // click handler reaches the list items.
                if (contentChanged || listContent === Composer.Empty) {
                    listContent = OptionListContent(15, options, onOptionClick)
                    composer.updateRememberedValue(listContent)
                }
                ScrollList(
                    modifier, listState, null, null, null, null, false, null,
                    listContent as Function1<*, *>, composer, 0, 508,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        9 -> {
            val amount = first as Amount
            val context = second as Context
            val state = third as CheckoutUiState
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // The amount is formatted with the context and the checkout state's locale. The
                // remaining arguments are defaults, passed together with the composer.
                StyledText(
                    formatAmount(amount, context, state.locale), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 262142,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            // Handles index 2 and every other value not listed above. It emits a node with a
            // top-start box measure policy, and its size changes are reported through a
            // StateCallback over sizeState.
            val modifier = first as Modifier
            val sizeState = second as MutableState<*>
            val content = third as ComposableLambda
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                var onSize = composer.rememberedValue()
                // The size callback is created only on first composition and never re-keyed, so it
                // keeps the first sizeState even if a later invoke passes another.
                if (onSize === Composer.Empty) {
                    onSize = StateCallback(sizeState, 4)
                    composer.updateRememberedValue(onSize)
                }
                val sizedModifier = modifier.onSizeChanged(onSize as (IntSize) -> Unit)
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, true)
                val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(sizedModifier)
                // Emits a box layout node holding the content.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                val updater = Updater<ComposeUiNode>(composer)
                updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                updater.set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                updater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                updater.set(materialized, ComposeUiNode.SetModifier)
                content.invoke(composer, 0)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
