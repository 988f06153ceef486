/*
 * Packs seven composable bodies into one LambdaFunction, chosen by kind: cases 0 to 6, plus a
 * default that covers every other value. The captured objects first and second carry each body's
 * state. In most cases invoke's three arguments are a receiver scope, an AppComposerImpl and a
 * changed bitmask. Cases 0, 2 and 4 open a replace group, build a modifier or element from
 * remembered values and return it; cases 1, 3, 6 and the default emit UI or skip, then return
 * Unit. Case 5 works outside composition and sets a typeface span on a Spannable. Remembered slots
 * are read in call order, so the sequence of rememberedValue and changed calls inside a case must
 * stay the same on every pass.
 */
package app.dispatch;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.pribezo.shooter.galaxy.attack.R;

import app.browser.dispatch.ActionDispatcher;
import app.checkout.CheckoutActionLambda;
import app.checkout.ScreenActionHandler;
import app.checkout.ui.LazyActionRunner;
import app.checkout3.CheckoutViewModel;
import app.checkout3.PaymentUiState;
import app.checkout4.AbstractCheckoutEncoder;
import app.flow2.FrameSource;
import app.payment.FloatStateLambda;
import app.payment.PaymentScreens;
import app.payment2.ValidationError;
import app.state.ButtonState;
import app.state.GooglePay;
import app.state.PhoneState;
import app.ui.delegate.ThemeColorsHolder;
import app.ui.support.AlignmentValues;
import app.ui.support.ComposedModifiers;
import app.ui.support.Modifier2;
import app.ui.support.ModifierCompanion;
import app.ui.support.VerticalAlignment;
import app.ui.util.SharedUtils;
import app.validation3.ButtonColorsSpec;
import composables.LocalMap;
import app.ui.PaymentTypography;
import material.TextViews;
import material.TypographyLocals;
import runtime.AppComposer;
import runtime.AppComposerImpl;
import runtime.ComposeEffects;
import runtime.ComposerConstants;
import runtime.EmptyMarker;
import runtime.ReadableState;
import runtime.StateHolder;
import text.ComposeNodeCompanion;
import text.ComposeNodeConstructors;
import text.ComposeNodeFactory;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class ComposeLambda implements lambdas.LambdaFunction {
  // Selects which composable body runs.
  public final int kind;
  /**
   * Primary captured value, cast according to kind: for example the init thunk in case 0, the
   * Spannable in case 5 and the chip list in the default case.
   */
  public final Object first;
  /**
   * Secondary captured value, cast according to kind: a Function1 in cases 0, 3, 4 and the
   * default, a ButtonState in case 1, a FrameSource in case 2, a TypefaceResolverHolder in case 5
   * and a CheckoutViewModel in case 6.
   */
  public final Object second;

  public ComposeLambda(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  /**
   * The arguments change meaning with kind. In case 5 they are a SpanStyleData and the span's
   * start and end offsets. In every other case they are the receiver, the composer and the changed
   * bitmask.
   */
  @Override
  public final Object invoke(Object modifier, Object composer, Object changed) {
    switch (this.kind) {
      case 0: {
        // first is a thunk that gives the initial state, and second is a factory that turns an
        // offset reader into the returned Modifier2. The incoming modifier argument is not read.
        Function0 initValueThunk = (Function0) this.first;
        Function1 factory = (Function1) this.second;
        Modifier2 createdModifier = (Modifier2) modifier;
        AppComposer composer2 = (AppComposer) composer;
        ((Integer) changed).getClass();

        // changed was cast to Integer and getClass was called on it just above, so a null or
        // non-Integer third argument fails before any group is opened.
        AppComposerImpl composerImpl = (AppComposerImpl) composer2;
        // This replace group must be closed by the endGroup(false) before return. An early exit
        // would leave the composer's group stack unbalanced.
        composerImpl.startReplaceGroup(759876635);
        Object localState = composerImpl.rememberedValue();
        EmptyMarker composer3 = ComposerConstants.empty;
        // On first composition the slot still holds the empty marker, so the state is built once
        // from initValueThunk and stored. Later passes reuse it and do not rerun the thunk.
        if (localState == composer3) {
          localState = androidx.compose.runtime.d_2.e(initValueThunk);
          composerImpl.updateRememberedValue(localState);
        }
        ReadableState holder = (ReadableState) localState;

        Object holder2 = composerImpl.rememberedValue();
        if (holder2 == composer3) {
          // The animatable is seeded with the state's packed offset as it stands at first
          // composition, and this value is not re-read afterwards. OffsetAnimationTask receives
          // both holder and states.
          long initialSize = ((geometry.PackedOffset) holder.getValue()).packedValue;
          geometry.PackedOffset limits = new geometry.PackedOffset(initialSize);
          animation.VectorConverter decay = AnimationDefaults.offsetConverter;
          long zero = AnimationDefaults.visibilityThreshold;
          geometry.PackedOffset start = new geometry.PackedOffset(zero);
          holder2 = new animation.AnimatableValue(limits, decay, start, 8);
          composerImpl.updateRememberedValue(holder2);
        }
        animation.AnimatableValue states = (animation.AnimatableValue) holder2;
        Unit key = Unit.INSTANCE;

        // The task is rebuilt only when the animatable instance differs from the one seen last
        // time. Because states is itself remembered, that normally does not happen after first
        // composition.
        boolean statesChanged = composerImpl.changedInstance(states);
        Object effect = composerImpl.rememberedValue();
        if (statesChanged || effect == composer3) {
          effect = new OffsetAnimationTask(holder, states, null, 0);
          composerImpl.updateRememberedValue(effect);
        }
        // The effect is keyed on Unit.INSTANCE, a constant, so the key never changes between
        // passes.
        ComposeEffects.launchedEffect(composerImpl, key, (Function2) effect);

        animation.AnimationStateValue animatable = states.state;
        boolean animatableChanged = composerImpl.changed(animatable);
        Object reader = composerImpl.rememberedValue();
        // The reader is rebuilt when the animatable's state changes. The factory then receives a
        // Function0 rather than a fixed offset value.
        if (animatableChanged || reader == composer3) {
          reader = new AnimatedOffsetReader(animatable, 0);
          composerImpl.updateRememberedValue(reader);
        }
        Modifier2 finalModifier = (Modifier2) factory.invoke((Function0) reader);
        composerImpl.endGroup(false);
        return finalModifier;
      }
      case 1: {
        // first chooses the branch. second is passed only to the GooglePay status panel.
        ButtonState buttonState = (ButtonState) this.first;
        ButtonState phoneState = (ButtonState) this.second;
        layout.ColumnLayoutScope columnScope = (layout.ColumnLayoutScope) modifier;
        AppComposer composer2 = (AppComposer) composer;
        int change = (Integer) changed;

        columnScope.getClass();
        // optimize is false only when bit 4 is set and bit 0 is clear. Example: change = 16 gives
        // 16 & 17 = 16, so optimize is false; change = 17 or 0 gives true. shouldExecute then
        // decides, with the low bit passed as dirty.
        boolean optimize = (change & 17) != 16;
        int dirty = change & 1;
        AppComposerImpl composerImpl = (AppComposerImpl) composer2;

        if (composerImpl.shouldExecute(dirty, optimize)) {
          // The two branches use different replace-group keys. Switching between a GooglePay state
          // and any other state therefore replaces the group's content instead of reusing slots
          // laid out by the other branch.
          if (buttonState instanceof GooglePay) {
            composerImpl.startReplaceGroup(306950928);
            app.ui.support.AppHelpers.statusPanel((GooglePay) buttonState, phoneState,
                composerImpl, 0);
            composerImpl.endGroup(false);
          } else {
            composerImpl.startReplaceGroup(307154350);
            scheduling.work.HttpRequestUtils.show(buttonState, buttonState.data, null,
                composerImpl, 0);
            composerImpl.endGroup(false);
          }
        } else {
          // When the composer allows skipping, this group's earlier output is kept as it was.
          composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
      case 2: {
        app.browser.dispatch.IndicationProvider themeManager = (app.browser.dispatch.IndicationProvider) this.first;
        FrameSource frameMetrics = (FrameSource) this.second;
        Modifier2 modifier2 = (Modifier2) modifier;
        AppComposer composer2 = (AppComposer) composer;
        ((Integer) changed).getClass();

        AppComposerImpl composerImpl = (AppComposerImpl) composer2;
        composerImpl.startReplaceGroup(-353972293);
        // rememberInstance receives the composer, so it takes its own slots before the element
        // slot below. Its result keys the IndicationElement, which is rebuilt whenever changed
        // reports a different resolved value.
        app.browser.dispatch.IndicationInstance resolved = themeManager.rememberInstance(frameMetrics,
            composerImpl);

        boolean resolvedChanged = composerImpl.changed(resolved);
        Object scrollbar = composerImpl.rememberedValue();
        if (resolvedChanged || scrollbar == ComposerConstants.empty) {
          scrollbar = new app.browser.dispatch.IndicationElement(resolved);
          composerImpl.updateRememberedValue(scrollbar);
        }
        app.browser.dispatch.IndicationElement resolvedScrollbar = (app.browser.dispatch.IndicationElement) scrollbar;
        composerImpl.endGroup(false);

        return resolvedScrollbar;
      }
      case 3: {
        Function1 block = (Function1) this.second;
        app.wrapper.WrapperTheme themeWrapper = (app.wrapper.WrapperTheme) this.first;
        layout.ColumnLayoutScope columnScope = (layout.ColumnLayoutScope) modifier;
        AppComposer composer2 = (AppComposer) composer;
        int change = (Integer) changed;

        boolean needsCompose = (change & 17) != 16;
        int dirty = change & 1;
        AppComposerImpl composerImpl = (AppComposerImpl) composer2;

        if (composerImpl.shouldExecute(dirty, needsCompose)) {
          Object scope = composerImpl.rememberedValue();
          EmptyMarker composer3 = ComposerConstants.empty;
          // The WrapperScope is created once and then reused on later passes.
          if (scope == composer3) {
            scope = new app.wrapper.WrapperScope();
            composerImpl.updateRememberedValue(scope);
          }
          app.wrapper.WrapperScope prefs = (app.wrapper.WrapperScope) scope;
          // Items are cleared before block runs, so each pass renders only what block adds this
          // time and nothing left over from earlier passes.
          prefs.items.clear();
          block.invoke(prefs);
          prefs.render(themeWrapper, composerImpl, 0);
        } else {
          composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
      case 4: {
        Function1 interceptor = (Function1) this.second;
        FrameSource source = (FrameSource) this.first;
        Modifier2 modifier2 = (Modifier2) modifier;
        AppComposer composer2 = (AppComposer) composer;
        ((Integer) changed).getClass();

        AppComposerImpl composerImpl = (AppComposerImpl) composer2;
        composerImpl.startReplaceGroup(-102778667);
        Object coroutineScope = composerImpl.rememberedValue();
        EmptyMarker composer3 = ComposerConstants.empty;
        // A coroutine scope is created once for this position from kotlin.coroutines.g_2.a and the
        // composer. It is handed to the press handler below.
        if (coroutineScope == composer3) {
          coroutineScope = ComposeEffects.createCoroutineScope(
              kotlin.coroutines.g_2.a, composerImpl);
          composerImpl.updateRememberedValue(coroutineScope);
        }
        coroutines.TaskScope scope = (coroutines.TaskScope) coroutineScope;
        Object clipboardManager = composerImpl.rememberedValue();
        // A state holder that starts at null is created once. It is shared by the disposable
        // effect and the press handler.
        if (clipboardManager == composer3) {
          clipboardManager = androidx.compose.runtime.d_2.j(null);
          composerImpl.updateRememberedValue(clipboardManager);
        }
        StateHolder clipboardManager2 = (StateHolder) clipboardManager;
        StateHolder clipboardManager3 = androidx.compose.runtime.d_2
            .k(interceptor, composerImpl);
        boolean sourceChanged = composerImpl.changed(source);
        Object disposer = composerImpl.rememberedValue();
        // The disposer lambda is rebuilt when source changes, and the disposable effect is keyed
        // on the same source.
        if (sourceChanged || disposer == composer3) {
          disposer = new handlers.EffectLambda(13, clipboardManager2, source);
          composerImpl.updateRememberedValue(disposer);
        }
        ComposeEffects.disposableEffect(source,
            (Function1) disposer, composerImpl);
        // The non-short-circuit | makes all three change checks run on every pass. With ||, a true
        // first check would skip the later calls and shift the slots they read.
        boolean updateKey = composerImpl.changedInstance(scope)
            | composerImpl.changed(source)
            | composerImpl.changed(clipboardManager3);
        Object clickHandler = composerImpl.rememberedValue();
        if (updateKey || clickHandler == composer3) {
          clickHandler = new textselection.PressGestureHandler(scope, clipboardManager2, source,
              clipboardManager3);
          composerImpl.updateRememberedValue(clickHandler);
        }
        PointerInputEventHandler handler = (PointerInputEventHandler) clickHandler;
        // pointerInput is keyed on source, matching the handler above, which is rebuilt when
        // source changes.
        Modifier2 clickableModifier = input.PointerInputModifiers.pointerInput(
            ModifierCompanion.instance, source,
            handler);
        composerImpl.endGroup(false);

        return clickableModifier;
      }
      case 5: {
        // This case is not a composable body. It resolves a typeface for the style and applies it
        // to first between the start and end offsets.
        Spannable spannable = (Spannable) this.first;
        paragraph.TypefaceResolverHolder key = (paragraph.TypefaceResolverHolder) this.second;
        textstyle.SpanStyleData style = (textstyle.SpanStyleData) modifier;
        int start = (Integer) composer;
        int end = (Integer) changed;

        font.FontFamilySpec textStyle = style.fontFamily;
        font.FontWeightSpec presentation = style.fontWeight;
        // Missing style fields fall back to defaults: a null weight becomes FontWeightSpec.normal,
        // a null style becomes 0 and a null synthesis becomes 65535. The resolver therefore never
        // receives null for these.
        font.FontWeightSpec weight = presentation == null ? font.FontWeightSpec.normal
            : presentation;
        font.FontStyleSpec box = style.fontStyle;
        int align = box != null ? box.value : 0;
        font.FontSynthesisSpec decor = style.fontSynthesis;
        int range = decor != null ? decor.value : 65535;
        platformtext.ParagraphState builder = (platformtext.ParagraphState) key.resolver;
        font.TypefaceResult result = ((font.FontResolver) builder.fontResolver).resolve(
            textStyle, weight, align, range);

        Typeface bold;
        // A result that is not Immutable is wrapped in a TypefaceTracker that links to the
        // holder's previous tracker and is installed as the new head. Each such span adds one link
        // to the chain on builder.
        if (!(result instanceof font.TypefaceResult.Immutable)) {
          typefaces.TypefaceTracker tracker = new typefaces.TypefaceTracker(result,
              builder.typefaceTracker);
          builder.typefaceTracker = tracker;
          Object tracked = tracker.typeface;
          tracked.getClass();
          // The getClass call just above rejects a null typeface before the cast. The Immutable
          // branch below does the same with result.value.
          bold = (Typeface) tracked;
        } else {
          Object source = result.value;
          source.getClass();
          bold = (Typeface) source;
        }

        // Flag 33 equals Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the span does not grow when text is
        // inserted at either end of the start to end range.
        spannable.setSpan(new spans.TypefaceSpanCompat(bold, 1), start, end, 33);

        return Unit.INSTANCE;
      }
      case 6: {
        // Lays out a padded column holding a checkbox row. When saving is on and no saved method
        // exists, the column also holds a phone input bound to the presenter.
        PaymentUiState state = (PaymentUiState) this.first;
        CheckoutViewModel presenter = (CheckoutViewModel) this.second;
        layout.ColumnLayoutScope columnScope = (layout.ColumnLayoutScope) modifier;
        AppComposer composer2 = (AppComposer) composer;
        int change = (Integer) changed;

        columnScope.getClass();
        boolean needsCompose = (change & 17) != 16;
        int dirty = change & 1;
        AppComposerImpl composerImpl = (AppComposerImpl) composer2;

        if (composerImpl.shouldExecute(dirty, needsCompose)) {
          float top = ThemeColorsHolder.spacing(
              composerImpl).large;
          float bottom = ThemeColorsHolder.spacing(
              composerImpl).large;
          float paddingTop = ThemeColorsHolder.spacing(
              composerImpl).large;

          ModifierCompanion fillMax = ModifierCompanion.instance;
          Modifier2 rowModifier = layout.Paddings.padding(fillMax,
              0.0F, bottom, top, paddingTop, 1);

          layout.ColumnMeasurePolicyImpl rowPolicy = layout.ColumnPolicies.columnPolicy(
              layout.Arrangements.top, AlignmentValues.start,
              composerImpl, 0);

          int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
          LocalMap locals = composerImpl.currentLocals();
          Modifier2 materialized = ComposedModifiers.materialize(
              composerImpl, rowModifier);
          ComposeNodeCompanion factory = ComposeNodeConstructors.companion;
          factory.getClass();
          ComposeNodeFactory constructor = ComposeNodeCompanion.nodeFactory;

          // Node emission: a new layout node is created while the composer is inserting, and the
          // existing one is reused otherwise. The measure policy, locals, modifier and composite
          // key hash are then pushed onto it. The node stays open until its endGroup(true).
          composerImpl.startReusableNode();
          if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
          } else {
            composerImpl.useNode();
          }
          nodes.NodeUpdaters.applyPolicyAndLocals(factory, composerImpl, rowPolicy, composerImpl, locals);
          ComposeEffects.set(composerImpl, materialized,
              SharedUtils.compositeKeyUpdater(factory, composerImpl, hashCode, composerImpl));

          Modifier2 toggleModifier = layout.Paddings.padding(fillMax,
              ThemeColorsHolder.spacing(composerImpl).small, 0.0F, 0.0F, 0.0F, 14);
          VerticalAlignment centerAlign = AlignmentValues.centerVertically;
          layout.RowMeasurePolicyImpl toggleRow = layout.RowPolicies.rowPolicy(
              layout.Arrangements.spacedBy(ThemeColorsHolder.spacing(composerImpl).small),
              centerAlign, composerImpl, 48);
          int toggleHash = Long.hashCode(composerImpl.compoundKeyHash);
          LocalMap toggleLocals = composerImpl.currentLocals();

          Modifier2 toggleMod = ComposedModifiers.materialize(composerImpl,
              toggleModifier);

          // The row node is nested in the column node. It is closed by the endGroup(true) after
          // the label text.
          composerImpl.startReusableNode();
          if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
          } else {
            composerImpl.useNode();
          }
          nodes.NodeUpdaters.applyPolicyAndLocals(factory, composerImpl, toggleRow, composerImpl, toggleLocals);
          ComposeEffects.set(composerImpl, toggleMod,
              SharedUtils.compositeKeyUpdater(factory, composerImpl, toggleHash, composerImpl));

          boolean checked = state.savePaymentMethod;
          boolean enabled = state.processing;
          // The toggle handler is rebuilt only when the presenter instance changes. Otherwise the
          // same ScreenActionHandler is reused, so the checkbox keeps a stable callback.
          boolean handler = composerImpl.changedInstance(presenter);
          Object handlerValue = composerImpl.rememberedValue();
          EmptyMarker empty = ComposerConstants.empty;
          if (handler || handlerValue == empty) {
            handlerValue = new ScreenActionHandler(presenter, 17);
            composerImpl.updateRememberedValue(handlerValue);
          }
          Function1 onToggle = (Function1) handlerValue;
          // Inputs are disabled while processing: processing = true gives enabledFlag = false for
          // both the checkbox and the phone input.
          boolean enabledFlag = !enabled;
          material.Checkboxes.checkbox(checked, onToggle, null, enabledFlag, null,
              composerImpl, 0);

          TextViews.text(
              android.support.v4.media.session.b_2.O(
                  composerImpl, R.string.save_payment_method_label),
              null, 0L, 0L, null, 0L,
              null, 0L, 0, false, 0, 0,
              ((PaymentTypography) composerImpl.consume(TypographyLocals.local)).labelStyle,
              composerImpl, 0, 0, 131070);

          composerImpl.endGroup(true);

          // The phone entry block runs only when saving is requested and savedMethod is null.
          if (state.savePaymentMethod && state.savedMethod == null) {
            composerImpl.startReplaceGroup(1102443946);
            ThemeColorsHolder.runScreenEffect(new FloatStateLambda(18),
                composerImpl, 0);
            Context context = (Context) composerImpl.consume(
                AndroidCompositionLocals_androidKt.b);
            PhoneState phone = state.phone;
            String countryCode = phone.countryCode;
            String title = phone.phoneNumber;
            int length = phone.digitCount;
            boolean enabled2 = state.phoneEnabled;
            ButtonColorsSpec fields = state.phoneFieldSpec;

            // Five callbacks follow, each in its own remembered slot and each rebuilt only when
            // the presenter instance changes. Their order must stay fixed so each slot keeps
            // holding the same callback.
            boolean handler2 = composerImpl.changedInstance(presenter);
            Object handlerValue2 = composerImpl.rememberedValue();
            if (handler2 || handlerValue2 == empty) {
              handlerValue2 = new CheckoutActionLambda(presenter, 22);
              composerImpl.updateRememberedValue(handlerValue2);
            }
            Function0 onCountryChanged = (Function0) handlerValue2;

            handler2 = composerImpl.changedInstance(presenter);
            handlerValue2 = composerImpl.rememberedValue();
            if (handler2 || handlerValue2 == empty) {
              // A callable reference to presenter.changePhoneNumber(String), described by name and
              // JVM signature. It serves as the Function1 for phone number edits.
              ActionDispatcher reference = new ActionDispatcher(1,
                  presenter, CheckoutViewModel.class, "changePhoneNumber",
                  "changePhoneNumber(Ljava/lang/String;)V", 0, 11);
              composerImpl.updateRememberedValue(reference);
              handlerValue2 = reference;
            }
            Function1 onPhoneChanged = (Function1) (KFunction) handlerValue2;

            handler2 = composerImpl.changedInstance(presenter);
            handlerValue2 = composerImpl.rememberedValue();
            if (handler2 || handlerValue2 == empty) {
              handlerValue2 = new CheckoutActionLambda(presenter, 23);
              composerImpl.updateRememberedValue(handlerValue2);
            }
            Function0 onKeyboardDone1 = (Function0) handlerValue2;

            handler2 = composerImpl.changedInstance(presenter);
            handlerValue2 = composerImpl.rememberedValue();
            if (handler2 || handlerValue2 == empty) {
              handlerValue2 = new CheckoutActionLambda(presenter, 24);
              composerImpl.updateRememberedValue(handlerValue2);
            }
            Function0 onKeyboardDone2 = (Function0) handlerValue2;

            handler2 = composerImpl.changedInstance(presenter);
            handlerValue2 = composerImpl.rememberedValue();
            if (handler2 || handlerValue2 == empty) {
              handlerValue2 = new CheckoutActionLambda(presenter, 25);
              composerImpl.updateRememberedValue(handlerValue2);
            }
            Function0 onKeyboardDone3 = (Function0) handlerValue2;

            handler2 = composerImpl.changedInstance(presenter);
            handlerValue2 = composerImpl.rememberedValue();
            if (handler2 || handlerValue2 == empty) {
              handlerValue2 = new ScreenActionHandler(presenter, 18);
              composerImpl.updateRememberedValue(handlerValue2);
            }
            Function1 onKeyboardDone4 = (Function1) handlerValue2;

            Modifier2 phoneModifier = layout.Paddings.padding(layout.SizeModifiers.fillWidth,
                ThemeColorsHolder.spacing(composerImpl).large, 0.0F,
                0.0F, 0.0F, 14);

            // The error keyed static_phone_number, if present, is turned into a message using the
            // current Context. With no such error, the input receives null.
            ValidationError validation = ThemeColorsHolder.findError(
                state.errors, "static_phone_number");

            PaymentScreens.phoneInput(countryCode,
                title, length, enabled2, fields,
                onCountryChanged, onPhoneChanged, onKeyboardDone1, onKeyboardDone2, onKeyboardDone3, onKeyboardDone4, phoneModifier,
                validation != null
                    ? AbstractCheckoutEncoder.resolveMessage(validation, context, null) : null,
                enabledFlag, composerImpl, 0, 0);
          } else {
            // An empty replace group with its own key, so both branches leave the same group
            // structure for the shared endGroup(false) below.
            composerImpl.startReplaceGroup(1099665664);
          }

          // Closes the replace group opened by either branch. The endGroup(true) after it closes
          // the column node.
          composerImpl.endGroup(false);
          composerImpl.endGroup(true);
        } else {
          composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
      default: {
        // Emits one chip per item, in list order. An empty list emits nothing but still returns
        // Unit.
        Iterable items = (List) this.first;
        Function1 block = (Function1) this.second;
        layout.ColumnLayoutScope columnScope = (layout.ColumnLayoutScope) modifier;
        AppComposer composer2 = (AppComposer) composer;
        int change = (Integer) changed;

        columnScope.getClass();
        boolean needsCompose = (change & 17) != 16;
        int dirty = change & 1;
        AppComposerImpl composerImpl = (AppComposerImpl) composer2;

        if (composerImpl.shouldExecute(dirty, needsCompose)) {
          for (chips.ChipItem chip : (Iterable<chips.ChipItem>) items) {
            // Each chip's content is a remembered composable block with a constant key, built from
            // that chip.
            composables.ComposableBlock content = composables.ComposableBlocks.remember(
                -549199957, new ComposableContent(chip, 24), composerImpl);

            // The | operator keeps both change checks running on every pass. The click runner is
            // rebuilt when either block or chip changes.
            boolean key = composerImpl.changed(block) | composerImpl.changed(chip);
            Object keyValue = composerImpl.rememberedValue();
            if (key || keyValue == ComposerConstants.empty) {
              keyValue = new LazyActionRunner(0, block,
                  chip);
              composerImpl.updateRememberedValue(keyValue);
            }
            Function0 onClick = (Function0) keyValue;

            // The background color is read from the current color scheme's containerColor and
            // drawn with a rectangle shape.
            long backgroundColor = ((app.ui.ColorScheme2) composerImpl.consume(
                material.ColorSchemeLocals.local)).containerColor;
            Modifier2 chipModifier = app.browser.dispatch.Backgrounds.background(
                ModifierCompanion.instance, backgroundColor, graphics.ShapeDefaults
                    .rectangle);

            material.Chips.chip(content, onClick,
                chipModifier, null, false, null, null, composerImpl, 6, 504);
          }
        } else {
          composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
    }
  }

  /**
   * Alternate constructor that takes the Function1 first and stores it in second. This matches
   * cases 0, 3, 4 and the default, which read second as a Function1.
   */
  public ComposeLambda(Function1 function, Object first, int kind) {
    this.kind = kind;
    this.second = function;
    this.first = first;
  }
}
