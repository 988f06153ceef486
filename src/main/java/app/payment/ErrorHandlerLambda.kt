package app.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.onAutofillText
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.checkout.CheckoutActionLambda
import app.checkout.ScreenActionHandler
import app.checkout2.CheckoutEvents
import app.checkout3.CheckoutViewModel
import app.checkout3.PaymentUiState
import app.errors.getErrorMessage
import app.input.CardInputFormatter
import app.settings.email.EmailSettingsScreen
import app.theme.SizeTokens
import app.validation3.CheckoutError
import app.validation3.TextFieldComposables
import com.pribezo.shooter.galaxy.attack.R
import j1.v_2

/**
 * Checkout form composables whose bodies were lost; their restart blocks are UnitActionDelegate
 * variant 0 (the card's details), ComposableDispatchAction variants 7 (the card number field), 0
 * and 1 (the payer's first and last names) and SectionRenderAction variant 1 (the contact section).
 */
object ErrorHandlerLambda {
    /**
     * The contact section at the form's top: the signed-in player's email with its menu, or else the
     * email field.
     */
    @Composable
    @JvmStatic
    @JvmName("renderContactSection")
    internal fun renderContactSection(@Suppress("UNUSED_PARAMETER") events: CheckoutEvents, state: PaymentUiState, viewModel: CheckoutViewModel) {
        if (state.user != null) {
            EmailSettingsScreen.EmailContent(state, viewModel, Modifier, v_2.wrap(currentComposer), 0)
        } else {
            EmailSettingsScreen.EmailField(state, viewModel, Modifier, v_2.wrap(currentComposer), 0)
        }
    }

    /** The card's details: the card number, then the expiry date and CVC row. */
    @Composable
    @JvmStatic
    @JvmName("renderCardDetails")
    internal fun renderCardDetails(paymentUiState: PaymentUiState, checkoutViewModel: CheckoutViewModel) {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(SizeTokens.current.current.spacingLarge.dp)) {
            renderCardNumberField(paymentUiState, checkoutViewModel, Modifier)
            PaymentFormFields.ExpiryDateField(paymentUiState, checkoutViewModel, Modifier, v_2.wrap(currentComposer), 0)
        }
    }

    /**
     * The card number field, shown in groups of four. Typing goes through SearchQueryHandler
     * (variant 0), which keeps up to 19 digits and looks up the BIN of a valid number; the issuer's
     * scheme the look-up found shows beside the number. Leaving the field validates it (its error
     * is kept under "static_card_number"), entering it clears the error.
     */
    @Composable
    @JvmStatic
    @JvmName("renderCardNumberField")
    internal fun renderCardNumberField(paymentUiState: PaymentUiState, checkoutViewModel: CheckoutViewModel, modifier: Modifier) {
        val context = LocalContext.current
        val handler = remember(paymentUiState, checkoutViewModel) { SearchQueryHandler(19, paymentUiState, checkoutViewModel, 0) }
        val validate = remember(checkoutViewModel) { ScreenActionHandler(checkoutViewModel, 19) }
        // Any action code past 28 is the one that clears the card number's error.
        val clearError = remember(checkoutViewModel) { CheckoutActionLambda(checkoutViewModel, 29) }
        val error = CheckoutError.findError(paymentUiState.fieldErrors, "static_card_number")
        val scheme = paymentUiState.binValidationState.binInfo?.scheme
        TextFieldComposables.TextField(
            paymentUiState.cardNumber,
            { handler.invoke(it) },
            { validate(it) },
            { clearError.invoke() },
            modifier.fillMaxWidth().semantics {
                contentType = ContentType.CreditCardNumber
                onAutofillText { handler.invoke(it.text) as Boolean }
            },
            label = stringResource(R.string.card_number_label),
            maxLength = 19,
            visualTransformation = CardInputFormatter(2),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            trailingIcon = scheme?.let { { Text(it) } },
            errorText = error?.let { getErrorMessage(it, context, null) },
        )
    }

    /**
     * The payer's first name (Pix). Leaving the field validates it (its error is kept under
     * "static_first_name"), entering it clears the error.
     */
    @Composable
    @JvmStatic
    @JvmName("renderFirstNameField")
    internal fun renderFirstNameField(paymentUiState: PaymentUiState, checkoutViewModel: CheckoutViewModel, modifier: Modifier) {
        val change = remember(checkoutViewModel) { ScreenActionHandler(checkoutViewModel, 7) }
        val validate = remember(checkoutViewModel) { ScreenActionHandler(checkoutViewModel, 6) }
        val clearError = remember(checkoutViewModel) { CheckoutActionLambda(checkoutViewModel, 6) }
        nameField(
            paymentUiState, paymentUiState.firstName, "static_first_name", R.string.first_name_label, change, validate, clearError,
            modifier,
        )
    }

    /**
     * The payer's last name (Pix); a change calculates the payment again. Leaving the field
     * validates it (its error is kept under "static_last_name"), entering it clears the error.
     */
    @Composable
    @JvmStatic
    @JvmName("renderLastNameField")
    internal fun renderLastNameField(paymentUiState: PaymentUiState, checkoutViewModel: CheckoutViewModel, modifier: Modifier) {
        val change = remember(checkoutViewModel) { ScreenActionHandler(checkoutViewModel, 10) }
        val validate = remember(checkoutViewModel) { ScreenActionHandler(checkoutViewModel, 8) }
        val clearError = remember(checkoutViewModel) { CheckoutActionLambda(checkoutViewModel, 7) }
        nameField(
            paymentUiState, paymentUiState.lastName, "static_last_name", R.string.last_name_label, change, validate, clearError,
            modifier,
        )
    }

    @Composable
    private fun nameField(
        paymentUiState: PaymentUiState, value: String, errorKey: String, label: Int, change: ScreenActionHandler,
        validate: ScreenActionHandler, clearError: CheckoutActionLambda, modifier: Modifier,
    ) {
        val context = LocalContext.current
        val error = CheckoutError.findError(paymentUiState.fieldErrors, errorKey)
        TextFieldComposables.TextField(
            value,
            { change(it) },
            { validate(it) },
            { clearError.invoke() },
            modifier.fillMaxWidth(),
            label = stringResource(label),
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
            errorText = error?.let { getErrorMessage(it, context, null) },
        )
    }
}
