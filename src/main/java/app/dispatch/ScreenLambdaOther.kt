/*
 * Runs one of many unrelated behaviours, chosen by the kind fixed at construction: Compose
 * modifiers and a measure step for text fields, composable rows for checkout content, a text-field
 * selection callback, and the release of a mutex or a semaphore. The single three-argument invoke
 * gives its arguments a different meaning per kind. For composable kinds p2 is the composer and p3
 * the changed flags, kind 7 gets a measure scope, a measurable and constraints, and kind 12 gets
 * start, end and a flag. The captured value is cast to whatever the chosen kind expects, so
 * pairing a kind with the wrong captured object fails with a ClassCastException only when invoke
 * runs. Kind 6 hands its measuring to a ScreenLambda of kind 7, which is a different class from
 * this one.
 */
package app.dispatch

import androidx.compose.runtime.MutableStates
import app.checkout3.ActionHandler
import app.checkout.CheckoutScreenState
import app.checkout3.CheckoutViewModel
import app.colors.AppColors
import app.colors.ColorLocals
import app.dimens.Dimens
import app.dimens.DimensLocals
import app.editing.TextFieldValue
import app.font.FontResolver
import app.font.FontResolverImpl
import app.font.FontWeight
import app.functions.LambdaFunction
import app.insets.InsetsModifier
import app.layout.Arrangements
import app.layout.PaddingValues
import app.layout.Paddings
import app.layout.RowPolicies
import app.layout.SizeModifiers
import app.layout.WindowInsets
import app.loading.PaymentLoader
import app.checkout3.PaymentUiState
import app.material.ListItems
import app.material.PlacementLambda
import app.ui.SearchResult
import app.ui.TextComponent
import app.material.TextKt
import app.material.Typography
import app.material.TypographyLocals
import app.measure.LayoutModifiers
import app.measure.Measurable
import app.measure.MeasureScope
import app.modifier.Alignments
import app.modifier.Modifier
import app.modifier.ModifierCompanion
import app.modifier.ModifierFactory
import app.node.UiNodeCompanion
import app.node.UiNodes
import app.nodekeys.NodeKeys
import app.nodesetup.NodeSetup
import app.payment2.PaymentOption
import app.payment.PaymentOptionsAction
import app.platform.CompositionLocals
import app.pointer.PointerChange
import app.ranges.Ranges
import app.runtime.ComposerImpl
import app.runtime.Composers
import app.runtime.MutableState
import app.runtime.State
import app.runtime.Updater
import app.sizing.SpacerSize
import app.spacing.Spacers
import app.summary.OrderSummary
import app.sync.Mutex
import app.sync.MutexToken
import app.sync.Semaphore
import app.text.TextStyle
import app.text.TextStyles
import app.textcore.CoreTextFieldNode
import app.textfield.HandleState
import app.textfield.TextFieldSize
import app.textfield.TextFieldSizes
import app.ui.payment.PaymentScreens
import app.unit.Constraints
import app.unit.Density
import app.unit.IntSize
import app.unit.LayoutDirection

/**
 * The kinds of the R8-merged ScreenLambda other than the checkout sheet's insets modifier (kind
 * 11), the email block's menu item (kind 10) and a saved option's card label (kind 13), moved here verbatim: Compose text-field,
 * selection, image and coroutine internals, and checkout rows whose screens are not built yet. Not built (see README).
 */
class ScreenLambdaOther : LambdaFunction {
    /**
     * Chooses the branch of invoke and is never changed after construction.
     */
    @JvmField
    val kind: Int

    /**
     * The one object the chosen branch works on, such as a mutex, a text style, a UI state or a
     * text field node, cast to its type inside that branch.
     */
    @JvmField
    val captured: Any?

    constructor(captured: Any?, kind: Int) {
        // General constructor: any kind with any captured value, and the caller must pair them
        // correctly.
        this.kind = kind
        this.captured = captured
    }

    /**
     * Mutex constructor: always produces the kind 3 release lambda, so the mutex becomes the
     * captured value; the token is not stored.
     */
    constructor(mutex: Mutex, token: MutexToken?) {
        this.kind = 3
        this.captured = mutex
    }

    /**
     * Returns a Modifier for kinds 0 and 6, a measure result for kind 7, a Boolean for kind 12 and
     * Unit for every other kind.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val kind = this.kind
        val companion = ModifierCompanion.instance
        // The composer's sentinel for an empty remembered slot, compared by identity to detect the
        // first composition of a remembered value.
        val empty = Composers.empty
        val captured = this.captured
        when (kind) {
            // Magnifier modifier for the text field selection.
            0 -> {
                // Three remembered slots follow in a fixed order, and Compose matches remembered
                // values by position, so reordering or skipping one would hand a slot the wrong
                // object.
                val manager = captured as TextFieldSelectionManager
                val modifier = p1 as Modifier?
                val composer = p2 as ComposerImpl
                p3 as Int
                composer.startReplaceGroup(1980580247)
                val density = composer.consume(CompositionLocals.localDensity) as Density
                var sizeState = composer.rememberedValue()
                // The magnifier size starts at IntSize(0L) and is stored in state so that the
                // center provider and the size updater share the same instance.
                if (sizeState === empty) {
                    sizeState = MutableStates.mutableStateOfDefault(IntSize(0L))
                    composer.updateRememberedValue(sizeState)
                }
                val magnifierSize = sizeState as MutableState<*>
                val managerChanged = composer.changedInstance(manager)
                var center = composer.rememberedValue()
                // The center provider is rebuilt only when a different manager instance arrives,
                // or on first composition.
                if (managerChanged || center === empty) {
                    center = SelectionManagerLambda(1, manager, magnifierSize)
                    composer.updateRememberedValue(center)
                }
                val centerProvider = center as Function0<*>
                val densityChanged = composer.changed(density)
                var sizeUpdater = composer.rememberedValue()
                // The size updater captures the density, so it is rebuilt whenever the density
                // changes, keeping size conversions current.
                if (densityChanged || sizeUpdater === empty) {
                    sizeUpdater = DensityLambda(density, magnifierSize, 0)
                    composer.updateRememberedValue(sizeUpdater)
                }
                val onSizeChanged = sizeUpdater as Function1<*, *>
                val result = ModifierFactory.attach(modifier, MagnifierLambda(0, centerProvider, onSizeChanged))
                // Closes the replace group opened above and must stay paired with
                // startReplaceGroup on every path before returning.
                composer.end(false)
                return result
            }

            // Drag start: forwards the pointer position to the selection handler.
            1 -> {
                val handler = captured as SelectionDragHandler
                val change = p2 as PointerChange
                val position = change.position
                // Only the pointer position is used; the drag always starts with
                // SelectionAdjustment.initial, whatever p1 holds.
                handler.observer.onDragStart(position, SelectionAdjustment.initial)
                return Unit
            }

            // Row showing the captured title text.
            2 -> {
                val title = captured as String
                val changed = p3 as Int
                p1!!
                val composer = p2 as ComposerImpl
                // Composable kinds read the changed flags like this: changed = 16 gives 16 and
                // 0x11 = 16, so shouldRun is false and the composer may skip, while changed = 0
                // gives shouldRun true; the low bit goes to shouldExecute as flags.
                val shouldRun = (changed and 0x11) != 16
                val flags = changed and 1
                if (composer.shouldExecute(flags, shouldRun)) {
                    // Children are spaced by the theme's Dimens spacing and centered vertically in
                    // the row.
                    val measurePolicy = RowPolicies.rowMeasurePolicy(
                        Arrangements.spacedBy((composer.consume(DimensLocals.localDimens) as Dimens).spacing),
                        Alignments.centerVertically,
                        composer,
                        48
                    )
                    val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierFactory.materialize(composer, companion)
                    val nodeCompanion = UiNodes.companion
                    val factory = UiNodeCompanion.factory
                    composer.startNode()
                    // A new layout node is created only while the composer is inserting; on
                    // recomposition the existing node is reused, and both paths must run between
                    // startNode and end(true).
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy and composition locals must be applied to the node before
                    // the modifier and key hash are set on it.
                    NodeSetup.applyPolicyAndLocals(nodeCompanion, composer, measurePolicy, composer, localMap)
                    Updater.set(
                        composer, materialized,
                        NodeKeys.compositeKeyHashUpdate(nodeCompanion, composer, keyHash, composer)
                    )
                    val style = (composer.consume(TypographyLocals.localTypography) as Typography).bodyStyle
                    // The title uses the typography body style and the primary text color, and
                    // every other text parameter is left at its default.
                    TextKt.text(
                        title, null,
                        (composer.consume(ColorLocals.localColors) as AppColors).text.primary,
                        0L, null, 0L, null, 0L, 0, false, 0, 0,
                        style,
                        composer, 0, 0, 131066
                    )
                    composer.startReplaceGroup(-1821996780)
                    composer.end(false)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Releases the captured mutex.
            3 -> {
                val mutex = captured as Mutex
                // The owner is cleared before unlock(null) is called, so the mutex no longer
                // records an owner once another waiter can acquire it.
                Mutex.ownerUpdater.set(mutex, null)
                mutex.unlock(null)
                return Unit
            }

            // Releases the captured semaphore.
            4 -> {
                val semaphore = captured as Semaphore
                // Each invoke gives back one permit, so this lambda must run once for each acquire
                // it pairs with.
                semaphore.release()
                return Unit
            }

            // Shows the loader when the state has one, nothing otherwise.
            5 -> {
                val uiState = captured as PaymentUiState
                val changed = p3 as Int
                p1!!
                val composer = p2 as ComposerImpl
                val shouldRun = (changed and 0x11) != 16
                val flags = changed and 1
                if (composer.shouldExecute(flags, shouldRun)) {
                    // The two branches use different replace-group keys, so a change between no
                    // loader and a loader replaces the group rather than reusing the other
                    // branch's slots.
                    val loader = uiState.loader
                    if (loader == null) {
                        composer.startReplaceGroup(-117351883)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-117351882)
                        PaymentLoader.content(loader, null, composer, 0)
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Modifier that keeps a minimum size derived from the text style.
            6 -> {
                val style = captured as TextStyle
                val composer = p2 as ComposerImpl
                p3 as Int
                // Four remembered slots follow in a fixed order (resolved style, typeface state,
                // size holder, measure lambda), and that order must be kept on every composition.
                composer.startReplaceGroup(1582736677)
                val density = composer.consume(CompositionLocals.localDensity) as Density
                val fontResolver = composer.consume(CompositionLocals.localFontResolver) as FontResolver
                val layoutDirection = composer.consume(CompositionLocals.localLayoutDirection) as LayoutDirection
                // The style is resolved again only when the style or the layout direction changes;
                // the direction is compared through its ordinal.
                val styleChanged = composer.changed(style) or composer.changedInt(layoutDirection.ordinal)
                var resolved = composer.rememberedValue()
                if (styleChanged || resolved === empty) {
                    resolved = TextStyles.resolveDefaults(style, layoutDirection)
                    composer.updateRememberedValue(resolved)
                }
                val resolvedStyle = resolved as TextStyle
                val fontChanged = composer.changed(fontResolver) or composer.changed(resolvedStyle)
                var typefaceState = composer.rememberedValue()
                if (fontChanged || typefaceState === empty) {
                    val spanStyle = resolvedStyle.spanStyle
                    val fontFamily = spanStyle.fontFamily
                    val weight = spanStyle.fontWeight
                    // A missing weight becomes FontWeight.normal, a missing font style passes 0
                    // and a missing synthesis passes 65535, so resolve always gets concrete
                    // values.
                    val fontWeight = weight ?: FontWeight.normal
                    val fontStyle = spanStyle.fontStyle
                    val fontStyleValue = if (fontStyle != null) fontStyle.value else 0
                    val synthesis = spanStyle.fontSynthesis
                    val synthesisValue = if (synthesis != null) synthesis.value else 65535
                    typefaceState = (fontResolver as FontResolverImpl).resolve(
                        fontFamily, fontWeight, fontStyleValue, synthesisValue
                    )
                    composer.updateRememberedValue(typefaceState)
                }
                val typeface = typefaceState as State<*>
                var sizeHolder = composer.rememberedValue()
                // The holder is created once with the raw style. Later compositions refresh its
                // fields below and compare them against the resolved style.
                if (sizeHolder === empty) {
                    val initialTypeface = typeface.value
                    val created = TextFieldSize()
                    sizeHolder = created
                    created.layoutDirection = layoutDirection
                    created.density = density
                    created.fontResolver = fontResolver
                    created.textStyle = style
                    created.typeface = initialTypeface
                    created.minSize = TextFieldSizes.computeMinSize(style, density, fontResolver)
                    composer.updateRememberedValue(sizeHolder)
                }
                val minSize = sizeHolder as TextFieldSize
                val currentTypeface = typeface.value
                // The minimum size is recomputed only if one of its five inputs differs from the
                // values stored in the holder, so an unchanged composition reuses the earlier
                // measurement.
                if (layoutDirection != minSize.layoutDirection || density != minSize.density ||
                    fontResolver != minSize.fontResolver || resolvedStyle != minSize.textStyle ||
                    currentTypeface != minSize.typeface
                ) {
                    minSize.layoutDirection = layoutDirection
                    minSize.density = density
                    minSize.fontResolver = fontResolver
                    minSize.textStyle = resolvedStyle
                    minSize.typeface = currentTypeface
                    minSize.minSize = TextFieldSizes.computeMinSize(resolvedStyle, density, fontResolver)
                }
                // changedInstance is true only when a different holder object arrives. Because the
                // holder is updated in place, the kind 7 lambda usually survives and reads the new
                // minSize when it runs.
                val sizeChanged = composer.changedInstance(minSize)
                var measure = composer.rememberedValue()
                if (sizeChanged || measure === empty) {
                    measure = ScreenLambda(minSize, 7)
                    composer.updateRememberedValue(measure)
                }
                val result = LayoutModifiers.layout(companion, measure as LambdaFunction)
                composer.end(false)
                return result
            }

            // Measures with the minimum size applied to the constraints.
            7 -> {
                val minSize = captured as TextFieldSize
                val scope = p1 as MeasureScope?
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                // The minimum size packs the width in the high 32 bits and the height in the low
                // 32 bits.
                val size = minSize.minSize
                val packed = constraints.value
                val minWidth = Constraints.minWidth(packed)
                val packedAgain = constraints.value
                // Each part is clamped to the incoming bounds before it goes into a copy of the
                // constraints. Example: width 100 with bounds 0 to 300 stays 100, and height 40
                // with bounds 50 to 200 becomes 50.
                val placeable = measurable.measure(
                    Constraints.copyDefault(
                        packed,
                        Ranges.coerceIn((size shr 32).toInt(), minWidth, Constraints.maxWidth(packedAgain)),
                        0,
                        Ranges.coerceIn(
                            (size and 0xffffffffL).toInt(),
                            Constraints.minHeight(packedAgain),
                            Constraints.maxHeight(packedAgain)
                        ),
                        0, 10
                    )
                )
                // The layout takes the placeable's own measured size, and placement is handed to a
                // PlacementLambda of kind 8.
                return MeasureScope.layout(scope, placeable.width, placeable.height, PlacementLambda(placeable, 8))
            }

            // Order summary followed by a spacer.
            8 -> {
                val state = captured as CheckoutScreenState
                p3 as Int
                p1!!
                val composer = p2 as ComposerImpl
                val order = state.orderState.order
                val totals = state.totals
                val fillWidth = SizeModifiers.fillMaxWidth
                val dimensLocal = DimensLocals.localDimens
                // The summary fills the width minus the theme's horizontal padding on both sides,
                // and a fixed 20-unit spacer always follows it.
                OrderSummary.summary(
                    order,
                    totals,
                    Paddings.paddingHorizontal(
                        fillWidth,
                        (composer.consume(dimensLocal) as Dimens).horizontalPadding, 0.0f, 2
                    ),
                    composer, 0
                )
                Spacers.spacer(SpacerSize(20), composer, 0)
                return Unit
            }

            // Renders the captured SearchResult through TextComponent.render, passing null or
            // false for each of its optional arguments, unless the composer skips.
            9 -> {
                val content = captured as SearchResult
                val changed = p3 as Int
                p1!!
                val composer = p2 as ComposerImpl
                val shouldRun = (changed and 0x11) != 16
                val flags = changed and 1
                if (composer.shouldExecute(flags, shouldRun)) {
                    TextComponent.render(
                        content, null,
                        null, null, null, null,
                        false, null, composer, 1572864
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Selection change: returns whether the new selection was applied.
            12 -> {
                val node = captured as CoreTextFieldNode
                var start = p1 as Int
                var end = p2 as Int
                val relativeToOriginal = p3 as Boolean
                var handled = true
                // If the offsets are not relative to the original text, both are mapped from
                // transformed text back to original offsets before any comparison.
                if (!relativeToOriginal) {
                    start = node.offsetMapping.transformedToOriginal(start)
                }
                if (!relativeToOriginal) {
                    end = node.offsetMapping.transformedToOriginal(end)
                }
                if (node.enabled) {
                    val selection = node.value.selection
                    // The current selection packs start in the high 32 bits and end in the low 32
                    // bits. Example: a selection of (2, 5) with a request of (2, 5) changes
                    // nothing and returns false.
                    if (start != (selection shr 32).toInt() || end != (selection and 0xffffffffL).toInt()) {
                        // Both offsets must lie within 0 and the text length. Example: with a text
                        // of length 10, (1, 4) is applied, while (3, 12) hides the toolbar and
                        // handles and returns false.
                        if (Math.min(start, end) >= 0 && Math.max(start, end) <= node.value.annotatedString.text.length) {
                            // Selection mode is entered only for a non-empty range given in
                            // transformed offsets; a collapsed cursor or a range in original
                            // offsets hides the toolbar and the handles instead.
                            if (!relativeToOriginal && start != end) {
                                node.manager.enterSelectionMode(true)
                            } else {
                                val manager = node.manager
                                manager.setToolbarVisible(false)
                                manager.setHandleState(HandleState.None)
                            }
                            val onValueChange = node.state.onValueChange
                            val text = node.value.annotatedString
                            val range = TextStyles.textRange(start, end)
                            // The text is kept and only the selection is replaced; the third
                            // TextFieldValue argument is null.
                            onValueChange.invoke(TextFieldValue(text, range, null))
                        } else {
                            val manager = node.manager
                            manager.setToolbarVisible(false)
                            manager.setHandleState(HandleState.None)
                            handled = false
                        }
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                return handled
            }

            // Shows the details of the captured payment option.

            // Fallback: forwards the error to the captured ActionHandler.
            else -> {
                // Every kind without its own branch arrives here, casting captured to
                // ActionHandler and p1 to a nullable Throwable.
                val handler = captured as ActionHandler
                handler.invoke(p1 as Throwable?)
                return Unit
            }
        }
    }
}
