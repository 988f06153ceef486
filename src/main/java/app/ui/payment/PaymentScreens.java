package app.ui.payment;

import app.checkout3.CheckoutViewModel;
import app.checkout3.PaymentUiState;

import app.dispatch.ActionLambda;
import app.dispatch.ScreenLambda;

import app.dispatch2.LambdaDispatcher;

import app.payment.ComposableDispatchAction;
import app.payment.ForwardingContent;
import app.payment.PaymentOptionsAction;

import app.payment2.PaymentOption;

import app.theme.DefaultThemes;
import app.theme.ThemeState;

import app.ui.components.InputFieldLambda;

import app.ui.compose.ComposableReplayLambda;

import app.ui.option.OptionText;

import app.ui.shape.ShapeSet;
import theme.ThemeDefaults;

import app.ui.size.SizeSpec;
import app.ui.size.SizeTokens;

import app.ui.support.AppHelpers;

import app.ui.util.SharedUtils;

import app.utils2.CommonUtilsKt;

import app.validation3.CheckoutError;

import app.browser.dispatch.n_2;
import app.browser.dispatch.x_2;

import com.pribezo.shooter.galaxy.attack.R;

import e3.j_2;

import app.ui.e0_2;
import app.ui.f0_2;
import app.ui.g7_2;
import app.ui.h3_2;
import app.ui.i7_2;
import app.ui.l3_2;
import app.ui.o5;
import app.ui.q3;
import app.ui.x6_2;

import h0.b0_2;
import h0.d1;
import h0.i_2;
import h0.q1_2;
import h0.s1_2;
import h0.u1_2;
import h0.u_2;
import h0.w1_2;

import h3.TextStyle;

import j1.Composer;
import j1.ComposerImpl;
import j1.l_2;
import j1.o1_2;
import j1.q_2;
import j1.u2_2;

import j2.Painter;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import r1.d_2;
import r1.e_2;

import w2.g_2;
import w2.h_2;

import x1.t_2;

/**
 * Each function builds dirty from changed in 3-bit slots per parameter (masks 6, 48, 384, 3072,
 * 24576). It ends by giving the scope from s() a lambda holding its original arguments and
 * changed.
 */
public abstract class PaymentScreens {
    public static final d_2 addNewLambda = new d_2(837796555, new PaymentOptionsLambda(0), false);
    public static final d_2 sectionLambda = new d_2(73580790, new LambdaDispatcher(23), false);
    public static final d_2 bankCardLambda = new d_2(1508773137, new LambdaDispatcher(24), false);
    public static final d_2 closeLambda = new d_2(-1147016236, new LambdaDispatcher(25), false);
    public static final d_2 payLambda = new d_2(-1878911562, new LambdaDispatcher(26), false);
    public static final d_2 changeLambda = new d_2(-1277821895, new LambdaDispatcher(27), false);

    /**
     * Draws a clickable row around content. A null onClick throws NullPointerException at
     * getClass().
     */
    public static final void ActionButton(Function0 onClick, t_2 modifier, d_2 content, Composer composer, int changed) {
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.a0(-987134282);
        // The modifier slot is forced to 48, so modifier is never checked. onClick is checked only
        // when the caller left bits 1-2 clear.
        int dirty = ((changed & 6) == 0 ? (composerImpl.h(onClick) ? 4 : 2) | changed : changed) | 48;
        if ((changed & 384) == 0) {
            dirty |= composerImpl.h(content) ? 256 : 128;
        }
        t_2 usedModifier;
        // 147 is 1 + 2 + 16 + 128. The else branch runs only when bit 0 is clear and the low bit
        // of every slot is set.
        if (composerImpl.P(dirty & 1, (dirty & 147) != 146)) {
            float minWidth = CheckoutError.s(composerImpl).D;
            x1.q_2 modifierCompanion = x1.q_2.a;
            t_2 clickable = androidx.compose.foundation.b_2.d(b2.h_2.b(n_2.f(w1_2.e(modifierCompanion, minWidth, 0.0f, 2).h(w1_2.a), CheckoutError.s(composerImpl).b,
                    ((e0_2) composerImpl.j(f0_2.a)).A, CheckoutError.u(composerImpl).e), CheckoutError.u(composerImpl).e), false, null, new j_2(0), onClick, 11);
            float paddingStart = CheckoutError.s(composerImpl).l;
            float paddingTop = CheckoutError.s(composerImpl).l;
            float paddingBottom = CheckoutError.s(composerImpl).l;
            t_2 padded = h0.c_2.y(clickable, paddingStart, paddingTop, CheckoutError.s(composerImpl).g, paddingBottom);
            s1_2 rowPolicy = q1_2.a(i_2.g, x1.c_2.k, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            r1.i_2 rowLocals = composerImpl.l();
            t_2 rowModifier = x1.a_2.c(composerImpl, padded);
            h_2 nodeCompanion = w2.i_2.k9;
            nodeCompanion.getClass();
            g_2 nodeFactory = h_2.b;
            // The block opened by c0() here is closed by the q(true) after content.invoke.
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            CommonUtilsKt.bindContent(nodeCompanion, composerImpl, rowPolicy, composerImpl, rowLocals);
            l_2.w(composerImpl, rowModifier, SharedUtils.setupComposition(nodeCompanion, composerImpl, rowKeyHash, composerImpl));
            // Worked value: content's slot 384 shifted right by 3 gives 48 inside mask 112. Then 6
            // is set on the first slot for u1_2.a.
            Integer contentChanged = dirty >> 3 & 112 | 6;
            content.invoke(u1_2.a, composerImpl, contentChanged);
            composerImpl.q(true);
            // The composed path passes x1.q_2.a on to the stored lambda; the else path passes the
            // caller's modifier.
            usedModifier = modifierCompanion;
        } else {
            composerImpl.S();
            usedModifier = modifier;
        }
        o1_2 scope = composerImpl.s();
        // s() can return null, and then no lambda is attached.
        if (scope != null) {
            scope.d = new ActionLambda(changed, 21, onClick, usedModifier, content);
        }
    }

    /**
     * Shows the bank card icon with label inside a bordered, padded box.
     */
    public static final void CardLabel(String label, t_2 modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.a0(1782875219);
        int dirty = ((changed & 6) == 0 ? (composerImpl.f(label) ? 4 : 2) | changed : changed) | 48;
        if (composerImpl.P(dirty & 1, (dirty & 19) != 18)) {
            Painter icon = AppHelpers.loadVectorPainter(R.drawable.ic_bank_card, 0, composerImpl);
            float borderWidth = CheckoutError.s(composerImpl).b;
            long borderColor = CheckoutError.j(composerImpl).a.C;
            o0.d_2 shape = CheckoutError.u(composerImpl).c;
            x1.q_2 modifierCompanion = x1.q_2.a;
            t_2 bordered = n_2.f(modifierCompanion, borderWidth, borderColor, shape);
            float paddingStart = CheckoutError.s(composerImpl).f;
            float paddingEnd = CheckoutError.s(composerImpl).f;
            // dirty << 3 & 112 moves label's slot from bits 1-2 to bits 4-5, because label is the
            // second argument of q3.a. 8 is added on top.
            q3.a(icon, label, h0.c_2.y(bordered, paddingStart, CheckoutError.s(composerImpl).b, paddingEnd, CheckoutError.s(composerImpl).b),
                    ((e0_2) composerImpl.j(f0_2.a)).q, composerImpl, 8 | dirty << 3 & 112, 0);
            modifier = modifierCompanion;
        } else {
            composerImpl.S();
        }
        o1_2 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new ForwardingContent(label, modifier, changed, 1);
        }
    }

    public static final void CloseButton(Function0 onClick, Composer composer, int changed) {
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.a0(-413027563);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With one parameter the mask is 3, so the else branch runs only when bit 0 is clear and
        // bit 1 is set.
        if (composerImpl.P(dirty & 1, (dirty & 3) != 2)) {
            // dirty & 14 forwards onClick's slot unchanged. 384 fills content's slot, so
            // ActionButton does not check it.
            ActionButton(onClick, null, addNewLambda, composerImpl, dirty & 14 | 384);
        } else {
            composerImpl.S();
        }
        o1_2 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new l3_2(onClick, changed, 4);
        }
    }

    /**
     * One selectable entry. Only paymentUiState is null-checked here, through getClass().
     */
    public static final void OptionItem(CheckoutViewModel checkoutViewModel, PaymentOption paymentOption, PaymentUiState paymentUiState, Composer composer, int changed) {
        paymentUiState.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.a0(1568612107);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(checkoutViewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.f(paymentOption) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.f(paymentUiState) ? 256 : 128;
        }
        if (composerImpl.P(dirty & 1, (dirty & 147) != 146)) {
            // The stored onSelect is rebuilt when checkoutViewModel's check returns true or
            // paymentOption's slot holds exactly 32. The non-short-circuit | evaluates both sides.
            boolean invalid = composerImpl.h(checkoutViewModel) | (dirty & 112) == 32;
            Object onSelect = composerImpl.M();
            // A stored value equal to q_2.a also forces a new SelectOptionAction, which is then
            // handed to i0.
            if (invalid || onSelect == q_2.a) {
                onSelect = new SelectOptionAction(checkoutViewModel, paymentOption, 0);
                composerImpl.i0(onSelect);
            }
            // changed is 384, so ActionButton checks onSelect but not the content lambda made here
            // on every call.
            ActionButton((Function0) onSelect, null, e_2.d(-415459179, new x_2(paymentOption, checkoutViewModel, paymentUiState, 4), composerImpl), composerImpl, 384);
        } else {
            composerImpl.S();
        }
        o1_2 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new ActionLambda(changed, 22, checkoutViewModel, paymentOption, paymentUiState);
        }
    }

    /**
     * Passes the option's logo URL and caption to OptionText.a, with SizeSpec.s and SizeSpec.o as
     * the two sizes.
     */
    public static final void OptionTitle(PaymentOption paymentOption, t_2 modifier, Composer composer, int changed) {
        paymentOption.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.a0(-750548519);
        // The | 48 fills modifier's slot, so only paymentOption is ever checked.
        int dirty = ((changed & 6) == 0 ? (composerImpl.f(paymentOption) ? 4 : 2) | changed : changed) | 48;
        if (composerImpl.P(dirty & 1, (dirty & 19) != 18)) {
            String logoUrl = paymentOption.paymentMethodLogoUrl;
            String caption = paymentOption.paymentMethodCaption;
            u2_2 sizeLocal = SizeTokens.a;
            float width = ((SizeSpec) composerImpl.j(sizeLocal)).s;
            float height = ((SizeSpec) composerImpl.j(sizeLocal)).o;
            x1.q_2 modifierCompanion = x1.q_2.a;
            OptionText.a(logoUrl, caption, w1_2.l(modifierCompanion, width, height), null, null, e_2.d(-911116247, new ScreenLambda(paymentOption, 13), composerImpl), null, null, composerImpl, 196608, 216);
            modifier = modifierCompanion;
        } else {
            composerImpl.S();
        }
        o1_2 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new ComposableReplayLambda(paymentOption, modifier, changed, 18);
        }
    }

    /**
     * Outer row with a column first (title text, then an option row of title, spacer and details),
     * followed by the change ActionCard.
     */
    public static final void PaymentMethodRow(PaymentOption paymentOption, Function0 onChange, t_2 modifier, Composer composer, int changed) {
        paymentOption.getClass();
        onChange.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.a0(855312485);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(paymentOption) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.h(onChange) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.f(modifier) ? 256 : 128;
        }
        if (composerImpl.P(dirty & 1, (dirty & 147) != 146)) {
            h0.e_2 rowArrangement = i_2.g;
            x1.i_2 verticalAlignment = x1.c_2.k;
            s1_2 rowPolicy = q1_2.a(rowArrangement, verticalAlignment, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            r1.i_2 rowLocals = composerImpl.l();
            t_2 rowModifier = x1.a_2.c(composerImpl, modifier);
            h_2 nodeCompanion = w2.i_2.k9;
            nodeCompanion.getClass();
            g_2 nodeFactory = h_2.b;
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            CommonUtilsKt.bindContent(nodeCompanion, composerImpl, rowPolicy, composerImpl, rowLocals);
            l_2.w(composerImpl, rowModifier, SharedUtils.setupComposition(nodeCompanion, composerImpl, rowKeyHash, composerImpl));
            h0.v_2 columnPolicy = u_2.a(i_2.c, x1.c_2.m, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            r1.i_2 columnLocals = composerImpl.l();
            x1.q_2 modifierCompanion = x1.q_2.a;
            t_2 columnModifier = x1.a_2.c(composerImpl, modifierCompanion);
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            CommonUtilsKt.bindContent(nodeCompanion, composerImpl, columnPolicy, composerImpl, columnLocals);
            l_2.w(composerImpl, columnModifier, SharedUtils.setupComposition(nodeCompanion, composerImpl, columnKeyHash, composerImpl));
            String title = android.support.v4.media.session.b_2.O(composerImpl, R.string.pay_with_button);
            u2_2 typographyLocal = i7_2.a;
            TextStyle titleStyle = ((g7_2) composerImpl.j(typographyLocal)).j;
            x6_2.b(title, null, ((e0_2) composerImpl.j(f0_2.a)).q, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 131066);
            s1_2 optionRowPolicy = q1_2.a(i_2.e, verticalAlignment, composerImpl, 54);
            int optionRowKeyHash = Long.hashCode(composerImpl.T);
            r1.i_2 optionRowLocals = composerImpl.l();
            t_2 optionRowModifier = x1.a_2.c(composerImpl, modifierCompanion);
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            CommonUtilsKt.bindContent(nodeCompanion, composerImpl, optionRowPolicy, composerImpl, optionRowLocals);
            l_2.w(composerImpl, optionRowModifier, SharedUtils.setupComposition(nodeCompanion, composerImpl, optionRowKeyHash, composerImpl));
            // dirty & 14 passes paymentOption's slot straight through, since it is also
            // OptionTitle's first argument.
            OptionTitle(paymentOption, null, composerImpl, dirty & 14);
            CheckoutError.l(new PaymentOptionsLambda(5), composerImpl, 0);
            String details = paymentOption.data.d;
            // A null data.d shows as empty text instead of failing.
            String detailsText = details == null ? "" : details;
            TextStyle detailsStyle = ((g7_2) composerImpl.j(typographyLocal)).k;
            x6_2.b(detailsText, null, ((ThemeState) composerImpl.j(DefaultThemes.c)).a.v, 0L, null, 0L, null, 0L, 0, false, 0, 0, detailsStyle, composerImpl, 0, 0, 131066);
            // These close the option row and then the column, so ActionCard is placed in the outer
            // row. The q(true) after it closes that row.
            composerImpl.q(true);
            composerImpl.q(true);
            // onChange's slot (bits 4-5) shifted right by 3 becomes ActionCard's first slot.
            CommonUtilsKt.ActionCard(onChange, android.support.v4.media.session.b_2.O(composerImpl, R.string.change_button), null, false, null, 0L, null, composerImpl, dirty >> 3 & 14, 124);
            composerImpl.q(true);
        } else {
            composerImpl.S();
        }
        o1_2 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new ActionLambda(changed, 23, paymentOption, onChange, modifier);
        }
    }

    /**
     * A column holding a header row (label, then either o5.a or the close card), one OptionItem
     * per option, and then CloseButton.
     */
    public static final void PaymentSelector(PaymentUiState paymentUiState, CheckoutViewModel checkoutViewModel, t_2 modifier, Composer composer, int changed) {
        paymentUiState.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.a0(-1266107337);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(paymentUiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.h(checkoutViewModel) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.f(modifier) ? 256 : 128;
        }
        if (composerImpl.P(dirty & 1, (dirty & 147) != 146)) {
            h0.v_2 columnPolicy = u_2.a(i_2.c, x1.c_2.n, composerImpl, 54);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            r1.i_2 columnLocals = composerImpl.l();
            t_2 columnModifier = x1.a_2.c(composerImpl, modifier);
            h_2 nodeCompanion = w2.i_2.k9;
            nodeCompanion.getClass();
            g_2 nodeFactory = h_2.b;
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            CommonUtilsKt.bindContent(nodeCompanion, composerImpl, columnPolicy, composerImpl, columnLocals);
            l_2.w(composerImpl, columnModifier, SharedUtils.setupComposition(nodeCompanion, composerImpl, columnKeyHash, composerImpl));
            b0_2 fullWidth = w1_2.a;
            s1_2 headerPolicy = q1_2.a(i_2.g, x1.c_2.k, composerImpl, 54);
            int headerKeyHash = Long.hashCode(composerImpl.T);
            r1.i_2 headerLocals = composerImpl.l();
            t_2 headerModifier = x1.a_2.c(composerImpl, fullWidth);
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            CommonUtilsKt.bindContent(nodeCompanion, composerImpl, headerPolicy, composerImpl, headerLocals);
            l_2.w(composerImpl, headerModifier, SharedUtils.setupComposition(nodeCompanion, composerImpl, headerKeyHash, composerImpl));
            String label = android.support.v4.media.session.b_2.O(composerImpl, R.string.payment_options_selector_label);
            TextStyle textStyle = ((g7_2) composerImpl.j(i7_2.a)).j;
            long textColor = ((e0_2) composerImpl.j(f0_2.a)).q;
            if (!(1.0F > 0.0)) {
                i0.a_2.a("invalid weight; must be greater than zero");
            }
            x6_2.b(label, new d1(1.0F, true), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 131064);
            CheckoutError.l(new PaymentOptionsLambda(4), composerImpl, 0);
            boolean editing = paymentUiState.paymentOptionEditing;
            j1.i_2 emptySlot = q_2.a;
            // While paymentOptionEditing is set, o5.a replaces the close card. The two branches
            // open with different Y ids, and each is closed by q(false).
            if (editing) {
                composerImpl.Y(325778169);
                float indicatorSize = ((SizeSpec) composerImpl.j(SizeTokens.a)).o;
                o5.a(w1_2.k(x1.q_2.a, indicatorSize), 0L, 0.0F, 0L, 0, 0.0F, composerImpl, 0, 62);
                composerImpl.q(false);
            } else {
                composerImpl.Y(325928798);
                // onClose is kept across calls and rebuilt only when checkoutViewModel's check
                // returns true or the stored value is emptySlot.
                boolean viewModelChanged = composerImpl.h(checkoutViewModel);
                Object onClose = composerImpl.M();
                if (viewModelChanged || onClose == emptySlot) {
                    onClose = new PaymentOptionsAction(checkoutViewModel, 11);
                    composerImpl.i0(onClose);
                }
                CommonUtilsKt.ActionCard((Function0) onClose, android.support.v4.media.session.b_2.O(composerImpl, R.string.close_button), null, false, null, 0L, null, composerImpl, 0, 124);
                composerImpl.q(false);
            }
            composerImpl.q(true);
            composerImpl.Y(-1186551440);
            // An empty paymentOptions list draws no items, but the surrounding Y and q(false) pair
            // still runs.
            Iterator iterator = paymentUiState.paymentOptions.listIterator(0);
            while (iterator.hasNext()) {
                PaymentOption paymentOption = (PaymentOption) iterator.next();
                // Every item passes the same integer to W, so paymentOption.id is the only
                // argument that tells items apart.
                composerImpl.W(-2092351237, paymentOption.id);
                // Worked mapping: checkoutViewModel's slot 48 >> 3 = 6 becomes OptionItem's first
                // slot, and paymentUiState's slot 6 << 6 = 384 becomes its third. paymentOption's
                // slot stays 0, so it is always checked.
                OptionItem(checkoutViewModel, paymentOption, paymentUiState, composerImpl, dirty >> 3 & 14 | dirty << 6 & 896);
                composerImpl.q(false);
            }
            composerImpl.q(false);
            boolean viewModelChanged = composerImpl.h(checkoutViewModel);
            Object onAddNew = composerImpl.M();
            // onAddNew follows the same rebuild rule, using PaymentOptionsAction kind 12.
            if (viewModelChanged || onAddNew == emptySlot) {
                onAddNew = new PaymentOptionsAction(checkoutViewModel, 12);
                composerImpl.i0(onAddNew);
            }
            CloseButton((Function0) onAddNew, composerImpl, 0);
            composerImpl.q(true);
        } else {
            composerImpl.S();
        }
        o1_2 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new ComposableDispatchAction(paymentUiState, checkoutViewModel, modifier, changed, 15);
        }
    }

    /**
     * Five parameters fill slots 6, 48, 384, 3072 and 24576. The booleans are checked through g
     * and the functions through h.
     */
    public static final void Surface(boolean enabled, Function0 onClickEnable, boolean editing, Function0 onClickSelect, Function0 onClickEdit, Composer composer, int changed) {
        onClickEnable.getClass();
        onClickSelect.getClass();
        onClickEdit.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.a0(589898091);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.h(onClickEnable) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.g(editing) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.h(onClickSelect) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.h(onClickEdit) ? 16384 : 8192;
        }
        // 9363 is 1 + 2 + 16 + 128 + 1024 + 8192: the low bit of each of the five slots plus bit
        // 0.
        if (composerImpl.P(dirty & 1, (dirty & 9363) != 9362)) {
            // dirty & 126 (bits 1-6) forwards the slots of enabled and onClickEnable, the first
            // two arguments of f1.i_2.a. editing and the other two callbacks go to the content
            // lambda instead.
            f1.i_2.a(enabled, onClickEnable, null, 0L, null, null, ((ShapeSet) composerImpl.j(ThemeDefaults.defaultShape)).e, ((e0_2) composerImpl.j(f0_2.a)).r, 0.0F,
                    0.0F, e_2.d(1149492710, new h3_2(editing, onClickSelect, onClickEdit, 2), composerImpl), composerImpl, dirty & 126);
        } else {
            composerImpl.S();
        }
        o1_2 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new InputFieldLambda(enabled, onClickEnable, editing, onClickSelect, onClickEdit, changed);
        }
    }
}
