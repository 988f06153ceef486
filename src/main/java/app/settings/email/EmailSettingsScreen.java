/*
 * Lays out the email section of a checkout settings screen with Jetpack Compose. EmailContent
 * builds a full-width row with two parts: a weighted column showing a label and the signed-in
 * user's email, and then the EmailActions box, which holds an icon button and a dropdown menu
 * opened by uiState.emailFieldMenuExpanded. EmailField draws an editable email text field. Its
 * text, error message and verified status come from uiState, and its callbacks go to the
 * CheckoutViewModel. Each composable skips its body when its parameters are unchanged, and it
 * rebuilds its remembered callbacks only when the view model instance changes.
 */
package app.settings.email;

import app.dispatch.ScreenLambda;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.pribezo.shooter.galaxy.attack.R;

import app.ui.e0_2;
import app.ui.f0_2;
import material.IconButtons;
import material.Menus;
import app.ui.x6_2;

import app.checkout3.CheckoutViewModel;
import app.checkout3.PaymentUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import app.dispatch2.LambdaDispatcher;

import actions.ClickAction;

import app.payment2.User;
import app.payment2.ValidationError;

import app.payment.ComposableDispatchAction;
import app.payment.PaymentOptionsAction;
import app.payment.UnitActionDelegate;

import app.checkout.ScreenActionHandler;

import app.ui.components.ComposableLambdas;

import app.browser.dispatch.ActionDispatcher;

import app.errors.ErrorMessagesKt;
import app.validation3.CheckoutError;
import app.validation3.TextFieldComposables;

import app.state.UserExistsState;

import status.EmailStatus;
import status.EmailStatusUnverified;
import status.EmailStatusVerified;

import app.theme.ExtraColors;

import app.ui.util.SharedUtils;
import app.utils2.CommonUtilsKt;

import j1.l_2;
import j1.o1_2;
import j1.v_2;

import r1.e_2;

import theme.ThemeDefaults;
import theme.ThemeShapes;

import w2.h_2;
import w2.i_2;

public abstract class EmailSettingsScreen {

    public static final void EmailContent(PaymentUiState uiState, CheckoutViewModel viewModel, Modifier modifier, Composer $composer, int $changed) {
        v_2 composer = (v_2) $composer;
        composer.startRestartGroup(-841590730);
        int $dirty;
        // Each parameter has its own bit slot in $changed: uiState uses bits 1-2 (mask 6),
        // viewModel uses bits 4-5 (mask 48), and modifier uses bits 7-8 (mask 384). A zero slot
        // means the caller did not know whether the value changed, so the composer compares it and
        // records 4 if it changed or 2 if it is the same.
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(uiState) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // The body runs unless every slot reports "same" and bit 0 is clear. Example: if nothing
        // changed, $dirty is 2|16|128 = 146, 146 & 147 = 146, and the body may be skipped. If only
        // the modifier changed, $dirty is 2|16|256 = 274, 274 & 147 = 18, and the body runs.
        if (composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            // The caller's modifier comes first, and full width is added after it, so the row
            // always spans its parent.
            Modifier rowModifier = modifier.then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f));
            // SpaceBetween pushes the weighted column and the action box to opposite ends of the
            // row, and both are centred vertically.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
            int compoundKeyHash = Long.hashCode(composer.getT());
            CompositionLocalMap currentCompositionLocalMap = composer.l();
            Modifier emailRow = ComposedModifierKt.materializeModifier(composer, rowModifier);
            h_2 nodeCompanion = i_2.k9;
            Function0 nodeFactory = h_2.b;
            // This starts a layout node that is created on the first composition and reused
            // afterwards. Each node started here must be closed by a matching end(true) later in
            // the body.
            composer.startReusableNode();
            if (composer.getS()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CommonUtilsKt.bindContent(nodeCompanion, composer, rowMeasurePolicy, composer, currentCompositionLocalMap);
            l_2.w(composer, emailRow, SharedUtils.setupComposition(nodeCompanion, composer, compoundKeyHash, composer));
            // The weight is a constant, so this check always passes.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill set makes the column take all the row width left after the
            // action box is measured.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compoundKeyHash2 = Long.hashCode(composer.getT());
            CompositionLocalMap currentCompositionLocalMap2 = composer.l();
            Modifier emailColumn = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getS()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CommonUtilsKt.bindContent(nodeCompanion, composer, columnMeasurePolicy, composer, currentCompositionLocalMap2);
            l_2.w(composer, emailColumn, SharedUtils.setupComposition(nodeCompanion, composer, compoundKeyHash2, composer));
            String label = android.support.v4.media.session.b_2.O(composer, R.string.email_label);
            ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
            TextStyle labelStyle = ((Typography) composer.consume(localTypography)).getBodySmall();
            x6_2.b(label, null, e0_2.s((ColorScheme) composer.consume(f0_2.a)), 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
            // If there is no user or no email, an empty string is shown instead of null.
            User user = uiState.user;
            String email;
            if (user != null) {
                email = user.getEmail();
            } else {
                email = null;
            }
            String shownEmail = email == null ? "" : email;
            TextStyle valueStyle = ((Typography) composer.consume(localTypography)).getBodyLarge();
            FontWeight fontStyle = FontWeight.Companion.getMedium();
            x6_2.b(shownEmail, null, ExtraColors.dividerColor, 0L, fontStyle, 0L, null, 0L, 2, false, 1, 0, valueStyle, composer, 1573248, 24960, 110522);
            // The column is closed before EmailActions is called. Because of this, the action box
            // becomes the row's second child beside the column instead of sitting under the email
            // text.
            composer.end(true);
            // The bits for uiState and viewModel are moved to match EmailActions, whose first slot
            // is viewModel. Example: $dirty 162 (uiState same, viewModel changed) gives 162 >> 3 &
            // 14 = 4 and 162 << 3 & 112 = 16, so EmailActions receives 20.
            EmailActions(uiState, viewModel, composer, $dirty >> 3 & 14 | $dirty << 3 & 112);
            composer.end(true);
        } else {
            // On a skip, the output of the previous composition is kept unchanged.
            composer.skipToGroupEnd();
        }
        // A restart scope, when present, is given an action built from the same three arguments
        // and the caller's original $changed, not $dirty.
        o1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ComposableDispatchAction(uiState, viewModel, modifier, $changed, 13);
        }
    }

    public static final void EmailActions(PaymentUiState uiState, CheckoutViewModel viewModel, Composer $composer, int $changed) {
        v_2 composer = (v_2) $composer;
        composer.startRestartGroup(-642213573);
        int $dirty;
        // Unlike the parameter order, viewModel takes the first slot (mask 6) and uiState takes
        // the second (mask 48).
        if (($changed & 6) == 0) {
            $dirty = (composer.changedInstance(viewModel) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.changed(uiState) ? 32 : 16;
        }
        // The value 18 is 2|16, meaning both slots are "same". Any changed slot or a set bit 0
        // makes the masked value differ, so the body runs.
        if (composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compoundKeyHash = Long.hashCode(composer.getT());
            CompositionLocalMap currentCompositionLocalMap = composer.l();
            Modifier emailActions = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            h_2 nodeCompanion = i_2.k9;
            Function0 nodeFactory = h_2.b;
            composer.startReusableNode();
            if (composer.getS()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CommonUtilsKt.bindContent(nodeCompanion, composer, measurePolicy, composer, currentCompositionLocalMap);
            l_2.w(composer, emailActions, SharedUtils.setupComposition(nodeCompanion, composer, compoundKeyHash, composer));
            // Remembered values are read positionally, so the order of these rememberedValue calls
            // must stay the same between compositions. The click action is rebuilt when the view
            // model instance changes or when the slot still holds the empty sentinel on the first
            // composition.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object clickAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (viewModelChanged || clickAction == empty) {
                clickAction = new PaymentOptionsAction(viewModel, 5);
                composer.updateRememberedValue(clickAction);
            }
            IconButtons.iconButton((Function0) clickAction, null, false, null, null, iconLambda, composer, 1572864, 62);
            // The menu's open state comes only from uiState, so opening and closing it depends on
            // the view model updating that state.
            boolean expanded = uiState.emailFieldMenuExpanded;
            boolean viewModelChanged2 = composer.changedInstance(viewModel);
            Object dismissAction = composer.rememberedValue();
            if (viewModelChanged2 || dismissAction == empty) {
                dismissAction = new PaymentOptionsAction(viewModel, 6);
                composer.updateRememberedValue(dismissAction);
            }
            Menus.dropdownMenu(expanded, (Function0) dismissAction, null, 0L, null, null, ((ThemeShapes) composer.consume(ThemeDefaults.defaultShape)).itemShape, e0_2.r((ColorScheme) composer.consume(f0_2.a)), 0.0f, 0.0f, e_2.d(694390374, new ScreenLambda(viewModel, 10), composer), composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        o1_2 scope = composer.s();
        if (scope != null) {
            // The restart action keeps viewModel and uiState together with the original $changed.
            scope.d = new UnitActionDelegate(viewModel, uiState, $changed);
        }
    }

    public static final void EmailField(PaymentUiState uiState, CheckoutViewModel viewModel, Modifier modifier, Composer $composer, int $changed) {
        EmailStatus emailStatusUnverified;
        v_2 composer = (v_2) $composer;
        composer.startRestartGroup(-1952180828);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(uiState) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if (composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            // The context is needed later to turn a field error into display text.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String email = uiState.email;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object changeEmail = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (viewModelChanged || changeEmail == empty) {
                // This builds a reference to CheckoutViewModel.changeEmail(String), matched by
                // name and JVM signature. It is later passed to the text field as its one-argument
                // callback.
                changeEmail = new ActionDispatcher(1, viewModel, CheckoutViewModel.class, "changeEmail", "changeEmail(Ljava/lang/String;)V", 0, 19);
                composer.updateRememberedValue(changeEmail);
            }
            KFunction function = (KFunction) changeEmail;
            String label = android.support.v4.media.session.b_2.O(composer, R.string.email_label);
            Modifier fieldModifier = modifier.then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f));
            Object semanticsBlock = composer.rememberedValue();
            // This block is remembered with no key because it takes none of the parameters, so it
            // is built once per call site.
            if (semanticsBlock == empty) {
                semanticsBlock = new ClickAction(26);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier semanticModifier = SemanticsModifierKt.semantics(fieldModifier, false, (Function1) semanticsBlock);
            // Only an error stored under "static_email" is shown. If there is none, errorMessage
            // stays null and the field shows no error.
            ValidationError checkoutError = CheckoutError.findError(uiState.fieldErrors, "static_email");
            String errorMessage = checkoutError != null ? ErrorMessagesKt.getErrorMessage(checkoutError, context, null) : null;
            // The email counts as verified only when the user lookup state is UserExistsState. Any
            // other state, including null, gives the unverified status.
            if (uiState.lookupUserState instanceof UserExistsState) {
                emailStatusUnverified = EmailStatusVerified.INSTANCE;
            } else {
                emailStatusUnverified = EmailStatusUnverified.INSTANCE;
            }
            Function1 function1 = (Function1) function;
            boolean viewModelChanged2 = composer.changedInstance(viewModel);
            Object inputAction = composer.rememberedValue();
            if (viewModelChanged2 || inputAction == empty) {
                inputAction = new ScreenActionHandler(viewModel, 28);
                composer.updateRememberedValue(inputAction);
            }
            Function1 inputCallback = (Function1) inputAction;
            boolean viewModelChanged3 = composer.changedInstance(viewModel);
            Object action = composer.rememberedValue();
            if (viewModelChanged3 || action == empty) {
                action = new PaymentOptionsAction(viewModel, 8);
                composer.updateRememberedValue(action);
            }
            Function0 actionCallback = (Function0) action;
            // The field's log-in button for an email that has an account starts the login by code.
            Function2 fieldContent = e_2.d(-261792065, new app.dispatch.ComposableLambda(17, uiState, viewModel), composer);
            // The field is controlled: it shows uiState.email, and typed text goes through
            // changeEmail. The text therefore updates only after the view model changes uiState.
            TextFieldComposables.TextField(email, function1, inputCallback, actionCallback, semanticModifier, false, label, null, 0, null, null, trailingLambda, fieldContent, errorMessage, emailStatusUnverified, composer, 0, 432, 1952);
        } else {
            composer.skipToGroupEnd();
        }
        o1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ComposableDispatchAction(uiState, viewModel, modifier, $changed, 14);
        }
    }

    /**
     * These are shared composable lambda instances created once when the class loads. Each integer
     * is the key that identifies its group between compositions.
     */
    public static final Function2 textLambda = ComposableLambdaKt.composableLambdaInstance(-838642538, false, v_2.lambda(new LambdaDispatcher(12)));
    public static final Function2 valueLambda = ComposableLambdaKt.composableLambdaInstance(-1563734477, false, v_2.lambda(new LambdaDispatcher(13)));
    public static final Function2 iconLambda = ComposableLambdaKt.composableLambdaInstance(917298911, false, v_2.lambda(new LambdaDispatcher(11)));
    public static final Function2 trailingLambda = ComposableLambdaKt.composableLambdaInstance(-505328928, false, v_2.lambda(new LambdaDispatcher(14)));
    public static final Function2 listLambda = ComposableLambdaKt.composableLambdaInstance(1365547442, false, v_2.lambda(new ComposableLambdas(14)));
}
