/*
 * Dispatches a two-argument call to one of several behaviours chosen by the kind in field a,
 * reading four captured slots whose meaning depends on that kind. Kinds 0 and 1 forward a Banner
 * or NativeAd plus an AdCreateError to the adapter's static j or b, together with the captured
 * adapter, listener, parameters and a format or activity. Kinds 2 to 4 each wrap one composable
 * call: AppTheme.provide, CheckoutViews.ErrorView or CheckoutViews.FrameView. Kind 5 emits a
 * scrolling column holding the checkout screen and a spacer. Any other kind emits a box node whose
 * positioning callback and slot action both wrap one captured state.
 */
package com.applovin.mediation.adapters;

import android.app.Activity;

import actions.StateAction;

import app.browser.dispatch.Decorations;
import app.checkout2.CheckoutEvents;
import app.checkout3.CheckoutViewModel;
import app.checkout3.PaymentUiState;
import app.checkout4.CheckoutModel;
import app.checkout4.CheckoutViews;
import app.compose.transition.TransitionModifier;
import app.coroutine.StateCallback;
import app.ui.AppTheme;
import app.ui.ColorScheme2;
import app.ui.PaymentTypography;
import app.ui.ShapeSet;

import callbacks.ScreenCallbacks;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxNativeAdAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.moloco.sdk.publisher.Banner;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.NativeAd;

import composable.ComposableContent;
import composable.LocalMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import layout.LayoutModifiers;
import layout.MeasurePolicy;

import layoutkit.ArrangementHolder;
import layoutkit.BoxPolicies;
import layoutkit.ColumnMeasurer;
import layoutkit.ColumnPolicy;
import layoutkit.ModifierFactory;
import layoutkit.SizeModifiers;

import node.ComposeNodeCompanion;
import node.ComposeNodeConstructors;
import node.ComposeNodeFactory;

import nodeinit.NodeSetup;

import nodekey.NodeKeySetup;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposerMarkers;
import runtime.ComposerUtils;
import runtime.EmptyMarker;
import runtime.StateHolder;

import slots.ActionSlot;

import ui.AlignmentHolder;
import ui.Alignments;
import ui.BoxLayout;
import ui.Modifier2;
import ui.ModifierCompanion;

// Holds the captured values of several lambdas; field a selects which one runs.
public final class d_2 implements Function2 {
    public final int a;
    /**
     * Declared as b, d, c, e, but the generic constructors fill them from their first to fourth
     * arguments as b, d, e, c, so there c takes the last argument; each branch's casts follow that
     * order.
     */
    public final Object b;
    public final Object d;
    public final Object c;
    public final Object e;

    /**
     * Kind 1 constructor: listener into d, parameters into c and activity into e, the slots case 1
     * reads them from.
     */
    public d_2(MolocoMediationAdapter adapter, MaxNativeAdAdapterListener listener, MaxAdapterResponseParameters parameters, Activity activity) {
        this.a = 1;
        this.b = adapter;
        this.d = listener;
        this.c = parameters;
        this.e = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.a) {
            case 0:
                // Reads d as the format, e as the view listener and c as the parameters, the
                // generic constructor's second, third and fourth arguments; the adapter call's
                // result is returned unchanged.
                return MolocoMediationAdapter.j((MolocoMediationAdapter) this.b, (MaxAdFormat) this.d, (MaxAdViewAdapterListener) this.e, (MaxAdapterResponseParameters) this.c, (Banner) obj, (MolocoAdError.AdCreateError) obj2);
            case 1:
                return MolocoMediationAdapter.b((MolocoMediationAdapter) this.b, (MaxNativeAdAdapterListener) this.d, (MaxAdapterResponseParameters) this.c, (Activity) this.e, (NativeAd) obj, (MolocoAdError.AdCreateError) obj2);
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AppTheme.provide((ColorScheme2) this.b, (ShapeSet) this.d, (PaymentTypography) this.e, (ComposableContent) this.c, composer, ComposerUtils.updateFlags(385));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kinds 3 and 4 share one slot layout, with model, modifier and callbacks in b, d
                // and e. They differ only in c: a Throwable for the error view here and a content
                // lambda for the frame view.
                CheckoutViews.ErrorView((CheckoutModel) this.b, (Modifier2) this.d, (ScreenCallbacks) this.e, (Throwable) this.c, composer, ComposerUtils.updateFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                CheckoutViews.FrameView((CheckoutModel) this.b, (Modifier2) this.d, (ScreenCallbacks) this.e, (ComposableContent) this.c, composer, ComposerUtils.updateFlags(3073));
                return Unit.INSTANCE;
            }
            case 5: {
                CheckoutEvents events = (CheckoutEvents) this.b;
                PaymentUiState paymentState = (PaymentUiState) this.d;
                CheckoutViewModel viewModel = (CheckoutViewModel) this.e;
                com.selbenor.android.sdk.internal.ui.screen.k_2 screen = (com.selbenor.android.sdk.internal.ui.screen.k_2) this.c;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // For flags 2, changed is false and forceFlag 0; for flags 1, changed is true and
                // forceFlag 1; P gets both and decides between emitting the column and calling S.
                boolean changed = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.P(forceFlag, changed)) {
                    // Starts from the empty modifier companion, adds scrolling over the value from
                    // rememberScroll, then passes the result through TransitionModifier.apply.
                    Modifier2 scrolled = TransitionModifier.apply(Decorations.scroll(ModifierCompanion.INSTANCE, Decorations.rememberScroll(composerImpl)));
                    AlignmentHolder horizontal = Alignments.centerHorizontally;
                    ColumnPolicy policy = ColumnMeasurer.measurePolicy(ArrangementHolder.top, horizontal, composerImpl, 48);
                    // Long.hashCode XORs the two 32-bit halves of T; for T = 4294967297, that is
                    // 2^32 + 1, both halves are 1 and keyHash is 0.
                    int keyHash = Long.hashCode(composerImpl.T);
                    LocalMap locals = composerImpl.l();
                    Modifier2 materialized = BoxLayout.materialize(composerImpl, scrolled);
                    ComposeNodeCompanion companion = ComposeNodeConstructors.COMPANION;
                    ComposeNodeFactory factory = ComposeNodeCompanion.factory;
                    // The node opens with c0, then k with the factory runs when S is true and l0
                    // otherwise; policy, locals, key hash and modifier are applied before any
                    // child is emitted, and q(true) closes it.
                    composerImpl.c0();
                    if (composerImpl.S) {
                        composerImpl.k(factory);
                    } else {
                        composerImpl.l0();
                    }
                    NodeSetup.setPolicyAndLocals(companion, composerImpl, policy, composerImpl, locals);
                    ComposerUtils.set(composerImpl, materialized, NodeKeySetup.applyKeyHash(companion, composerImpl, keyHash, composerImpl));
                    // Children in order: the screen view with flags 6, then a spacer sized by
                    // insets limited to SizeModifiers.sides.
                    CheckoutViews.ScreenView(events, paymentState, viewModel, screen, composerImpl, 6);
                    ModifierFactory.spacer(composerImpl, ModifierFactory.insets().only(SizeModifiers.sides));
                    composerImpl.q(true);
                } else {
                    composerImpl.S();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Slot use here: b the modifier, d the state, e the child content and c the action
                // slot, per the generic constructor order.
                Modifier2 modifier = (Modifier2) this.b;
                StateHolder state = (StateHolder) this.d;
                ComposableContent content = (ComposableContent) this.e;
                ActionSlot slot = (ActionSlot) this.c;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.P(forceFlag, changed)) {
                    // Both the positioning callback here and the slot action below come from M.
                    // Each is newly built and handed to i0 only when M returns the EMPTY marker.
                    // Both wrap the same state, with codes 6 and 11.
                    Object callback = composerImpl.M();
                    EmptyMarker empty = ComposerMarkers.EMPTY;
                    if (callback == empty) {
                        callback = new StateCallback(state, 6);
                        composerImpl.i0(callback);
                    }
                    Modifier2 positioned = LayoutModifiers.onPositioned(modifier, (Function1) callback);
                    MeasurePolicy policy = BoxPolicies.measurePolicy(Alignments.topStart, true);
                    int keyHash = Long.hashCode(composerImpl.T);
                    LocalMap locals = composerImpl.l();
                    Modifier2 materialized = BoxLayout.materialize(composerImpl, positioned);
                    ComposeNodeFactory factory = ComposeNodeCompanion.factory;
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
                    // Content runs with flags 0 before the second M call, so the action is fetched
                    // only after whatever the content does with the composer.
                    content.invoke(composerImpl, Integer.valueOf(0));
                    Object action = composerImpl.M();
                    if (action == empty) {
                        action = new StateAction(state, 11);
                        composerImpl.i0(action);
                    }
                    // Rendered inside the node with flags 6, before q(true) closes it.
                    slot.render((Function0) action, composerImpl, 6);
                    composerImpl.q(true);
                } else {
                    composerImpl.S();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public d_2(Object first, Object second, Object third, Object fourth, int kind) {
        this.a = kind;
        this.b = first;
        this.d = second;
        this.e = third;
        this.c = fourth;
    }

    public d_2(Object first, Object second, Object third, Object fourth, int unused, int kind) {
        this.a = kind;
        this.b = first;
        this.d = second;
        this.e = third;
        this.c = fourth;
    }
}
