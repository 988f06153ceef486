/*
 * Holds the bodies of several composable lambdas in one class: invoke switches on type and casts
 * first, second and third back to the values that branch expects, so each constructor must put
 * them in the slots its branch reads. Type 0 returns the result of b_2.a, built from a base
 * modifier, the current indication and, when needed, a remembered PageSource. Type 1 lays out a
 * row that shows either a circular progress indicator or a title with an optional trailing
 * composable, chosen by a LoadState's ordinal. Type 2 passes a provided value, freshly composed
 * content and a holder to LayoutHost.render. Type 3 wraps navigation content in a box whose scale
 * and alpha are driven by launched effects and which carries selection semantics. Any other type
 * is forwarded to a new ContentLambda built from the same values.
 */
package app.browser.dispatch

import app.actions.ViewModelAction
import app.animation.AnimatedFloat
import app.animation.Animations
import app.arrange.ArrangementHolder
import app.arrange.BoxKt
import app.arrange.LayoutWeight
import app.arrange.PaddingModifiers
import app.arrange.RowScope
import app.arrange.ScaffoldDefaults
import app.arrange.SizeModifiers
import app.checkout3.CheckoutViewModel
import app.checkout3.PaymentUiState
import app.checks.Preconditions
import app.colors.FixedColors
import app.coroutine.PageSource
import app.dimens.DimensionLocals
import app.dimens.Dimensions
import app.dispatch.ActionRow
import app.dispatch.ClickHandlerLambda
import app.ui.payment.PaymentScreens
import app.functional.ComposeNodeFactory
import app.functional.ComposeNodes
import app.functions.ThreeArgFunction
import app.graphics.GraphicsLayers
import app.holder.StateHolder
import app.holder.ValueBox
import app.host.LayoutHost
import app.lambdas.SwitchAction
import app.material.ColorScheme
import app.material.ColorSchemes
import app.material.IconButtons
import app.material.ProgressIndicators
import app.material.TextKt
import app.material.Typography
import app.material.TypographyLocals
import app.modifier.Alignment
import app.modifier.BoxLayout
import app.modifier.EmptyModifier
import app.navigation.NavController
import app.navigation.NavItem
import app.nodes.NodeSetup
import app.payment2.PaymentOption
import app.runtime.Composer
import app.runtime.ComposerUtils
import app.runtime.RememberMarker
import app.runtime.SnapshotValue
import app.scaling.ScaleEffect
import app.selection.SelectionSemantics
import app.semantics.Role
import app.semantics.SemanticsModifiers
import app.ui.util.SharedUtils
import app.status.LoadState
import app.validation3.CheckoutError
import app.units.SizeValue
import com.pribezo.shooter.galaxy.attack.R

/*
 * The types 0 to 3 of the R8-merged app/browser/dispatch/ContentLambda (a clickable's indication,
 * a loading row, a value-provider box and navigation items), moved here verbatim; the saved
 * option's row (its default branch) is built in ContentLambda.kt. Not built (see README).
 */
// Composable lambda bodies; [type] selects which one runs.
class ContentLambdaOther : ThreeArgFunction {
    /**
     * Fixed at construction; values 0 to 3 run a branch here and every other value is forwarded at
     * the end of invoke.
     */
    val type: Int
    /**
     * The three payload slots are untyped, so a value in the wrong slot fails with
     * ClassCastException only when invoke runs, not when the object is built.
     */
    val second: Any?
    val first: Any?
    val third: Any?

    constructor(state: LoadState, text: String, trailing: Function2<*, *, *>?) {
        // The load state goes into second and the text into first, matching the casts in branch 1.
        type = 1
        this.second = state
        this.first = text
        this.third = trailing
    }

    /**
     * The caller picks the type and must fill the slots that branch reads; for example, type 3
     * needs NavItems in first and second and a NavController in third.
     */
    constructor(first: Any?, second: Any?, third: Any?, type: Int) {
        this.type = type
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The provider goes into third, the content into first and the holder into second, matching
     * the casts in branch 2.
     */
    constructor(valueProvider: Function0<*>, content: Function2<*, *, *>, holder: StateHolder) {
        type = 2
        this.third = valueProvider
        this.first = content
        this.second = holder
    }

    /**
     * composerValue is always cast to Composer; changedValue is read as Int flags by types 1 to 3;
     * input is used only by type 2, as a SizeValue, and type 3, as the content.
     */
    override fun invoke(input: Any?, composerValue: Any?, changedValue: Any?): Any? {
        val modifier = EmptyModifier.INSTANCE
        // rememberedValue is compared to this marker by identity to detect a slot that has not
        // been written yet.
        val empty = RememberMarker.EMPTY
        when (type) {
            0 -> {
                val text = first as String
                val role = second as Role?
                val onClick = third as Function0<*>?
                val composer = composerValue as Composer
                composer.startReplaceableGroup(-756081143)
                val indication = composer.consume(IndicationKt.LocalIndication) as BaseIndication?
                var interactionSource: PageSource? = null
                // An Indication leaves the interaction source null; any other value, including
                // null, gets a PageSource that is created on the first pass and reused afterwards.
                // The two branches open groups with different keys, so each keeps its own slots.
                if (indication is Indication) {
                    composer.startReplaceableGroup(-1604682242)
                    composer.endReplaceableGroup(false)
                } else {
                    composer.startReplaceableGroup(-1604549624)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = PageSource()
                        composer.updateRememberedValue(remembered)
                    }
                    interactionSource = remembered as PageSource?
                    composer.endReplaceableGroup(false)
                }
                // Passes an enabled flag of true along with the text, role and onClick. Unlike the
                // other branches, this one returns the call's result instead of Unit.
                val clickable = androidx.compose.foundation.b_2.a(modifier, interactionSource, indication, true, text, role, onClick)
                composer.endReplaceableGroup(false)
                return clickable
            }
            1 -> {
                val state = second as LoadState
                val text = first as String
                val trailing = third as Function2<Any?, Any?, *>?
                val composer = composerValue as Composer
                val flags = changedValue as Int
                // changed is false only when bit 0x10 is set and bit 0x01 is clear: flags 16 give
                // false, while 17 or 0 give true.
                val changed = (flags and 0x11) != 16
                if (composer.shouldExecute(flags and 1, changed)) {
                    val dimensionsLocal = DimensionLocals.LOCAL_DIMENSIONS
                    // Items are spaced by the current Dimensions' itemSpacing and centred
                    // vertically.
                    val rowPolicy = ScaffoldDefaults.layoutSize(ArrangementHolder.spacedBy((composer.consume(dimensionsLocal) as Dimensions).itemSpacing), Alignment.centerVertically, composer, 48)
                    val keyHash = composer.compositeKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalScope()
                    val rowModifier = BoxLayout.materialize(composer, modifier)
                    val factory = ComposeNodes.FACTORY
                    val nodeConstructor = ComposeNodeFactory.CONSTRUCTOR
                    // A new node is created while inserting and the existing one reused otherwise;
                    // the measure policy and modifier are then applied to it, and
                    // endReplaceableGroup(true) after the content closes it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    NodeSetup.applyMeasurePolicy(factory, composer, rowPolicy, composer, locals)
                    ComposerUtils.setModifier(composer, rowModifier, SharedUtils.keyHashSetter(factory, composer, keyHash, composer))
                    val ordinal = state.ordinal
                    // Ordinal 1 draws only the indicator, sized by indicatorSize and tinted with
                    // the scheme's accent colour.
                    if (ordinal == 1) {
                        composer.startReplaceableGroup(-1364406343)
                        ProgressIndicators.circular(SizeModifiers.size(modifier, (composer.consume(dimensionsLocal) as Dimensions).indicatorSize), (composer.consume(ColorSchemes.LOCAL_COLORS) as ColorScheme).accent, 0.0f, 0L, 0, 0.0f, composer, 0, 60)
                        composer.endReplaceableGroup(false)
                    } else {
                        // Any ordinal other than 0, 1 or 2 opens and closes an empty group and
                        // then throws, so each new LoadState constant needs a branch here.
                        if (ordinal != 0 && ordinal != 2) {
                            composer.startReplaceableGroup(925815970)
                            composer.endReplaceableGroup(false)
                            throw NoWhenBranchMatchedException()
                        }
                        composer.startReplaceableGroup(-1364120864)
                        TextKt.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as Typography).titleStyle, composer, 0, 0, 131070)
                        // A null trailing still opens an empty group, so both cases leave a group
                        // in this position.
                        if (trailing == null) {
                            composer.startReplaceableGroup(-1363936911)
                            composer.endReplaceableGroup(false)
                        } else {
                            composer.startReplaceableGroup(925833360)
                            trailing.invoke(composer, 0)
                            composer.endReplaceableGroup(false)
                        }
                        composer.endReplaceableGroup(false)
                    }
                    composer.endReplaceableGroup(true)
                } else {
                    // When shouldExecute returns false, the whole row is skipped.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val valueProvider = third as Function0<*>
                val content = first as Function2<Any?, Any?, *>
                val holder = second as StateHolder
                val size = input as SizeValue
                val composer = composerValue as Composer
                var flags = changedValue as Int
                // Unless the caller already set bit 2 or 4, this adds 4 when the packed size
                // changed and 2 when it did not. For example, incoming flags 16 with an unchanged
                // size become 18, which makes the check below false.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changedLong(size.packedValue)) 4 else 2)
                }
                // Same test as branch 1, but on bits 0x13: only a value of exactly 18 after
                // masking counts as unchanged.
                val changed = (flags and 0x13) != 18
                if (composer.shouldExecute(flags and 1, changed)) {
                    // Both the provider and the content are invoked each time this branch runs,
                    // and their results are boxed before LayoutHost.render receives them.
                    val provided = ValueBox(valueProvider.invoke())
                    val composed = ValueBox(content.invoke(composer, 0))
                    // Only bits 1 to 3 of the flags, which hold the size's change state, are
                    // passed on.
                    LayoutHost.render(size.packedValue, provided, holder, composed, composer, flags and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val selected = first as NavItem
                val current = second as NavItem
                val navController = third as NavController
                val content = input as Function2<Any?, Any?, *>
                val composer = composerValue as Composer
                var flags = changedValue as Int
                if ((flags and 6) == 0) {
                    // The content lambda is compared by instance; a new lambda object counts as a
                    // change even if its behaviour is the same.
                    flags = flags or (if (composer.changedInstance(content)) 4 else 2)
                }
                val changed = (flags and 0x13) != 18
                if (composer.shouldExecute(flags and 1, changed)) {
                    val isCurrent = selected == current
                    val fullScale = 1.0f
                    val alphaSpec = Animations.spring(1.0f, 3800.0f, null, 4)
                    // Kotlin's or does not short-circuit, so both changed checks run on every
                    // pass.
                    val navChanged = composer.changed(selected) or composer.changedInstance(navController)
                    var switchAction = composer.rememberedValue()
                    if (navChanged || switchAction === empty) {
                        // The action is rebuilt only when selected or navController changes, then
                        // passed to d_2.k.
                        switchAction = SwitchAction(17, selected, navController)
                        composer.updateRememberedValue(switchAction)
                    }
                    val derived = androidx.compose.runtime.d_2.k(switchAction as Function0<*>, composer)
                    var alphaValue = composer.rememberedValue()
                    if (alphaValue === empty) {
                        // The start value is used only on the first pass: 0.0 when the item is
                        // current and 1.0 otherwise. After that, the FadeEffect launched below
                        // moves the value.
                        alphaValue = Animations.animatable(if (!isCurrent) 1.0f else 0.0f)
                        composer.updateRememberedValue(alphaValue)
                    }
                    val alphaAnimation = alphaValue as AnimatedFloat
                    val alphaChanged = composer.changedInstance(alphaAnimation) or composer.changedBoolean(isCurrent) or composer.changedInstance(alphaSpec) or composer.changed(derived)
                    var alphaEffect = composer.rememberedValue()
                    if (alphaChanged || alphaEffect === empty) {
                        // A new effect is made when the animatable, isCurrent, the spec or the
                        // derived value changes.
                        alphaEffect = FadeEffect(alphaAnimation, isCurrent, alphaSpec, derived, null)
                        composer.updateRememberedValue(alphaEffect)
                    }
                    // Keyed on isCurrent, so a change of the current item restarts the fade.
                    ComposerUtils.launchedEffect(composer, isCurrent, alphaEffect as Function2<*, *, *>)
                    val alphaState = alphaAnimation.state
                    val scaleSpec = Animations.spring(0.9f, 300.0f, null, 4)
                    var scaleValue = composer.rememberedValue()
                    if (scaleValue === empty) {
                        // Starts at 0.8 for the current item and 1.0 otherwise; like alpha, later
                        // values come from the ScaleEffect.
                        scaleValue = Animations.animatable(if (isCurrent) 0.8f else fullScale)
                        composer.updateRememberedValue(scaleValue)
                    }
                    val scaleAnimation = scaleValue as AnimatedFloat
                    val scaleChanged = composer.changedInstance(scaleAnimation) or composer.changedBoolean(isCurrent) or composer.changedInstance(scaleSpec)
                    var scaleEffect = composer.rememberedValue()
                    if (scaleChanged || scaleEffect === empty) {
                        scaleEffect = ScaleEffect(scaleAnimation, isCurrent, scaleSpec, null)
                        composer.updateRememberedValue(scaleEffect)
                    }
                    ComposerUtils.launchedEffect(composer, isCurrent, scaleEffect as Function2<*, *, *>)
                    val scaleState = scaleAnimation.state
                    // scaleX and scaleY read the same state, so the item always scales uniformly.
                    val scaleX = ((scaleState.current as SnapshotValue).value as Number).toFloat()
                    val scaleY = ((scaleState.current as SnapshotValue).value as Number).toFloat()
                    val alpha = ((alphaState.current as SnapshotValue).value as Number).toFloat()
                    // The animated scale and alpha are applied to the base modifier before the
                    // semantics are added on top.
                    val layered = GraphicsLayers.layer(modifier, scaleX, scaleY, alpha, 0.0f, null, 524280)
                    val semanticsChanged = composer.changedBoolean(isCurrent) or composer.changed(selected)
                    var selection = composer.rememberedValue()
                    if (semanticsChanged || selection === empty) {
                        // The selection semantics are rebuilt when isCurrent or selected changes.
                        selection = SelectionSemantics(3, selected, isCurrent)
                        composer.updateRememberedValue(selection)
                    }
                    val semanticModifier = SemanticsModifiers.semantics(layered, false, selection as Function1<*, *>)
                    // The content is placed in a box aligned to the top start.
                    val boxPolicy = BoxKt.boxPolicy(Alignment.topStart, false)
                    val keyHash = composer.compositeKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalScope()
                    val boxModifier = BoxLayout.materialize(composer, semanticModifier)
                    val factory = ComposeNodes.FACTORY
                    val nodeConstructor = ComposeNodeFactory.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    NodeSetup.applyMeasurePolicy(factory, composer, boxPolicy, composer, locals)
                    ComposerUtils.setModifier(composer, boxModifier, SharedUtils.keyHashSetter(factory, composer, keyHash, composer))
                    // The content receives only bits 1 to 3, which hold its own change state
                    // computed above.
                    content.invoke(composer, flags and 0xe)
                    composer.endReplaceableGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> return ContentLambda(first, second, third, type).invoke(input, composerValue, changedValue)
        }
    }
}
