/*
 * Draws the payment option picker: a selector that lists each option of a PaymentUiState, and a
 * row that shows one option with a change action. PaymentSelector builds a column with a header
 * (label plus either an o5.a indicator while editing or a close card), one OptionItem per option
 * keyed by its id, and the add-new row from CloseButton. OptionItem and CloseButton both render
 * through ActionButton, a clickable bordered row that hosts a content lambda. Every function has
 * the same shape: build a dirty mask from changed, then either draw or call S, then hand a restart
 * function to the scope returned by s(). Click handlers are kept between passes with M and i0 and
 * are rebuilt when h(checkoutViewModel) is true or the stored value is Composer.Empty.
 */
package app.ui.payment;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import app.browser.dispatch.ContentLambda;
import app.browser.dispatch.n_2;

import app.checkout3.CheckoutViewModel;
import app.checkout3.PaymentUiState;

import app.dispatch.ScreenLambda;

import app.dispatch2.LambdaDispatcher;

import app.material3.TypographyLocals;

import app.payment.ComposableDispatchAction;
import app.payment.PaymentOptionsAction;

import app.payment2.PaymentOption;

import app.theme.DefaultThemes;
import app.theme.ThemeState;

import app.ui.Icons;
import app.ui.e0_2;
import app.ui.f0_2;
import app.ui.h3_2;
import app.ui.l3_2;
import app.ui.o5;
import app.ui.x6_2;

import app.ui.compose.ComposableReplayLambda;

import app.ui.option.OptionText;

import app.ui.util.SharedUtils;

import app.utils2.CommonUtilsKt;

import com.pribezo.shooter.galaxy.attack.R;

import h0.q1_2;
import h0.w1_2;

import j1.l_2;
import j1.o1_2;
import j1.v_2;

import java.util.Iterator;

import jb.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import r1.e_2;

import theme.ThemeDefaults;
import theme.ThemeShapes;

import w2.h_2;

import x9.b_2;

public abstract class PaymentScreens {
    /**
     * Each field wraps one body with a fixed key and tracked set to false. addNewLambda's body is
     * PaymentOptionsLambda kind 0, the icon-and-label row, which CloseButton hands to ActionButton
     * as content.
     */
    public static final ComposableLambda addNewLambda = ComposableLambdaKt.composableLambdaInstance(837796555, false, v_2.lambda(new PaymentOptionsLambda(0)));
    /**
     * The next five bodies are LambdaDispatcher kinds 23 to 27, one per field in declaration
     * order.
     */
    public static final ComposableLambda sectionLambda = ComposableLambdaKt.composableLambdaInstance(73580790, false, v_2.lambda(new LambdaDispatcher(23)));
    public static final ComposableLambda bankCardLambda = ComposableLambdaKt.composableLambdaInstance(1508773137, false, v_2.lambda(new LambdaDispatcher(24)));
    public static final ComposableLambda closeLambda = ComposableLambdaKt.composableLambdaInstance(-1147016236, false, v_2.lambda(new LambdaDispatcher(25)));
    public static final ComposableLambda payLambda = ComposableLambdaKt.composableLambdaInstance(-1878911562, false, v_2.lambda(new LambdaDispatcher(26)));
    public static final ComposableLambda changeLambda = ComposableLambdaKt.composableLambdaInstance(-1277821895, false, v_2.lambda(new LambdaDispatcher(27)));

    /**
     * Draws a clickable row that calls onClick and lays out content with space between its
     * children, centered vertically. content receives RowScopeInstance as its scope. onClick is
     * null-checked by getClass() before anything else runs.
     */
    public static final void ActionButton(Function0 onClick, Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        onClick.getClass();
        v_2 composerImpl = (v_2) composer;
        composerImpl.a0(-987134282);
        // The | 48 fills the modifier slot without calling h on it. Example with changed 0:
        // h(onClick) false gives 2 | 48 = 50.
        int dirty = ((changed & 6) == 0 ? (composerImpl.h(onClick) ? 4 : 2) | changed : changed) | 48;
        if ((changed & 384) == 0) {
            // Continuing the example, h(content) false adds 128, giving 178.
            dirty |= composerImpl.h(content) ? 256 : 128;
        }
        Modifier usedModifier;
        // 178 & 147 = 146, so the else branch runs. Had h(onClick) been true, dirty would be 180,
        // which masks to 144, and the row is drawn.
        if (composerImpl.P(dirty & 1, (dirty & 147) != 146)) {
            // Minimum width comes from dimension D and goes to w1_2.e; w1_2.a is chained after it.
            float minWidth = a_2.s(composerImpl).D;
            Modifier modifierCompanion = Modifier.Companion;
            // The shape a_2.u(...).e goes both to n_2.f, together with border width b and color
            // e0_2.A, and to ClipKt.clip, so the clip follows the same outline. The click modifier
            // is chained after the clip.
            Modifier clickable = androidx.compose.foundation.b_2.d(ClipKt.clip(n_2.f(w1_2.e(modifierCompanion, minWidth, 0.0f, 2).then(w1_2.a), a_2.s(composerImpl).b,
                    e0_2.A((ColorScheme) composerImpl.j(f0_2.a)), a_2.u(composerImpl).e), a_2.u(composerImpl).e), false, null, e3.j_2.box(0), onClick, 11);
            float paddingStart = a_2.s(composerImpl).l;
            float paddingTop = a_2.s(composerImpl).l;
            float paddingBottom = a_2.s(composerImpl).l;
            // Start, top and bottom use dimension l; the fourth argument uses g.
            Modifier padded = h0.c_2.y(clickable, paddingStart, paddingTop, a_2.s(composerImpl).g, paddingBottom);
            MeasurePolicy rowPolicy = q1_2.a(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.getT());
            CompositionLocalMap rowLocals = composerImpl.l();
            Modifier rowModifier = x1.a_2.c(composerImpl, padded);
            h_2 nodeCompanion = w2.i_2.k9;
            nodeCompanion.getClass();
            Function0 nodeFactory = h_2.b;
            composerImpl.c0();
            if (composerImpl.getS()) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            CommonUtilsKt.bindContent(nodeCompanion, composerImpl, rowPolicy, composerImpl, rowLocals);
            l_2.w(composerImpl, rowModifier, SharedUtils.setupComposition(nodeCompanion, composerImpl, rowKeyHash, composerImpl));
            // Worked value: content's slot 384 shifted right by 3 gives 48 inside mask 112. Then 6
            // is set on the first slot for the row scope.
            int contentChanged = dirty >> 3 & 112 | 6;
            content.invoke(RowScopeInstance.INSTANCE, composerImpl, contentChanged);
            composerImpl.q(true);
            // The composed path passes Modifier.Companion on to the stored lambda; the else path passes the
            // caller's modifier.
            usedModifier = modifierCompanion;
        } else {
            composerImpl.S();
            usedModifier = modifier;
        }
        // A non-null scope gets a Function2 in d. It calls ActionButton again with the same
        // arguments, usedModifier in place of modifier, and changed | 1 passed through l_2.y.
        o1_2 scope = composerImpl.s();
        if (scope != null) {
            Modifier restartModifier = usedModifier;
            scope.d = (Function2) (c, f) -> { ActionButton(onClick, restartModifier, content, (Composer) c, l_2.y(changed | 1)); return Unit.INSTANCE; };
        }
    }

    /**
     * Shows label next to the bank card icon inside a border of width b, color surfaceStroke and
     * shape u.c. The padding is f on two sides and b on the other two.
     */
    public static final void CardLabel(String label, Modifier modifier, Composer composer, int changed) {
        v_2 composerImpl = (v_2) composer;
        composerImpl.a0(1782875219);
        // Worked example: changed 0 and f(label) false give 2 | 48 = 50, and 50 & 19 = 18, so the
        // else branch is taken. f true gives 52, which masks to 16, and the label is drawn.
        int dirty = ((changed & 6) == 0 ? (composerImpl.f(label) ? 4 : 2) | changed : changed) | 48;
        if (composerImpl.P(dirty & 1, (dirty & 19) != 18)) {
            Painter icon = PainterResources_androidKt.painterResource(R.drawable.ic_bank_card, composerImpl, 0);
            float borderWidth = a_2.s(composerImpl).b;
            long borderColor = a_2.j(composerImpl).colors.surfaceStroke;
            androidx.compose.ui.graphics.Shape shape = a_2.u(composerImpl).c;
            Modifier modifierCompanion = Modifier.Companion;
            Modifier bordered = n_2.f(modifierCompanion, borderWidth, borderColor, shape);
            float paddingStart = a_2.s(composerImpl).f;
            float paddingEnd = a_2.s(composerImpl).f;
            // dirty << 3 & 112 moves label's slot from bits 1-2 to bits 4-5, because label is the
            // second argument of Icons.painterIcon. 8 is added on top.
            Icons.painterIcon(icon, label, h0.c_2.y(bordered, paddingStart, a_2.s(composerImpl).b, paddingEnd, a_2.s(composerImpl).b),
                    e0_2.q((ColorScheme) composerImpl.j(f0_2.a)), composerImpl, 8 | dirty << 3 & 112, 0);
            // After drawing, the restart receives Modifier.Companion instead of the caller's
            // modifier.
            modifier = modifierCompanion;
        } else {
            composerImpl.S();
        }
        o1_2 scope = composerImpl.s();
        if (scope != null) {
            // The copy is needed because modifier is reassigned above, and a Java lambda can
            // capture only effectively final locals.
            Modifier restartModifier = modifier;
            scope.d = (Function2) (c, f) -> { CardLabel(label, restartModifier, (Composer) c, l_2.y(changed | 1)); return Unit.INSTANCE; };
        }
    }

    /**
     * Draws ActionButton with addNewLambda, the add icon and add-new text, as content.
     * PaymentSelector passes an onClick built from PaymentOptionsAction kind 12.
     */
    public static final void CloseButton(Function0 onClick, Composer composer, int changed) {
        onClick.getClass();
        v_2 composerImpl = (v_2) composer;
        composerImpl.a0(-413027563);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Only the onClick slot counts here. (dirty & 3) equals 2 when bit 2 is set and bit 1 is
        // clear; for example, changed 0 with h(onClick) false gives 2.
        if (composerImpl.P(dirty & 1, (dirty & 3) != 2)) {
            // dirty & 14 forwards onClick's slot. 384 sets both content bits, so ActionButton's
            // (changed & 384) == 0 test fails and it skips h(content). The modifier is null.
            ActionButton(onClick, null, addNewLambda, composerImpl, dirty & 14 | 384);
        } else {
            composerImpl.S();
        }
        o1_2 scope = composerImpl.s();
        if (scope != null) {
            // The restart is an l3_2 built from onClick, changed and kind 4.
            scope.d = new l3_2(onClick, changed, 4);
        }
    }

    /**
     * Renders one option as an ActionButton: a click runs a SelectOptionAction for that option,
     * and the content comes from ContentLambda kind 4. Only paymentUiState is null-checked by
     * getClass().
     */
    public static final void OptionItem(CheckoutViewModel checkoutViewModel, PaymentOption paymentOption, PaymentUiState paymentUiState, Composer composer, int changed) {
        paymentUiState.getClass();
        v_2 composerImpl = (v_2) composer;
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
            // (dirty & 112) == 32 holds when the option slot carries 32, which the
            // f(paymentOption) check above sets when f returns true. Boolean | does not
            // short-circuit, so h(checkoutViewModel) runs on every pass.
            boolean invalid = composerImpl.h(checkoutViewModel) | (dirty & 112) == 32;
            Object onSelect = composerImpl.M();
            // A stored value equal to Composer.Empty also forces a new SelectOptionAction, which is then
            // handed to i0.
            if (invalid || onSelect == Composer.Companion.getEmpty()) {
                onSelect = new SelectOptionAction(checkoutViewModel, paymentOption, 0);
                composerImpl.i0(onSelect);
            }
            // 384 fills ActionButton's content slot, so h is not called on the new e_2.d wrapper.
            // The onClick slot is 0, so ActionButton calls h(onClick) itself.
            ActionButton((Function0) onSelect, null, e_2.d(-415459179, new ContentLambda(paymentOption, checkoutViewModel, paymentUiState, 4), composerImpl), composerImpl, 384);
        } else {
            composerImpl.S();
        }
        o1_2 scope = composerImpl.s();
        if (scope != null) {
            scope.d = (Function2) (c, f) -> { OptionItem(checkoutViewModel, paymentOption, paymentUiState, (Composer) c, l_2.y(changed | 1)); return Unit.INSTANCE; };
        }
    }

    /**
     * Passes the option's logo URL and caption to OptionText.a, with the dimensions s and o as
     * the two sizes.
     */
    public static final void OptionTitle(PaymentOption paymentOption, Modifier modifier, Composer composer, int changed) {
        paymentOption.getClass();
        v_2 composerImpl = (v_2) composer;
        composerImpl.a0(-750548519);
        // The | 48 fills the modifier slot. With changed 0 and f(paymentOption) false, dirty is
        // 50, which masks by 19 to 18 and takes the else branch.
        int dirty = ((changed & 6) == 0 ? (composerImpl.f(paymentOption) ? 4 : 2) | changed : changed) | 48;
        if (composerImpl.P(dirty & 1, (dirty & 19) != 18)) {
            String logoUrl = paymentOption.getPaymentMethodLogoUrl();
            String caption = paymentOption.getPaymentMethodCaption();
            ProvidableCompositionLocal sizeLocal = b_2.a;
            float width = ((x9.a_2) composerImpl.j(sizeLocal)).s;
            float height = ((x9.a_2) composerImpl.j(sizeLocal)).o;
            Modifier modifierCompanion = Modifier.Companion;
            // The inner content is ScreenLambda kind 13 over the same option, wrapped by e_2.d
            // under its own key.
            OptionText.a(logoUrl, caption, w1_2.l(modifierCompanion, width, height), null, null, e_2.d(-911116247, new ScreenLambda(paymentOption, 13), composerImpl), null, null, composerImpl, 196608, 216);
            modifier = modifierCompanion;
        } else {
            composerImpl.S();
        }
        o1_2 scope = composerImpl.s();
        if (scope != null) {
            // The restart goes through ComposableReplayLambda kind 18 and carries modifier as it
            // stands after the reassignment above.
            scope.d = new ComposableReplayLambda(paymentOption, modifier, changed, 18);
        }
    }

    /**
     * Lays out an outer row on the caller's modifier, spaced by SpaceBetween. The first child is a
     * column holding the pay-with title and an inner centered row of option logo,
     * PaymentOptionsLambda kind 5 and display name. The second child is a change ActionCard that
     * calls onChange. paymentOption and onChange are null-checked by getClass().
     */
    public static final void PaymentMethodRow(PaymentOption paymentOption, Function0 onChange, Modifier modifier, Composer composer, int changed) {
        paymentOption.getClass();
        onChange.getClass();
        v_2 composerImpl = (v_2) composer;
        composerImpl.a0(855312485);
        int dirty;
        if ((changed & 6) == 0) {
            // There is one slot per argument: 6 for paymentOption, 48 for onChange and 384 for
            // modifier. With changed 0 and all three checks false, dirty is 2 | 16 | 128 = 146,
            // which matches the 147 mask and skips the body.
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
            Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = q1_2.a(rowArrangement, verticalAlignment, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.getT());
            CompositionLocalMap rowLocals = composerImpl.l();
            Modifier rowModifier = x1.a_2.c(composerImpl, modifier);
            h_2 nodeCompanion = w2.i_2.k9;
            nodeCompanion.getClass();
            // The same nodeFactory and nodeCompanion serve all three nested layouts below.
            Function0 nodeFactory = h_2.b;
            composerImpl.c0();
            if (composerImpl.getS()) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            CommonUtilsKt.bindContent(nodeCompanion, composerImpl, rowPolicy, composerImpl, rowLocals);
            l_2.w(composerImpl, rowModifier, SharedUtils.setupComposition(nodeCompanion, composerImpl, rowKeyHash, composerImpl));
            // The column gets Modifier.Companion, because the caller's modifier already went to
            // the outer row.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getT());
            CompositionLocalMap columnLocals = composerImpl.l();
            Modifier modifierCompanion = Modifier.Companion;
            Modifier columnModifier = x1.a_2.c(composerImpl, modifierCompanion);
            composerImpl.c0();
            if (composerImpl.getS()) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            CommonUtilsKt.bindContent(nodeCompanion, composerImpl, columnPolicy, composerImpl, columnLocals);
            l_2.w(composerImpl, columnModifier, SharedUtils.setupComposition(nodeCompanion, composerImpl, columnKeyHash, composerImpl));
            String title = android.support.v4.media.session.b_2.O(composerImpl, R.string.pay_with_button);
            ProvidableCompositionLocal typographyLocal = TypographyLocals.localTypography;
            TextStyle titleStyle = ((Typography) composerImpl.j(typographyLocal)).getBodyLarge();
            x6_2.b(title, null, e0_2.q((ColorScheme) composerImpl.j(f0_2.a)), 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 131066);
            // The inner row reuses verticalAlignment but centers its children horizontally.
            MeasurePolicy optionRowPolicy = q1_2.a(Arrangement.INSTANCE.getCenter(), verticalAlignment, composerImpl, 54);
            int optionRowKeyHash = Long.hashCode(composerImpl.getT());
            CompositionLocalMap optionRowLocals = composerImpl.l();
            Modifier optionRowModifier = x1.a_2.c(composerImpl, modifierCompanion);
            composerImpl.c0();
            if (composerImpl.getS()) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            CommonUtilsKt.bindContent(nodeCompanion, composerImpl, optionRowPolicy, composerImpl, optionRowLocals);
            l_2.w(composerImpl, optionRowModifier, SharedUtils.setupComposition(nodeCompanion, composerImpl, optionRowKeyHash, composerImpl));
            // dirty & 14 forwards paymentOption's slot, since paymentOption is also OptionTitle's
            // first argument.
            OptionTitle(paymentOption, null, composerImpl, dirty & 14);
            // Kind 5 is outside 0 to 4, so it runs the default branch: it reads sizeSpec.g with
            // key -437670648.
            a_2.l(new PaymentOptionsLambda(5), composerImpl, 0);
            String details = paymentOption.getData().getDisplayName();
            // A null display name shows as empty text instead of failing.
            String detailsText = details == null ? "" : details;
            TextStyle detailsStyle = ((Typography) composerImpl.j(typographyLocal)).getBodyMedium();
            // The details use bodyMedium and the theme's defaultForeground color, while the title
            // above uses bodyLarge and e0_2.q.
            x6_2.b(detailsText, null, ((ThemeState) composerImpl.j(DefaultThemes.typography)).colors.defaultForeground, 0L, null, 0L, null, 0L, 0, false, 0, 0, detailsStyle, composerImpl, 0, 0, 131066);
            // The three c0 calls in this branch are matched by three q(true) calls. These two come
            // before ActionCard, so ActionCard follows the column; the last q(true) matches the
            // outer row's c0.
            composerImpl.q(true);
            composerImpl.q(true);
            // dirty >> 3 & 14 moves onChange's slot bits (16, 32 or 64) down to 2, 4 or 8, its
            // place as ActionCard's first argument; for example, 32 becomes 4.
            CommonUtilsKt.ActionCard(onChange, android.support.v4.media.session.b_2.O(composerImpl, R.string.change_button), null, false, null, 0L, null, composerImpl, dirty >> 3 & 14, 124);
            composerImpl.q(true);
        } else {
            composerImpl.S();
        }
        o1_2 scope = composerImpl.s();
        if (scope != null) {
            // modifier is never reassigned in this function, so the lambda captures the parameter
            // directly.
            scope.d = (Function2) (c, f) -> { PaymentMethodRow(paymentOption, onChange, modifier, (Composer) c, l_2.y(changed | 1)); return Unit.INSTANCE; };
        }
    }

    /**
     * Draws the selector as a column on the caller's modifier: a header row, one OptionItem per
     * entry of paymentUiState.paymentOptions, and the add-new row. Only paymentUiState is
     * null-checked.
     */
    public static final void PaymentSelector(PaymentUiState paymentUiState, CheckoutViewModel checkoutViewModel, Modifier modifier, Composer composer, int changed) {
        paymentUiState.getClass();
        v_2 composerImpl = (v_2) composer;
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
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composerImpl, 54);
            int columnKeyHash = Long.hashCode(composerImpl.getT());
            CompositionLocalMap columnLocals = composerImpl.l();
            Modifier columnModifier = x1.a_2.c(composerImpl, modifier);
            h_2 nodeCompanion = w2.i_2.k9;
            nodeCompanion.getClass();
            Function0 nodeFactory = h_2.b;
            composerImpl.c0();
            if (composerImpl.getS()) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            CommonUtilsKt.bindContent(nodeCompanion, composerImpl, columnPolicy, composerImpl, columnLocals);
            l_2.w(composerImpl, columnModifier, SharedUtils.setupComposition(nodeCompanion, composerImpl, columnKeyHash, composerImpl));
            // The header row is built on w1_2.a alone, not on the caller's modifier.
            Modifier fullWidth = w1_2.a;
            MeasurePolicy headerPolicy = q1_2.a(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composerImpl, 54);
            int headerKeyHash = Long.hashCode(composerImpl.getT());
            CompositionLocalMap headerLocals = composerImpl.l();
            Modifier headerModifier = x1.a_2.c(composerImpl, fullWidth);
            composerImpl.c0();
            if (composerImpl.getS()) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            CommonUtilsKt.bindContent(nodeCompanion, composerImpl, headerPolicy, composerImpl, headerLocals);
            l_2.w(composerImpl, headerModifier, SharedUtils.setupComposition(nodeCompanion, composerImpl, headerKeyHash, composerImpl));
            String label = android.support.v4.media.session.b_2.O(composerImpl, R.string.payment_options_selector_label);
            TextStyle textStyle = ((Typography) composerImpl.j(TypographyLocals.localTypography)).getBodyLarge();
            long textColor = e0_2.q((ColorScheme) composerImpl.j(f0_2.a));
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // LayoutWeightElement(1.0F, true) gives the label the width left after the header's
            // trailing item.
            x6_2.b(label, new LayoutWeightElement(1.0F, true), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 131064);
            // Kind 4 reads sizeSpec.g with key -1412002216.
            a_2.l(new PaymentOptionsLambda(4), composerImpl, 0);
            boolean editing = paymentUiState.paymentOptionEditing;
            Object emptySlot = Composer.Companion.getEmpty();
            // While paymentOptionEditing is true, the header ends in o5.a sized by dimension o and
            // shows no close card. Each branch passes its own key to Y and ends with q(false).
            if (editing) {
                composerImpl.Y(325778169);
                float indicatorSize = ((x9.a_2) composerImpl.j(b_2.a)).o;
                o5.a(w1_2.k(Modifier.Companion, indicatorSize), 0L, 0.0F, 0L, 0, 0.0F, composerImpl, 0, 62);
                composerImpl.q(false);
            } else {
                composerImpl.Y(325928798);
                boolean viewModelChanged = composerImpl.h(checkoutViewModel);
                Object onClose = composerImpl.M();
                // The close handler, PaymentOptionsAction kind 11, is rebuilt only when
                // h(checkoutViewModel) is true or M returns Composer.Empty, and is then stored
                // with i0. Otherwise the stored instance is reused.
                if (viewModelChanged || onClose == emptySlot) {
                    onClose = new PaymentOptionsAction(checkoutViewModel, 11);
                    composerImpl.i0(onClose);
                }
                CommonUtilsKt.ActionCard((Function0) onClose, android.support.v4.media.session.b_2.O(composerImpl, R.string.close_button), null, false, null, 0L, null, composerImpl, 0, 124);
                composerImpl.q(false);
            }
            composerImpl.q(true);
            composerImpl.Y(-1186551440);
            // listIterator(0) walks the options in list order. An empty list draws no OptionItem
            // and goes straight to the add-new row.
            Iterator iterator = paymentUiState.paymentOptions.listIterator(0);
            while (iterator.hasNext()) {
                PaymentOption paymentOption = (PaymentOption) iterator.next();
                // W takes a fixed int plus the option's id, and each iteration ends with q(false)
                // before the next option.
                composerImpl.W(-2092351237, paymentOption.getId());
                // dirty >> 3 & 14 moves checkoutViewModel's slot into OptionItem's first slot, and
                // dirty << 6 & 896 moves paymentUiState's slot into its third; for example, bit 4
                // becomes 256. The middle slot is 0, so OptionItem calls f(paymentOption) itself.
                OptionItem(checkoutViewModel, paymentOption, paymentUiState, composerImpl, dirty >> 3 & 14 | dirty << 6 & 896);
                composerImpl.q(false);
            }
            composerImpl.q(false);
            // The same rebuild rule as the close handler applies here to PaymentOptionsAction kind
            // 12, which CloseButton wires to the add-new row.
            boolean viewModelChanged = composerImpl.h(checkoutViewModel);
            Object onAddNew = composerImpl.M();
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
            // The restart goes through ComposableDispatchAction kind 15 with all three arguments
            // and the original changed.
            scope.d = new ComposableDispatchAction(paymentUiState, checkoutViewModel, modifier, changed, 15);
        }
    }

    /**
     * Passes enabled and onClickEnable, plus shape ThemeShapes.e and color e0_2.r, to f1.i_2.a.
     * The content is an h3_2 of kind 2 built from editing, onClickSelect and onClickEdit. All
     * three Function0 arguments are null-checked by getClass().
     */
    public static final void Surface(boolean enabled, Function0 onClickEnable, boolean editing, Function0 onClickSelect, Function0 onClickEdit, Composer composer, int changed) {
        onClickEnable.getClass();
        onClickSelect.getClass();
        onClickEdit.getClass();
        v_2 composerImpl = (v_2) composer;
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
        // There are five slots of three bits each, masked by 6, 48, 384, 3072 and 24576. When
        // changed has none of a slot's bits, g or h adds the higher bit (4, 32, 256, 2048, 16384)
        // on true and the lower one (2, 16, 128, 1024, 8192) on false.
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.h(onClickSelect) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.h(onClickEdit) ? 16384 : 8192;
        }
        // 9363 keeps bit 1 and each slot's lower bit. It equals 9362 when all five lower bits are
        // set and bit 1 is clear: changed 0 with every check false gives 2 + 16 + 128 + 1024 +
        // 8192 = 9362, and the body is skipped.
        if (composerImpl.P(dirty & 1, (dirty & 9363) != 9362)) {
            f1.i_2.a(enabled, onClickEnable, null, 0L, null, null, ((ThemeShapes) composerImpl.j(ThemeDefaults.defaultShape)).e, e0_2.r((ColorScheme) composerImpl.j(f0_2.a)), 0.0F,
                    0.0F, e_2.d(1149492710, new h3_2(editing, onClickSelect, onClickEdit, 2), composerImpl), composerImpl, dirty & 126);
        } else {
            composerImpl.S();
        }
        o1_2 scope = composerImpl.s();
        if (scope != null) {
            scope.d = (Function2) (c, f) -> { Surface(enabled, onClickEnable, editing, onClickSelect, onClickEdit, (Composer) c, l_2.y(changed | 1)); return Unit.INSTANCE; };
        }
    }
}
