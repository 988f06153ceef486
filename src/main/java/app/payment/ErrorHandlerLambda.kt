package app.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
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
import app.payment2.DialCode
import app.state.PhoneVerificationState
import app.state.Processing
import app.ui.components.showLoginConfirmation
import app.ui.components.showPhoneConfirmation
import app.ui.components.showPhoneVerification
import app.errors.getErrorMessage
import app.input.CardInputFormatter
import app.settings.email.EmailSettingsScreen
import app.theme.SizeTokens
import app.validation3.CheckoutError
import app.validation3.TextFieldComposables
import com.pribezo.shooter.galaxy.attack.R
import j1.v_2
import kotlinx.collections.immutable.ImmutableList

/**
 * Checkout form composables whose bodies were lost; their restart blocks are UnitActionDelegate
 * variant 0 (the card's details), ComposableDispatchAction variants 7 (the card number field), 0
 * and 1 (the payer's first and last names), SectionRenderAction variant 1 (the contact section) and
 * ScreenRenderAction (the phone number field).
 */
object ErrorHandlerLambda {
    /**
     * The contact section at the form's top: the signed-in player's email with its menu, or else the
     * email field (with its log-in button for an email that has an account) and the sign-in by code.
     */
    @Composable
    @JvmStatic
    @JvmName("renderContactSection")
    internal fun renderContactSection(@Suppress("UNUSED_PARAMETER") events: CheckoutEvents, state: PaymentUiState, viewModel: CheckoutViewModel) {
        if (state.user != null) {
            EmailSettingsScreen.EmailContent(state, viewModel, Modifier, v_2.wrap(currentComposer), 0)
        } else {
            EmailSettingsScreen.EmailField(state, viewModel, Modifier, v_2.wrap(currentComposer), 0)
            loginByCode(state, viewModel)
        }
    }

    /**
     * The sign-in by a one-time code under the email field: the code's entry once a code was sent
     * (to the email by its log-in button, or to the typed phone number), the phone number's entry
     * while it is open, or else the way to it. A whole code is confirmed at once; a wrong code shows
     * its error.
     */
    @Composable
    private fun loginByCode(state: PaymentUiState, viewModel: CheckoutViewModel) {
        val context = LocalContext.current
        val login = state.loginState
        val phone = state.phoneConfirmationState
        val codeError = login.confirmLoginError?.let { getErrorMessage(it, context, null) }
        val action = { code: Int -> CheckoutActionLambda(viewModel, code) }
        when {
            login.shouldShowConfirmation -> showLoginConfirmation(
                viewModel::changeConfirmationCode, PaymentOptionsAction(viewModel, 9)::invoke, action(16)::invoke, login.confirmationCode,
                isLoading = login.requestingConfirmation, errorMessage = codeError, email = login.redactedEmail, type = login.verificationType,
            )
            phone.shouldShowConfirmation -> showPhoneConfirmation(
                viewModel::changeConfirmationCode, action(15)::invoke, login.confirmationCode, errorMessage = codeError,
                phoneNumber = phone.redactedPhone,
            )
            state.phoneVerificationState.showPhoneVerification -> {
                val phoneState = state.phoneState
                val error = CheckoutError.findError(state.fieldErrors, "static_phone_number") ?: phone.startLoginError
                showPhoneVerification(
                    phoneState.phoneNumber, phoneState.countryCode, phoneState.dialCode, state.dialCodeSelectorExpanded, state.supportedDialCodes,
                    action(11)::invoke, viewModel::changePhoneNumber, action(12)::invoke, action(13)::invoke, action(14)::invoke,
                    { ScreenActionHandler(viewModel, 9)(it) }, action(15)::invoke, action(16)::invoke,
                    isLoading = phone.requestingOtp, errorMessage = error?.let { getErrorMessage(it, context, null) }, displayName = null,
                )
            }
            else -> TextButton(onClick = { viewModel.updateState { it.copy(phoneVerificationState = PhoneVerificationState(true)) } }) {
                Text(stringResource(R.string.phone_login_button))
            }
        }
    }

    /**
     * The card's "save" choice: its checkbox and label, and, while it is ticked for a player who is
     * not signed in, the phone number that the sign-up at payment needs (the layout of the
     * unbuilt app/dispatch/ComposeLambda.java kind 6). Both are off while a payment is processing.
     */
    @Composable
    @JvmStatic
    @JvmName("renderToggleSection")
    internal fun renderToggleSection(paymentUiState: PaymentUiState, checkoutViewModel: CheckoutViewModel, modifier: Modifier) {
        val context = LocalContext.current
        val enabled = paymentUiState.paymentState != Processing
        val toggle = remember(checkoutViewModel) { ScreenActionHandler(checkoutViewModel, 17) }
        val action = { code: Int -> CheckoutActionLambda(checkoutViewModel, code) }
        Column(modifier.fillMaxWidth()) {
            Row(
                Modifier.toggleable(paymentUiState.savePaymentMethod, enabled = enabled) { toggle(it) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(paymentUiState.savePaymentMethod, null, enabled = enabled)
                Text(stringResource(R.string.save_payment_method_label))
            }
            if (paymentUiState.savePaymentMethod && paymentUiState.user == null) {
                val phone = paymentUiState.phoneState
                val error = CheckoutError.findError(paymentUiState.fieldErrors, "static_phone_number")
                renderPhoneField(
                    phone.countryCode, phone.phoneNumber, phone.dialCode, paymentUiState.dialCodeSelectorExpanded,
                    paymentUiState.supportedDialCodes, action(22)::invoke, checkoutViewModel::changePhoneNumber, action(23)::invoke,
                    action(24)::invoke, action(25)::invoke, { ScreenActionHandler(checkoutViewModel, 18)(it) }, Modifier.fillMaxWidth(),
                    error?.let { getErrorMessage(it, context, null) }, enabled,
                )
            }
        }
    }

    /**
     * The phone number's field: the dial code's button before the number opens the list of dial
     * codes under it (IndexedItemBuilder rows, a row hands its code on), then the number's input
     * with its error under it. Leaving the number checks it, entering it clears its error.
     */
    @Composable
    @JvmStatic
    @JvmName("renderPhoneField")
    fun renderPhoneField(
        countryCode: String, phoneNumber: String, dialCode: Int, expanded: Boolean, dialCodes: ImmutableList<DialCode>,
        onDialCodeClick: () -> Unit, onPhoneNumberChange: (String) -> Unit, onFocusLost: () -> Unit, onFocused: () -> Unit,
        onDismiss: () -> Unit, onDialCodeSelected: (DialCode) -> Unit, modifier: Modifier, errorMessage: String?, enabled: Boolean,
    ) {
        Column(modifier) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = if (expanded) onDismiss else onDialCodeClick, enabled = enabled, modifier = Modifier.padding(top = 8.dp)) {
                    Text("$countryCode +$dialCode")
                }
                TextFieldComposables.TextField(
                    phoneNumber, onPhoneNumberChange, { onFocusLost() }, onFocused, Modifier.weight(1f), enabled,
                    label = stringResource(R.string.phone_number_label),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                    errorText = errorMessage,
                )
            }
            if (expanded) {
                val row = IndexedItemBuilder(onDialCodeSelected, dialCodes)
                LazyColumn(Modifier.fillMaxWidth().heightIn(max = 240.dp)) {
                    items(dialCodes.size) { index -> row.invoke(this as LazyItemScope, index, v_2.wrap(currentComposer), 0) }
                }
            }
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
