package app.settings.email;

import lambdas.BiArgLambda;
import app.dispatch.ScreenLambda;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.pribezo.shooter.galaxy.attack.R;

import semantics.SemanticsExt;

import app.ui.ColorScheme2;
import material.IconButtons;
import app.ui.LocalTypography;
import material.Menus;
import app.ui.PaymentTypography;
import app.ui.TextComponent;
import app.ui.ThemeColors;

import app.checkout3.CheckoutViewModel;
import app.checkout3.PaymentUiState;

import layout.Arrangements;
import layout.Boxes;
import layout.ColumnPolicy;
import layout.Columns;
import layout.FillModifiers;
import layout.RowPolicy;
import layout.Rows;
import layout.WeightElement;

import styles.TextStyle;

import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerImpl;
import runtime.ComposerUtils;
import runtime.EmptyValue;
import runtime.ProvidableLocal;
import runtime.RecomposeScopeImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;

import font.FontStyleHolder;

import app.dispatch2.LambdaDispatcher;

import actions.ClickAction;

import composition.ComposableLambdaFactory;
import composition.ContentLambda;
import composition.LocalMap;

import app.payment2.User;
import app.payment2.ValidationError;

import measuring.MeasurePolicy;

import node.ComposeNodeCompanion;
import node.ComposeNodeConstructors;
import node.NodeFactory;

import setup.NodeSetup;

import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;

import checks.Preconditions;

import app.ui.components.ComposableLambdas;

import app.payment.ComposableDispatchAction;
import app.payment.PaymentOptionsAction;
import app.payment.UnitActionDelegate;

import app.checkout.ScreenActionHandler;

import app.browser.dispatch.ActionDispatcher;

import app.validation3.CheckoutError;
import fields.CheckoutFieldKt;

import app.checkout4.AbstractCheckoutEncoder;

import app.state.UserExistsState;

import status.EmailStatus;
import status.EmailStatusUnverified;
import status.EmailStatusVerified;

import app.theme.ExtraColors;

import shapes.ShapeSet;
import theme.ThemeDefaults;

import updaters.KeyHashUpdater;

public abstract class EmailSettingsScreen {

    /**
     * Draws the email label and current value in a row, with the action menu at its right end.
     * Called again through the restart scope when any input changes.
     */
    public static final void EmailContent(PaymentUiState uiState, CheckoutViewModel viewModel, Modifier modifier, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-841590730);
        int $dirty;
        // Each parameter has a 3-bit slot in $changed and $dirty. When the caller has not decided,
        // ask the composer: 4 means changed, 2 means same.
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
        // 147 masks bit 0 and the "same" bits of all three slots. 146 means all three are
        // known-same and no forced run, so the body is skipped.
        if (composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            Modifier rowModifier = modifier.then(FillModifiers.fillWidth);
            // 54 is passed unchanged to the policy builder as its changed-flags argument.
            RowPolicy rowMeasurePolicy = Rows.rowMeasurePolicy(Arrangements.spaceBetween, Alignments.centerVertically, composer, 54);
            int compoundKeyHash = Long.hashCode(composer.compositeKeyHashCode);
            LocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier emailRow = ModifierMaterializer.materialize(composer, rowModifier);
            ComposeNodeCompanion nodeCompanion = ComposeNodeConstructors.companion;
            NodeFactory nodeFactory = ComposeNodeCompanion.factory;
            composer.startReusableNode();
            // A fresh node is created only while inserting. On recomposition the existing node at
            // this position is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetup.apply(nodeCompanion, composer, rowMeasurePolicy, composer, currentCompositionLocalMap);
            // The modifier is applied after the measure policy and locals are set on the same
            // node.
            ComposerUtils.setModifier(composer, emailRow, KeyHashUpdater.update(nodeCompanion, composer, compoundKeyHash, composer));
            // The weight is a constant, so this check always passes.
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            WeightElement weight = new WeightElement(1.0F, true);
            ColumnPolicy columnMeasurePolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int compoundKeyHash2 = Long.hashCode(composer.compositeKeyHashCode);
            LocalMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            // Weight 1 with fill true lets the column take all width left after the actions box.
            // This keeps long emails from pushing the menu off the row.
            Modifier emailColumn = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetup.apply(nodeCompanion, composer, columnMeasurePolicy, composer, currentCompositionLocalMap2);
            ComposerUtils.setModifier(composer, emailColumn, KeyHashUpdater.update(nodeCompanion, composer, compoundKeyHash2, composer));
            String label = android.support.v4.media.session.b_2.O(composer, R.string.email_label);
            ProvidableLocal localTypography = LocalTypography.local;
            TextStyle labelStyle = ((PaymentTypography) composer.consume(localTypography)).labelStyle;
            TextComponent.text(label, null, ((ColorScheme2) composer.consume(ThemeColors.localColors)).labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
            User user = uiState.user;
            String email;
            if (user != null) {
                email = user.email;
            } else {
                email = null;
            }
            // A missing user or a null email both show as an empty string.
            String shownEmail = email == null ? "" : email;
            TextStyle valueStyle = ((PaymentTypography) composer.consume(localTypography)).valueStyle;
            FontStyleHolder fontStyle = FontStyleHolder.emphasis;
            // 2 and 1 go to the same parameter positions that take 0 in the label call above.
            TextComponent.text(shownEmail, null, ExtraColors.valueText, 0L, fontStyle, 0L, null, 0L, 2, false, 1, 0, valueStyle, composer, 1573248, 24960, 110522);
            // Closes the column node. It must come before EmailActions so the actions box becomes
            // the row's second child, not a child of the column.
            composer.end(true);
            // Moves viewModel's bits from slot 1 to slot 0 (32/16 to 4/2) and uiState's from slot
            // 0 to slot 1 (4/2 to 32/16). These are the slots EmailActions reads them from.
            EmailActions(uiState, viewModel, composer, $dirty >> 3 & 14 | $dirty << 3 & 112);
            // Closes the row node opened above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block reruns this function with the original $changed, not $dirty.
            scope.block = new ComposableDispatchAction(uiState, viewModel, modifier, $changed, 13);
        }
    }

    public static final void EmailActions(PaymentUiState uiState, CheckoutViewModel viewModel, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-642213573);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changedInstance(viewModel) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.changed(uiState) ? 32 : 16;
        }
        // 19 covers bit 0 and the "same" bits of both slots. 18 means both inputs are unchanged,
        // so the body is skipped.
        if (composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            MeasurePolicy measurePolicy = Boxes.boxMeasurePolicy(Alignments.center, false);
            int compoundKeyHash = Long.hashCode(composer.compositeKeyHashCode);
            LocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier emailActions = ModifierMaterializer.materialize(composer, ModifierCompanion.instance);
            ComposeNodeCompanion nodeCompanion = ComposeNodeConstructors.companion;
            NodeFactory nodeFactory = ComposeNodeCompanion.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetup.apply(nodeCompanion, composer, measurePolicy, composer, currentCompositionLocalMap);
            ComposerUtils.setModifier(composer, emailActions, KeyHashUpdater.update(nodeCompanion, composer, compoundKeyHash, composer));
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object clickAction = composer.rememberedValue();
            EmptyValue empty = ComposerCompanion.empty;
            // The click callback is rebuilt only for a new viewModel instance or an empty slot.
            // Otherwise the remembered one is reused, so the button gets the same callback object
            // each time.
            if (viewModelChanged || clickAction == empty) {
                clickAction = new PaymentOptionsAction(viewModel, 5);
                composer.updateRememberedValue(clickAction);
            }
            IconButtons.iconButton((Function0) clickAction, null, false, null, null, iconLambda, composer, 1572864, 62);
            // The menu is open only while the ui state says so. Dismiss goes through the view
            // model rather than local state.
            boolean expanded = uiState.emailFieldMenuExpanded;
            boolean viewModelChanged2 = composer.changedInstance(viewModel);
            Object dismissAction = composer.rememberedValue();
            if (viewModelChanged2 || dismissAction == empty) {
                dismissAction = new PaymentOptionsAction(viewModel, 6);
                composer.updateRememberedValue(dismissAction);
            }
            // The menu content lambda is remembered under a fixed key.
            Menus.dropdownMenu(expanded, (Function0) dismissAction, null, 0L, null, null, ((ShapeSet) composer.consume(ThemeDefaults.localShapes)).menuShape, ((ColorScheme2) composer.consume(ThemeColors.localColors)).menuContainerColor, 0.0f, 0.0f, ComposableLambdaFactory.remember(694390374, new ScreenLambda(viewModel, 10), composer), composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new UnitActionDelegate(viewModel, uiState, $changed);
        }
    }

    /**
     * Email text field. Its value, error text and verified badge all come from uiState, and every
     * edit goes to the view model.
     */
    public static final void EmailField(PaymentUiState uiState, CheckoutViewModel viewModel, Modifier modifier, Composer $composer, int $changed) {
        EmailStatus emailStatusUnverified;
        ComposerImpl composer = (ComposerImpl) $composer;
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
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            String email = uiState.email;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object changeEmail = composer.rememberedValue();
            EmptyValue empty = ComposerCompanion.empty;
            // The changeEmail reference is recreated only when the viewModel instance changes.
            if (viewModelChanged || changeEmail == empty) {
                changeEmail = new ActionDispatcher(1, viewModel, CheckoutViewModel.class, "changeEmail", "changeEmail(Ljava/lang/String;)V", 0, 19);
                composer.updateRememberedValue(changeEmail);
            }
            KFunction function = (KFunction) changeEmail;
            String label = android.support.v4.media.session.b_2.O(composer, R.string.email_label);
            Modifier fieldModifier = modifier.then(FillModifiers.fillWidth);
            Object semanticsBlock = composer.rememberedValue();
            // This has no key, so the semantics block is created once and kept for the life of
            // this position.
            if (semanticsBlock == empty) {
                semanticsBlock = new ClickAction(26);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier semanticModifier = SemanticsExt.semantics(fieldModifier, false, (Function1) semanticsBlock);
            // Only an error filed under "static_email" is shown. With none, errorMessage stays
            // null.
            ValidationError checkoutError = CheckoutError.find(uiState.fieldErrors, "static_email");
            String errorMessage = checkoutError != null ? AbstractCheckoutEncoder.resolveMessage(checkoutError, context, null) : null;
            // Verified only when the lookup state is UserExistsState. Any other state, including
            // null, shows unverified.
            if (uiState.lookupUserState instanceof UserExistsState) {
                emailStatusUnverified = EmailStatusVerified.INSTANCE;
            } else {
                emailStatusUnverified = EmailStatusUnverified.INSTANCE;
            }
            Function1 function1 = (Function1) function;
            boolean viewModelChanged2 = composer.changedInstance(viewModel);
            Object inputAction = composer.rememberedValue();
            // Same remember pattern as above. Each callback gets its own slot, read in call order,
            // so the order of these remembers must not change between compositions.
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
            ContentLambda fieldContent = ComposableLambdaFactory.remember(-261792065, new BiArgLambda(17, uiState, viewModel), composer);
            CheckoutFieldKt.textField(email, function1, inputCallback, actionCallback, semanticModifier, false, label, null, 0, null, null, trailingLambda, fieldContent, errorMessage, emailStatusUnverified, composer, 0, 432, 1952);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableDispatchAction(uiState, viewModel, modifier, $changed, 14);
        }
    }

    public static final ContentLambda textLambda = new ContentLambda(-838642538, new LambdaDispatcher(12), false);
    public static final ContentLambda valueLambda = new ContentLambda(-1563734477, new LambdaDispatcher(13), false);
    public static final ContentLambda iconLambda = new ContentLambda(917298911, new LambdaDispatcher(11), false);
    public static final ContentLambda trailingLambda = new ContentLambda(-505328928, new LambdaDispatcher(14), false);
    public static final ContentLambda listLambda = new ContentLambda(1365547442, new ComposableLambdas(14), false);
}
