/*
 * Builds the card and document inputs of the payment form from a PaymentUiState, routing each
 * edit, focus change and error action to a CheckoutViewModel through handlers kept in the
 * composer's remembered slots. ExpiryDateField lays out a row holding the expiry input and then
 * calls CvcField, giving both weight 1 so they share the width. Each function folds the caller's
 * change bits with its own comparisons into a flags word, runs its body only when shouldExecute
 * allows it, and otherwise skips to the group end. A field's error text comes from looking up its
 * key in uiState.fieldErrors and resolving it against the LocalContext.
 */
package app.payment;

import android.content.Context;
import android.support.v4.media.session.b_2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.input.PasswordVisualTransformation;

import app.checkout.ScreenActionHandler;
import app.checkout3.CheckoutViewModel;
import app.checkout3.PaymentUiState;
import app.errors.ErrorMessagesKt;
import app.layout.ArrangementHolder;
import app.utils2.CommonUtilsKt;
import app.payment2.ValidationError;
import app.text.KeyboardSettings;
import app.theme.SizeSpec;
import app.theme.SizeTokens;
import app.ui.q5_2;
import app.ui.SelectionLambda;
import app.ui.util.SharedUtils;
import app.ui2.SharedHelpers;
import app.validation3.CheckoutError;
import app.validation3.TextFieldComposables;

import card.issuer.IssuerData;
import card.issuer.IssuerTable;

import com.pribezo.shooter.galaxy.attack.R;

import j1.l_2;
import j1.o1_2;
import j1.v_2;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import w2.h_2;
import w2.i_2;

/**
 * The card's and Pix's form field composables. Each one reads its error from uiState.fieldErrors by
 * a "static_" key and registers a restart block with its own ComposableDispatchAction tag: 9 and 12
 * for the card, 10 and 11 for the Pix document.
 */
public abstract class PaymentFormFields {
    /**
     * Renders the masked CVC input whose length limit follows the card type found from
     * uiState.cardNumber. Bits in i carry the caller's change state in three-bit groups: bits 1-3
     * for uiState, 4-6 for viewModel, 7-9 for modifier, with bit 0 passed separately to
     * shouldExecute.
     */
    public static final void CvcField(PaymentUiState uiState, CheckoutViewModel viewModel, Modifier modifier, Composer composer, int i) {
        // uiState must be non-null; getClass throws NullPointerException here otherwise.
        uiState.getClass();
        String cardNumber = uiState.cardNumber;
        v_2 composerImpl = (v_2) composer;
        composerImpl.startRestartGroup(-1125597756);
        int flags;
        // With neither bit 1 nor bit 2 set the caller gave no change state for uiState, so it is
        // compared here: 4 if it changed, 2 if not.
        if ((i & 6) == 0) {
            flags = (composerImpl.changed(uiState) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        // Same scheme for viewModel: 32 when changedInstance reports a change, 16 when not.
        if ((i & 48) == 0) {
            flags |= composerImpl.changedInstance(viewModel) ? 32 : 16;
        }
        // And for modifier: 256 changed, 128 same.
        if ((i & 384) == 0) {
            flags |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // 147 keeps bit 0 and the three "same" bits 2, 16 and 128; the result equals 146 only when
        // all three parameters are reported unchanged and bit 0 is clear, e.g. i = 146 makes the
        // second argument false.
        if (composerImpl.shouldExecute(flags & 1, (flags & 147) != 146)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean cardChanged = composerImpl.changed(cardNumber);
            // Each rememberedValue call reads the next slot in order, so these remember blocks
            // must keep their order and must not be made conditional, or later reads would get
            // another block's value.
            Object rememberedDigits = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The CVC length is recomputed only when cardNumber changes or when the slot still
            // holds the empty marker, as on the first composition.
            if (cardChanged || rememberedDigits == empty) {
                // A null cardNumber throws NullPointerException here, before the issuer lookup.
                cardNumber.getClass();
                // longest CVC accepted by the detected card type, 3 when the type or its lengths are unknown
                IssuerData cardType = IssuerTable.findIssuer(cardNumber);
                int longest;
                if (cardType != null) {
                    Iterable cvcLengths = cardType.cvcLengths;
                    if (cvcLengths != null) {
                        Iterator iterator = cvcLengths.iterator();
                        // An issuer with an empty cvcLengths collection throws
                        // NoSuchElementException here instead of falling back to 3.
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        // Linear search by compareTo: for lengths [3, 4] max starts at 3,
                        // 3.compareTo(4) < 0 so it becomes 4, giving longest = 4.
                        Comparable max = (Comparable) iterator.next();
                        while (iterator.hasNext()) {
                            Comparable candidate = (Comparable) iterator.next();
                            if (max.compareTo(candidate) < 0) {
                                max = candidate;
                            }
                        }
                        longest = ((Number) max).intValue();
                    } else {
                        longest = 3;
                    }
                } else {
                    longest = 3;
                }
                // Boxed into an Integer so it fits the slot, then read back through Number below
                // on every pass.
                rememberedDigits = longest;
                composerImpl.updateRememberedValue(rememberedDigits);
            }
            int maxDigits = ((Number) rememberedDigits).intValue();
            // (flags & 14) == 4 means uiState was reported as changed, so the input handler is
            // rebuilt when the length limit, the state or the view model changes; the
            // non-short-circuit | makes every comparison run on every pass.
            boolean handlerChanged = composerImpl.changedInt(maxDigits) | ((flags & 14) == 4) | composerImpl.changedInstance(viewModel);
            Object rememberedHandler = composerImpl.rememberedValue();
            if (handlerChanged || rememberedHandler == empty) {
                // The new limit is handed to a fresh SearchQueryHandler along with uiState and
                // viewModel, so a change of card type yields a new handler.
                rememberedHandler = new SearchQueryHandler(maxDigits, uiState, viewModel, 1);
                composerImpl.updateRememberedValue(rememberedHandler);
            }
            Function1 function1 = (Function1) rememberedHandler;
            String label = b_2.O(composerImpl, R.string.cvc_label);
            String cvcSecurityCode = uiState.cvc;
            // The caller's modifier comes first and the full-width fill is chained after it, then
            // the semantics block wraps both.
            Modifier fullWidthModifier = modifier.then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f));
            boolean semanticsChanged = composerImpl.changed(function1);
            Object rememberedSemantics = composerImpl.rememberedValue();
            // Both SelectionLambda wrappers, codes 7 and 8, are keyed on function1 alone, so they
            // are rebuilt only when the length-aware handler is replaced.
            if (semanticsChanged || rememberedSemantics == empty) {
                rememberedSemantics = new SelectionLambda(function1, 7);
                composerImpl.updateRememberedValue(rememberedSemantics);
            }
            Modifier fieldModifier = SemanticsModifierKt.semantics(fullWidthModifier, false, (Function1) rememberedSemantics);
            // PasswordVisualTransformation displays the typed digits masked.
            PasswordVisualTransformation imeAction = new PasswordVisualTransformation();
            KeyboardOptions keyboardOptions = KeyboardSettings.keyboardOptions(3);
            // With no entry under "static_cvc" validationError is null, so errorMessage stays null
            // and no error text is passed on.
            ValidationError validationError = CheckoutError.findError(uiState.fieldErrors, "static_cvc");
            String errorMessage = validationError != null ? ErrorMessagesKt.getErrorMessage(validationError, context, null) : null;
            boolean valueHandlerChanged = composerImpl.changed(function1);
            Object rememberedValueHandler = composerImpl.rememberedValue();
            if (valueHandlerChanged || rememberedValueHandler == empty) {
                rememberedValueHandler = new SelectionLambda(function1, 8);
                composerImpl.updateRememberedValue(rememberedValueHandler);
            }
            Function1 function12 = (Function1) rememberedValueHandler;
            // The focus handler and the error action depend only on viewModel, so a new uiState
            // reuses them.
            boolean focusChanged = composerImpl.changedInstance(viewModel);
            Object rememberedFocus = composerImpl.rememberedValue();
            if (focusChanged || rememberedFocus == empty) {
                rememberedFocus = new ScreenActionHandler(viewModel, 22);
                composerImpl.updateRememberedValue(rememberedFocus);
            }
            Function1 function13 = (Function1) rememberedFocus;
            boolean actionChanged = composerImpl.changedInstance(viewModel);
            Object rememberedAction = composerImpl.rememberedValue();
            if (actionChanged || rememberedAction == empty) {
                // Action 1 clears the "static_cvc" error, the same key read above.
                rememberedAction = new PaymentOptionsAction(viewModel, 1);
                composerImpl.updateRememberedValue(rememberedAction);
            }
            // maxDigits and the masking transformation are passed on here; the last three ints are
            // flag words for TextField's own parameters.
            TextFieldComposables.TextField(cvcSecurityCode, function12, function13, (Function0) rememberedAction, fieldModifier, false, label, null, maxDigits, imeAction, keyboardOptions, PaymentScreens.cardLogoLambda, null, errorMessage, null, composerImpl, 0, 54, 20640);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart block is given the original i, not the computed flags, so a restart
        // recomputes the change bits from scratch.
        o1_2 recomposeScope = composerImpl.s();
        if (recomposeScope != null) {
            recomposeScope.d = new ComposableDispatchAction(uiState, viewModel, modifier, i, 9);
        }
    }

    /**
     * Lays out a full-width row with the expiry input followed by the CVC input; the modifier
     * argument is not applied to the row.
     */
    public static final void ExpiryDateField(PaymentUiState uiState, CheckoutViewModel viewModel, Modifier modifier, Composer composer, int i) {
        uiState.getClass();
        v_2 composerImpl = (v_2) composer;
        composerImpl.startRestartGroup(-1290495324);
        int flags;
        if ((i & 6) == 0) {
            flags = i | (composerImpl.changed(uiState) ? 4 : 2);
        } else {
            flags = i;
        }
        // 384 sets both modifier bits, 256 and 128, without calling changed(modifier), since the
        // body never reads modifier; the 128 bit then counts as "same" under the 147 mask.
        int allFlags = ((i & 48) == 0 ? flags | (composerImpl.changedInstance(viewModel) ? 32 : 16) : flags) | 384;
        Modifier modifier2;
        if (composerImpl.shouldExecute(allFlags & 1, (allFlags & 147) != 146)) {
            // The context is read only to turn the expiry error into text.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            Arrangement arrangement = Arrangement.INSTANCE;
            // Children are spaced by spacingLarge from SizeTokens and aligned to the top of the
            // row.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(ArrangementHolder.spacedBy(((SizeSpec) composerImpl.consume(SizeTokens.current)).spacingLarge), Alignment.Companion.getTop(), composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getT());
            CompositionLocalMap locals = composerImpl.currentLocals();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fillWidth);
            h_2 factory = i_2.k9;
            factory.getClass();
            Function0 constructor = h_2.b;
            // The row node is opened here, created with h_2.b's constructor or reused depending on
            // getS(), and closed by end(true) after both children, so every child call must stay
            // between the two.
            composerImpl.startReusableNode();
            if (composerImpl.getS()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            CommonUtilsKt.bindContent(factory, composerImpl, measurePolicy, composerImpl, locals);
            l_2.w(composerImpl, materialized, SharedUtils.setupComposition(factory, composerImpl, keyHash, composerImpl));
            String str = uiState.expiryDate;
            // All three handlers key only on viewModel: ScreenActionHandler codes 26 and 27 and
            // PaymentOptionsAction code 4, whose "static_expiry_date" key matches the lookup
            // below.
            boolean valueHandlerChanged = composerImpl.changedInstance(viewModel);
            Object rememberedValueHandler = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (valueHandlerChanged || rememberedValueHandler == empty) {
                rememberedValueHandler = new ScreenActionHandler(viewModel, 26);
                composerImpl.updateRememberedValue(rememberedValueHandler);
            }
            Function1 function1 = (Function1) rememberedValueHandler;
            boolean focusChanged = composerImpl.changedInstance(viewModel);
            Object rememberedFocus = composerImpl.rememberedValue();
            if (focusChanged || rememberedFocus == empty) {
                rememberedFocus = new ScreenActionHandler(viewModel, 27);
                composerImpl.updateRememberedValue(rememberedFocus);
            }
            Function1 function12 = (Function1) rememberedFocus;
            boolean actionChanged = composerImpl.changedInstance(viewModel);
            Object rememberedAction = composerImpl.rememberedValue();
            if (actionChanged || rememberedAction == empty) {
                rememberedAction = new PaymentOptionsAction(viewModel, 4);
                composerImpl.updateRememberedValue(rememberedAction);
            }
            Function0 function0 = (Function0) rememberedAction;
            float f = 1.0f;
            if (!(1.0f > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true; CvcField gets the same element below, so the two children
            // receive equal shares of the row's width after spacing.
            LayoutWeightElement borderStroke = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
            ValidationError validationError = CheckoutError.findError(uiState.fieldErrors, "static_expiry_date");
            SharedHelpers.ExpiryDateField(str, function1, function12, function0, borderStroke, validationError != null ? ErrorMessagesKt.getErrorMessage(validationError, context, null) : null, composerImpl, 0);
            if (!(1.0f > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // 126 is bits 1 to 6, so CvcField learns whether uiState and viewModel changed but has
            // zero modifier bits and compares the new weight modifier itself.
            CvcField(uiState, viewModel, new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : f, true), composerImpl, allFlags & 126);
            composerImpl.end(true);
            modifier2 = Modifier.Companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        o1_2 recomposeScope = composerImpl.s();
        if (recomposeScope != null) {
            recomposeScope.d = new ComposableDispatchAction(uiState, viewModel, modifier2, i, 12);
        }
    }

    /**
     * Shows a selector driven by uiState.ebanxDocumentTypeSelectorExpanded: q5_2.c receives that
     * flag, a ScreenActionHandler code 23 callback, Modifier.Companion and a content lambda.
     */
    public static final void DividerSection(PaymentUiState uiState, CheckoutViewModel viewModel, Modifier modifier, Composer composer, int i) {
        uiState.getClass();
        v_2 composerImpl = (v_2) composer;
        composerImpl.startRestartGroup(-484955932);
        int flags;
        if ((i & 6) == 0) {
            flags = (composerImpl.changed(uiState) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        // As in ExpiryDateField, 384 marks modifier as settled without a changed check.
        int allFlags = ((i & 48) == 0 ? flags | (composerImpl.changedInstance(viewModel) ? 32 : 16) : flags) | 384;
        Modifier modifier2;
        if (composerImpl.shouldExecute(allFlags & 1, (allFlags & 147) != 146)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean expanded = uiState.ebanxDocumentTypeSelectorExpanded;
            boolean handlerChanged = composerImpl.changedInstance(viewModel);
            Object remembered = composerImpl.rememberedValue();
            if (handlerChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new ScreenActionHandler(viewModel, 23);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 function1 = (Function1) remembered;
            // A new PaymentFormLambda, code 2, is built on each run of this body with the current
            // uiState, context and viewModel.
            ComposableLambda content = r1.e_2.d(-1637146994, new PaymentFormLambda(uiState, context, viewModel, 2), composerImpl);
            Modifier defaultModifier = Modifier.Companion;
            // The box always gets Modifier.Companion, not the caller's modifier.
            q5_2.c(expanded, function1, defaultModifier, content, composerImpl, (allFlags & 896) | 3072);
            modifier2 = defaultModifier;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        o1_2 recomposeScope = composerImpl.s();
        if (recomposeScope != null) {
            // modifier2 is Modifier.Companion when the body ran, and the caller's modifier when it
            // was skipped.
            recomposeScope.d = new ComposableDispatchAction(uiState, viewModel, modifier2, i, 10);
        }
    }

    /**
     * Builds the full-width document-number input bound to uiState.ebanxDocumentValue, using the
     * same handler wiring as the other fields.
     */
    public static final void EbanxDocumentField(PaymentUiState uiState, CheckoutViewModel viewModel, Modifier modifier, Composer composer, int i) {
        uiState.getClass();
        v_2 composerImpl = (v_2) composer;
        composerImpl.startRestartGroup(1259406338);
        int flags;
        if ((i & 6) == 0) {
            flags = i | (composerImpl.changed(uiState) ? 4 : 2);
        } else {
            flags = i;
        }
        int allFlags = ((i & 48) == 0 ? flags | (composerImpl.changedInstance(viewModel) ? 32 : 16) : flags) | 384;
        Modifier modifier2;
        if (composerImpl.shouldExecute(allFlags & 1, (allFlags & 147) != 146)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String label = b_2.O(composerImpl, R.string.ebanx_document_label);
            String str = uiState.ebanxDocumentValue;
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            KeyboardOptions keyboardOptions = KeyboardSettings.keyboardOptions(3);
            ValidationError validationError = CheckoutError.findError(uiState.fieldErrors, "static_ebanx_document_value");
            String errorMessage = validationError != null ? ErrorMessagesKt.getErrorMessage(validationError, context, null) : null;
            // The input is enabled only while the country conflict warning is not shown.
            boolean enabled = !uiState.shouldShowCountryConflictWarning;
            boolean valueHandlerChanged = composerImpl.changedInstance(viewModel);
            Object rememberedValueHandler = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // ScreenActionHandler codes 24 and 25 and PaymentOptionsAction code 3 are used here;
            // code 3's key matches the error lookup above.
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
                rememberedAction = new PaymentOptionsAction(viewModel, 3);
                composerImpl.updateRememberedValue(rememberedAction);
            }
            // Where CvcField passes its digit limit and masking, this call passes 0 and null, and
            // it gives no trailing lambda.
            TextFieldComposables.TextField(str, function1, function12, (Function0) rememberedAction, fillWidth, enabled, label, null, 0, null, keyboardOptions, null, null, errorMessage, null, composerImpl, 0, 6, 23424);
            modifier2 = Modifier.Companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        o1_2 recomposeScope = composerImpl.s();
        if (recomposeScope != null) {
            recomposeScope.d = new ComposableDispatchAction(uiState, viewModel, modifier2, i, 11);
        }
    }
}
