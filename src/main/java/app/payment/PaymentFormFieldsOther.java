package app.payment;

import android.content.Context;
import android.support.v4.media.session.b_2;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.cardtype.CardType;
import app.cardtype.CardTypes;
import app.checkout.ScreenActionHandler;
import app.checkout3.CheckoutViewModel;
import app.checkout3.PaymentUiState;
import app.checkout4.AbstractCheckoutEncoder;
import app.checks.Preconditions;
import app.composables.ComposableLambda;
import app.composables.ComposableLambdas;
import app.composables.CompositionContext;
import app.input.ImeActionSpec;
import app.keys.KeyHashUtils;
import app.layout.ArrangementHolder;
import app.layout.BorderStroke;
import app.layout.ButtonColors;
import app.layout.ButtonDefaults;
import app.layout.FillModifier;
import app.layout.RowMeasurePolicy;
import app.layout.ScaffoldDefaults;
import app.modifier.Alignment;
import app.modifier.BoxLayout;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import app.node.ComposeNodeConstructors;
import app.node.NodeConstructor;
import app.node.NodeFactory;
import app.utils2.CommonUtilsKt;
import app.payment2.ValidationError;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.ComposerSentinel;
import app.runtime.ComposerUtils;
import app.runtime.EmptyMarker;
import app.runtime.RecomposeScope;
import app.semantics.SemanticsModifiers;
import app.text.KeyboardSettings;
import app.theme.SizeSpec;
import app.theme.SizeTokens;
import app.ui.SelectionLambda;
import app.ui.SurfaceComponent;
import app.ui2.SharedHelpers;
import app.validation3.CheckoutError;
import app.validation3.TextFieldComposables;

import com.pribezo.shooter.galaxy.attack.R;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The Pix document fields of the R8-merged PaymentFormFields (the document-type selector box and
 * the document-number field), moved here verbatim; the card fields are built in
 * PaymentFormFields.java. Not built (see README).
 */
public abstract class PaymentFormFieldsOther {
    /**
     * Expandable box for the document-type selector, opened by
     * uiState.ebanxDocumentTypeSelectorExpanded. The modifier parameter is never read.
     */
    public static final void DividerSection(PaymentUiState uiState, CheckoutViewModel viewModel, Modifier2 modifier, Composer composer, int i) {
        uiState.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-484955932);
        int flags;
        if ((i & 6) == 0) {
            flags = (composerImpl.changed(uiState) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        // 384 fills both modifier flag bits, so the modifier's change state is never queried and
        // never blocks skipping.
        int allFlags = ((i & 48) == 0 ? flags | (composerImpl.changedInstance(viewModel) ? 32 : 16) : flags) | 384;
        Modifier2 modifier2;
        if (composerImpl.shouldExecute(allFlags & 1, (allFlags & 147) != 146)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
            boolean expanded = uiState.ebanxDocumentTypeSelectorExpanded;
            boolean handlerChanged = composerImpl.changedInstance(viewModel);
            Object remembered = composerImpl.rememberedValue();
            if (handlerChanged || remembered == ComposerSentinel.EMPTY) {
                remembered = new ScreenActionHandler(viewModel, 23);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 function1 = (Function1) remembered;
            ComposableLambda content = ComposableLambdas.composableLambda(-1637146994, new PaymentFormLambda(uiState, context, viewModel, 2), composerImpl);
            ModifierCompanion defaultModifier = ModifierCompanion.INSTANCE;
            // The box always gets ModifierCompanion.INSTANCE, not the caller's modifier.
            SurfaceComponent.expandableBox(expanded, function1, defaultModifier, content, composerImpl, (allFlags & 896) | 3072);
            modifier2 = defaultModifier;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // modifier2 is ModifierCompanion.INSTANCE when the body ran, and the caller's modifier
            // when it was skipped.
            recomposeScope.block = new ComposableDispatchAction(uiState, viewModel, modifier2, i, 10);
        }
    }

    /**
     * Document-number field with error key "static_ebanx_document_value". It fills the width and
     * ignores the modifier parameter.
     */
    public static final void EbanxDocumentField(PaymentUiState uiState, CheckoutViewModel viewModel, Modifier2 modifier, Composer composer, int i) {
        uiState.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1259406338);
        int flags;
        if ((i & 6) == 0) {
            flags = i | (composerImpl.changed(uiState) ? 4 : 2);
        } else {
            flags = i;
        }
        // As in DividerSection, 384 marks the unread modifier's flag bits as already set.
        int allFlags = ((i & 48) == 0 ? flags | (composerImpl.changedInstance(viewModel) ? 32 : 16) : flags) | 384;
        Modifier2 modifier2;
        if (composerImpl.shouldExecute(allFlags & 1, (allFlags & 147) != 146)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
            String label = b_2.O(composerImpl, R.string.ebanx_document_label);
            String str = uiState.ebanxDocumentValue;
            FillModifier fillWidth = ButtonDefaults.fillMaxWidth;
            KeyboardSettings keyboardOptions = new KeyboardSettings(3, 123);
            ValidationError validationError = CheckoutError.findError(uiState.fieldErrors, "static_ebanx_document_value");
            String errorMessage = validationError != null ? AbstractCheckoutEncoder.getErrorMessage(validationError, context, null) : null;
            // The field is disabled while the country-conflict warning is shown.
            boolean enabled = !uiState.shouldShowCountryConflictWarning;
            boolean valueHandlerChanged = composerImpl.changedInstance(viewModel);
            Object rememberedValueHandler = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerSentinel.EMPTY;
            if (valueHandlerChanged || rememberedValueHandler == empty) {
                rememberedValueHandler = new ScreenActionHandler(viewModel, 24);
                composerImpl.updateRememberedValue(rememberedValueHandler);
            }
            Function1 function1 = (Function1) rememberedValueHandler;
            boolean focusChanged = composerImpl.changedInstance(viewModel);
            Object rememberedFocus = composerImpl.rememberedValue();
            if (focusChanged || rememberedFocus == empty) {
                rememberedFocus = new ScreenActionHandler(viewModel, 25);
                composerImpl.updateRememberedValue(rememberedFocus);
            }
            Function1 function12 = (Function1) rememberedFocus;
            boolean actionChanged = composerImpl.changedInstance(viewModel);
            Object rememberedAction = composerImpl.rememberedValue();
            if (actionChanged || rememberedAction == empty) {
                // Action 3 shows the "static_ebanx_document_value" error.
                rememberedAction = new PaymentOptionsAction(viewModel, 3);
                composerImpl.updateRememberedValue(rememberedAction);
            }
            TextFieldComposables.TextField(str, function1, function12, (Function0) rememberedAction, fillWidth, enabled, label, null, 0, null, keyboardOptions, null, null, errorMessage, null, composerImpl, 0, 6, 23424);
            modifier2 = ModifierCompanion.INSTANCE;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new ComposableDispatchAction(uiState, viewModel, modifier2, i, 11);
        }
    }
}
