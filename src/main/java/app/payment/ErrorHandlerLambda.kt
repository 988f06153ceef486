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
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.OutlinedTextField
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
import app.billing.DynamicFieldLabels
import app.browser.dispatch.ActionDispatcher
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
import app.fields.FieldType
import app.input.CardInputFormatter
import app.settings.email.EmailSettingsScreen
import app.theme.SizeTokens
import app.validation3.CheckoutError
import app.validation3.TextFieldComposables
import app.ui.q5_2
import kotlinx.collections.immutable.toImmutableMap
import com.pribezo.shooter.galaxy.attack.R
import j1.v_2
import kotlinx.collections.immutable.ImmutableList

/**
 * Checkout form composables whose bodies were lost; their restart blocks are UnitActionDelegate
 * variant 0 (the card's details), ComposableDispatchAction variants 7 (the card number field), 0
 * and 1 (the payer's first and last names), 3, 5, 8 and 2 (the billing address's lines, city and
 * postal code), 6 (its region) and 4 (the billing address), SectionRenderAction variant 1 (the
 * contact section) and ScreenRenderAction (the phone number field). The dynamic fields are written
 * here too.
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

    /**
     * The billing address fields the address rules of the country and method show (AddressRequirements:
     * MediaHelper.selectRegionPolicy): the address lines, city, postal code and region.
     */
    @Composable
    @JvmStatic
    @JvmName("renderBillingAddress")
    internal fun renderBillingAddress(paymentUiState: PaymentUiState, checkoutViewModel: CheckoutViewModel, modifier: Modifier) {
        val config = paymentUiState.billingAddressConfig
        Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(SizeTokens.current.current.spacingLarge.dp)) {
            if (config.showStreet()) renderAddressLine1Field(paymentUiState, checkoutViewModel, Modifier)
            if (config.showHouseNumber()) renderAddressLine2Field(paymentUiState, checkoutViewModel, Modifier)
            if (config.showCity()) renderCityField(paymentUiState, checkoutViewModel, Modifier)
            if (config.showPostalCode()) renderPostalCodeField(paymentUiState, checkoutViewModel, Modifier)
            if (config.showRegion()) renderRegionField(paymentUiState, checkoutViewModel, Modifier)
        }
    }

    /** The address's first line; leaving it validates it ("static_address_1"), entering it clears the error. */
    @Composable
    @JvmStatic
    @JvmName("renderAddressLine1Field")
    internal fun renderAddressLine1Field(paymentUiState: PaymentUiState, checkoutViewModel: CheckoutViewModel, modifier: Modifier) {
        val validate = remember(checkoutViewModel) { ScreenActionHandler(checkoutViewModel, 13) }
        val clearError = remember(checkoutViewModel) { CheckoutActionLambda(checkoutViewModel, 19) }
        addressField(
            paymentUiState, paymentUiState.address1, "static_address_1", R.string.address_label,
            { value -> checkoutViewModel.updateState { it.copy(address1 = value) } }, { validate(it) }, { clearError.invoke() }, modifier,
        )
    }

    /** The address's second line; leaving it validates it ("static_address_2"), entering it clears the error. */
    @Composable
    @JvmStatic
    @JvmName("renderAddressLine2Field")
    internal fun renderAddressLine2Field(paymentUiState: PaymentUiState, checkoutViewModel: CheckoutViewModel, modifier: Modifier) {
        val validate = remember(checkoutViewModel) { ScreenActionHandler(checkoutViewModel, 16) }
        val clearError = remember(checkoutViewModel) { CheckoutActionLambda(checkoutViewModel, 21) }
        addressField(
            paymentUiState, paymentUiState.address2, "static_address_2", R.string.address_2_label,
            { value -> checkoutViewModel.updateState { it.copy(address2 = value) } }, { validate(it) }, { clearError.invoke() }, modifier,
        )
    }

    /**
     * The city; a change calculates the payment again. Leaving it validates it ("static_city"),
     * entering it clears the error.
     */
    @Composable
    @JvmStatic
    @JvmName("renderCityField")
    internal fun renderCityField(paymentUiState: PaymentUiState, checkoutViewModel: CheckoutViewModel, modifier: Modifier) {
        val change = remember(checkoutViewModel) { ScreenActionHandler(checkoutViewModel, 15) }
        val validate = remember(checkoutViewModel) { ScreenActionHandler(checkoutViewModel, 21) }
        addressField(
            paymentUiState, paymentUiState.city, "static_city", R.string.city_label, { change(it) }, { validate(it) },
            { checkoutViewModel.showStaticError("static_city") }, modifier,
        )
    }

    /**
     * The postal code; a change calculates the payment again. Leaving it validates it
     * ("static_postal_code"), entering it clears the error.
     */
    @Composable
    @JvmStatic
    @JvmName("renderPostalCodeField")
    internal fun renderPostalCodeField(paymentUiState: PaymentUiState, checkoutViewModel: CheckoutViewModel, modifier: Modifier) {
        val change = remember(checkoutViewModel) { ScreenActionHandler(checkoutViewModel, 12) }
        val validate = remember(checkoutViewModel) { ScreenActionHandler(checkoutViewModel, 11) }
        val clearError = remember(checkoutViewModel) { CheckoutActionLambda(checkoutViewModel, 18) }
        addressField(
            paymentUiState, paymentUiState.postal, "static_postal_code", R.string.postal_code_label, { change(it) }, { validate(it) },
            { clearError.invoke() }, modifier,
        )
    }

    /**
     * The region (state, province), chosen from the country's regions in a menu (PaymentFormLambda
     * kinds 0 and 1); opening and closing the menu goes through ScreenActionHandler 14.
     */
    @Composable
    @JvmStatic
    @JvmName("renderRegionField")
    internal fun renderRegionField(paymentUiState: PaymentUiState, checkoutViewModel: CheckoutViewModel, modifier: Modifier) {
        val context = LocalContext.current
        val expand = remember(checkoutViewModel) { ScreenActionHandler(checkoutViewModel, 14) }
        q5_2.c(paymentUiState.regionSelectorExpanded, { expand(it) }, modifier, PaymentFormLambda(paymentUiState, context, checkoutViewModel, 0))
    }

    @Composable
    private fun addressField(
        paymentUiState: PaymentUiState, value: String, errorKey: String, label: Int, change: (String) -> Unit,
        validate: (Any?) -> Unit, clearError: () -> Unit, modifier: Modifier,
    ) {
        val context = LocalContext.current
        val error = CheckoutError.findError(paymentUiState.fieldErrors, errorKey)
        TextFieldComposables.TextField(
            value,
            change,
            { validate(it) },
            clearError,
            modifier.fillMaxWidth(),
            // The address is read-only while the country conflict warning shows.
            enabled = !paymentUiState.shouldShowCountryConflictWarning,
            label = stringResource(label),
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
            errorText = error?.let { getErrorMessage(it, context, paymentUiState.countryCode) },
        )
    }

    /**
     * The fields the payments service asks for with the method (its calculate answer's
     * payment_form: DynamicFieldsState), each by its type: text, a number, a phone number, a date
     * typed as ddMMyyyy digits, or one of the field's options from a menu. Leaving a field checks it
     * (ActionDispatcher 13: FieldValidator, its error kept under the field's key), entering it
     * clears its error (ActionDispatcher 14).
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    @JvmName("renderDynamicFields")
    internal fun renderDynamicFields(paymentUiState: PaymentUiState, checkoutViewModel: CheckoutViewModel, modifier: Modifier) {
        val context = LocalContext.current
        val validate = remember(checkoutViewModel) {
            ActionDispatcher(1, checkoutViewModel, CheckoutViewModel::class.java, "validateDynamicField", "validateDynamicField(Ljava/lang/String;)V", 0, 13)
        }
        val clearError = remember(checkoutViewModel) {
            ActionDispatcher(1, checkoutViewModel, CheckoutViewModel::class.java, "showStaticError", "showStaticError(Ljava/lang/String;)V", 0, 14)
        }
        val fieldsState = paymentUiState.dynamicFieldsState
        Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(SizeTokens.current.current.spacingLarge.dp)) {
            fieldsState.fields.forEach { field ->
                val key = field.key
                val value = fieldsState.values[key] ?: ""
                val label = DynamicFieldLabels.getLabel(context, key, field.label)
                val errorText = CheckoutError.findError(paymentUiState.fieldErrors, key)?.let { getErrorMessage(it, context, paymentUiState.countryCode) }
                val change = { newValue: String ->
                    checkoutViewModel.updateState {
                        it.copy(dynamicFieldsState = it.dynamicFieldsState.copy(values = (it.dynamicFieldsState.values + (key to newValue)).toImmutableMap()))
                    }
                }
                if (field.type == FieldType.LIST) {
                    // The menu that is open is the state's expandedFieldId.
                    val setExpanded = { expanded: Boolean ->
                        checkoutViewModel.updateState { it.copy(dynamicFieldsState = it.dynamicFieldsState.copy(expandedFieldId = if (expanded) key else null)) }
                    }
                    ExposedDropdownMenuBox(fieldsState.expandedFieldId == key, setExpanded) {
                        OutlinedTextField(
                            field.options.firstOrNull { it.id == value }?.displayName ?: "", {},
                            Modifier.menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable).fillMaxWidth(), readOnly = true,
                            label = { Text(label) }, isError = errorText != null, supportingText = errorText?.let { { Text(it) } },
                        )
                        ExposedDropdownMenu(fieldsState.expandedFieldId == key, { setExpanded(false); validate(key) }) {
                            field.options.forEach { option ->
                                DropdownMenuItem(text = { Text(option.displayName) }, onClick = {
                                    change(option.id)
                                    setExpanded(false)
                                    validate(key)
                                })
                            }
                        }
                    }
                } else {
                    val keyboardType = when (field.type) {
                        FieldType.INT, FieldType.DATE -> KeyboardType.Number
                        FieldType.PHONE -> KeyboardType.Phone
                        else -> KeyboardType.Text
                    }
                    TextFieldComposables.TextField(
                        value, change, { validate(key) }, { clearError(key) }, Modifier.fillMaxWidth(), label = label,
                        maxLength = if (field.type == FieldType.DATE) 8 else Int.MAX_VALUE,
                        keyboardOptions = KeyboardOptions(keyboardType = keyboardType), errorText = errorText,
                    )
                }
            }
        }
    }
}
