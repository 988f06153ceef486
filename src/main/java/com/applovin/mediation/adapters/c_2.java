/*
 * Runs one of several behaviours chosen by the kind in field a, casting the five captured slots b
 * to f to whatever that kind needs. Kind 0 passes the two invoke arguments, as a NativeAd and an
 * AdCreateError, to the adapter's static c along with the captured adapter, format, listener,
 * parameters and activity. Every other kind treats the arguments as a Composer and an Integer of
 * flags. Kind 1 delegates to CheckoutViews.ItemView. Kind 2 draws a bordered surface whose minimum
 * height follows an int state. The rest emit a box node that feeds positioning to a state callback
 * and hosts content followed by an action slot.
 */
package com.applovin.mediation.adapters;

import android.app.Activity;

import app.browser.dispatch.Decorations;
import app.checkout4.CheckoutModel;
import app.checkout4.CheckoutViews;
import app.coroutine.StateCallback;
import app.ui.ColorScheme2;
import app.ui.Elevations;
import app.ui.Surfaces;
import app.ui.ThemeColors;

import buttons.ButtonColorsSpec;

import callbacks.ScreenCallbacks;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.NativeAd;

import composable.ComposableContent;
import composable.ComposableLambdaFactory;
import composable.LocalMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import labels.ButtonLabel;

import layout.LayoutModifiers;
import layout.MeasurePolicy;

import layoutkit.BoxPolicies;
import layoutkit.SizeModifiers;

import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposerMarkers;
import runtime.ComposerUtils;
import runtime.IntStateHolder;
import runtime.LocalKey;
import runtime.StateHolder;

import shapes.CornerShape;

import sizes.SizeSpec;
import sizes.SizeTokens;

import slots.ActionSlot;

import text.TextSpec;

import theme.ThemeDefaults;
import theme.ThemeShapes;

import ui.Alignments;
import ui.BoxLayout;
import ui.Modifier2;
import ui.ModifierCompanion;

import unit.DensityScope;

// Holds the captured values of several lambdas; field a selects which one runs.
public final class c_2 implements Function2 {
    /**
     * Set once by a constructor; any value other than 0, 1 or 2 falls through to the box-node
     * branch.
     */
    public final int a;
    /**
     * Slot meaning depends on the kind: in kind 1, b is the CheckoutModel and d the item, while in
     * kind 2, b is the DensityScope and d the label text.
     */
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;

    /**
     * Kind 1 constructor; model, modifier, item, callbacks and text spec go into b to f in that
     * order, matching the casts in case 1.
     */
    public c_2(CheckoutModel model, Modifier2 modifier, Object item, ScreenCallbacks callbacks, TextSpec textSpec, int flags) {
        this.a = 1;
        this.b = model;
        this.c = modifier;
        this.d = item;
        this.e = callbacks;
        this.f = textSpec;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.a) {
            case 0:
                // The casts throw ClassCastException if the arguments are not a NativeAd and an
                // AdCreateError, while null values pass through to c.
                return MolocoMediationAdapter.c((MolocoMediationAdapter) this.b, (MaxAdFormat) this.c, (MaxAdViewAdapterListener) this.d, (MaxAdapterResponseParameters) this.e, (Activity) this.f, (NativeAd) obj, (MolocoAdError.AdCreateError) obj2);
            case 1: {
                CheckoutModel model = (CheckoutModel) this.b;
                Modifier2 modifier = (Modifier2) this.c;
                ScreenCallbacks callbacks = (ScreenCallbacks) this.e;
                TextSpec textSpec = (TextSpec) this.f;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposerUtils.updateFlags(1);
                CheckoutViews.ItemView(model, modifier, this.d, callbacks, textSpec, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                DensityScope density = (DensityScope) this.b;
                IntStateHolder sizeState = (IntStateHolder) this.c;
                String label = (String) this.d;
                ButtonColorsSpec colors = (ButtonColorsSpec) this.e;
                Function1 callback = (Function1) this.f;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Decoding the flags: for 2 the low two bits equal 2, so changed is false and
                // forceFlag 0; for 3 changed is true and forceFlag 1; for 0 changed is true and
                // forceFlag 0.
                boolean changed = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The surface is built only when P returns true for these values; otherwise S is
                // called and nothing else is emitted.
                if (composerImpl.P(forceFlag, changed)) {
                    float minHeight = density.toDp_u2uoSUM(sizeState.getIntValue());
                    Modifier2 sized = SizeModifiers.minSize(ModifierCompanion.INSTANCE, Float.NaN, minHeight);
                    LocalKey sizesLocal = SizeTokens.local;
                    // The height is capped between 0 and the maxHeight of the SizeSpec read via
                    // SizeTokens.local, which also supplies the border width; the starting
                    // modifier is the empty companion, not a captured one.
                    Modifier2 bounded = SizeModifiers.heightIn(sized, 0.0F, ((SizeSpec) composerImpl.j(sizesLocal)).maxHeight, 1);
                    CornerShape shape = ((ThemeShapes) composerImpl.j(ThemeDefaults.local)).surfaceShape;
                    float shadow = Elevations.shadow;
                    LocalKey colorsLocal = ThemeColors.local;
                    long containerColor = ((ColorScheme2) composerImpl.j(colorsLocal)).containerColor;
                    float borderWidth = ((SizeSpec) composerImpl.j(sizesLocal)).borderWidth;
                    // Shape and both colors come from values read through j, so the surface
                    // follows whichever ThemeShapes and ColorScheme2 apply here; label, colors and
                    // callback are wrapped together in a ButtonLabel as its content.
                    Surfaces.surface(bounded, shape, containerColor, 0L, 0.0F, shadow,
                            Decorations.border(((ColorScheme2) composerImpl.j(colorsLocal)).borderColor, borderWidth),
                            ComposableLambdaFactory.create(-2124585326, new ButtonLabel(label, colors, callback, 8), composerImpl),
                            composerImpl, 12582912, 24);
                } else {
                    composerImpl.S();
                }
                return Unit.INSTANCE;
            }
            default: {
                Modifier2 modifier = (Modifier2) this.b;
                StateHolder state = (StateHolder) this.c;
                ComposableContent content = (ComposableContent) this.d;
                ActionSlot slot = (ActionSlot) this.e;
                Function0 action = (Function0) this.f;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.P(forceFlag, changed)) {
                    // A new StateCallback over state is built and handed to i0 only when M returns
                    // the EMPTY marker; any other object from M is reused as the positioning
                    // callback.
                    Object callback = composerImpl.M();
                    if (callback == ComposerMarkers.EMPTY) {
                        callback = new StateCallback(state, 5);
                        composerImpl.i0(callback);
                    }
                    Modifier2 positioned = LayoutModifiers.onPositioned(modifier, (Function1) callback);
                    MeasurePolicy policy = BoxPolicies.measurePolicy(Alignments.topStart, true);
                    // Long.hashCode XORs the high and low 32-bit halves of T; for T = 5 the high
                    // half is 0, so keyHash is 5.
                    int keyHash = Long.hashCode(composerImpl.T);
                    LocalMap locals = composerImpl.l();
                    Modifier2 materialized = BoxLayout.materialize(composerImpl, positioned);
                    ComposeNodeFactory factory = ComposeNodeCompanion.factory;
                    // Node order: c0 opens it, then k with the factory runs when S is true and l0
                    // otherwise. Next the policy, locals, key hash, applyToNode step and modifier
                    // are set. Content (flags 0) and the slot (action, flags 6) then emit inside
                    // the node before q(true).
                    composerImpl.c0();
                    if (composerImpl.S) {
                        composerImpl.k(factory);
                    } else {
                        composerImpl.l0();
                    }
                    ComposerUtils.set(composerImpl, policy, ComposeNodeCompanion.setMeasurePolicy);
                    ComposerUtils.set(composerImpl, locals, ComposeNodeCompanion.setLocals);
                    ComposerUtils.setInt(composerImpl, keyHash, ComposeNodeCompanion.setKeyHash);
                    ComposerUtils.apply(composerImpl, ComposeNodeCompanion.applyToNode);
                    ComposerUtils.set(composerImpl, materialized, ComposeNodeCompanion.setModifier);
                    content.invoke(composerImpl, Integer.valueOf(0));
                    slot.render(action, composerImpl, 6);
                    composerImpl.q(true);
                } else {
                    composerImpl.S();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public c_2(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.a = kind;
        this.b = first;
        this.c = second;
        this.d = third;
        this.e = fourth;
        this.f = fifth;
    }
}
