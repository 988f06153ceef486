/*
 * Acts as one function object whose behaviour is fixed at construction by caseIndex, so one class
 * can serve every checkout screen callback. The input is untyped and each case casts it to the
 * type it expects, so a value of the wrong type throws ClassCastException. Most cases update view
 * model state and return Unit. Case 1 returns a JobCanceller and case 4 returns a transformed
 * PaymentUiState. Several field indexes follow one pattern: the field's validator runs against the
 * current state, and its errors are stored in fieldErrors under that field's static key.
 */
package app.checkout

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import app.checkout3.CheckoutViewModel
import app.checkout3.OrderActionFunction
import app.checkout3.PaymentUiState
import app.payment2.DialCode
import app.payment2.ThemeMode
import app.state.Processing
import kotlinx.coroutines.launch
import okhttp3.Request
import java.util.Locale

/**
 * Handles one of the checkout screen's callbacks, selected by [caseIndex].
 */
internal class ScreenActionHandler(
    private val viewModel: CheckoutViewModel,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        // An index with no case of its own, whether negative or above 27, falls to the email
        // validation in the else branch.
        when (caseIndex) {
            0 -> {
                val result = input as ActivityResult
                // Result codes other than OK and CANCELED do nothing and still return Unit.
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        val paymentState = viewModel.uiState.value.payment
                        val methodName = paymentState?.paymentMethodName
                        val paymentSystemId = paymentState?.paymentSystemOrderId
                        // Capture needs both the method name and the payment system order id to be
                        // non-blank. If either is null or blank, only a warning with both values
                        // is logged.
                        if (!methodName.isNullOrBlank() && !paymentSystemId.isNullOrBlank()) {
                            // The capture runs in viewModelScope, so it outlives this callback.
                            viewModel.viewModelScope.launch {
                                viewModel.capturePaypalOrder(paymentSystemId, methodName)
                            }
                        } else {
                            viewModel.logger.w(
                                "Capture PayPal order: cannot capture, paymentMethodName=$methodName, paymentSystemOrderId=$paymentSystemId"
                            )
                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        val paymentState = viewModel.uiState.value.payment
                        val methodName = paymentState?.paymentMethodName
                        val paymentSystemId = paymentState?.paymentSystemOrderId
                        // Cancelling needs the same two non-blank values as capture. Otherwise
                        // only a warning is logged.
                        if (!methodName.isNullOrBlank() && !paymentSystemId.isNullOrBlank()) {
                            viewModel.viewModelScope.launch {
                                viewModel.cancelPaypalOrder(paymentSystemId, methodName)
                            }
                        } else {
                            viewModel.logger.w(
                                "Cancel PayPal order: cannot cancel, paymentMethodName=$methodName, paymentSystemOrderId=$paymentSystemId"
                            )
                        }
                    }
                }
                return Unit
            }
            1 -> {
                val state = viewModel.uiState.value
                val order = state.orderState.order
                val userIdentifier = order?.userId
                val orderIdentifier = order?.id

                // The socket is reset only when both the user id and the order id are present. A
                // blank user id skips the reset, but the redirect wait below can still start.
                if (!userIdentifier.isNullOrBlank() && !orderIdentifier.isNullOrBlank()) {
                    // Reset the events socket and reconnect it for this user and order
                    val socketManager = viewModel.webSocketManager
                    // The old retry job is cancelled and the retry count and manual-disconnect
                    // flag are reset, so the new connection starts from zero retries and is not
                    // marked as disconnected by hand.
                    socketManager.retryJob?.cancel()
                    socketManager.userId.set(userIdentifier)
                    socketManager.orderId.set(orderIdentifier)
                    socketManager.retryCount.set(0)
                    socketManager.manuallyDisconnected.set(false)
                    // A system property can override the base URL. The user id is appended
                    // directly to the base, so the base must end with a slash.
                    val request = Request.Builder()
                        .url(System.getProperty("selbenor.events.baseUrl", "wss://events.example/user/events/") + userIdentifier).build()
                    // The listener is built for this order before the socket opens, so the new
                    // connection reports to it.
                    socketManager.listener = socketManager.createListener(orderIdentifier)
                    // The socket opens on the manager's own scope and dispatcher, not in
                    // viewModelScope.
                    socketManager.scope.launch(socketManager.dispatcher) {
                        socketManager.openSocket(request)
                    }
                }

                if (!orderIdentifier.isNullOrBlank()) {
                    // Any earlier redirect wait is cancelled before the new one is stored, so
                    // calling this case again does not stack waits.
                    viewModel.orderRedirectJob?.cancel()
                    viewModel.orderRedirectJob = viewModel.viewModelScope.launch {
                        viewModel.waitRedirectionOrder(orderIdentifier)
                    }
                }

                // A status check starts only while the payment state is Processing. The job is
                // replaced in the same way as the redirect wait.
                if (!orderIdentifier.isNullOrBlank() && (state.paymentState is Processing)) {
                    viewModel.statusJob?.cancel()
                    viewModel.statusJob = viewModel.viewModelScope.launch {
                        viewModel.checkPaymentStatus(orderIdentifier)
                    }
                }

                // The returned object is given the view model, so the caller can cancel the jobs
                // started here when the screen goes away.
                return JobCanceller(viewModel)
            }
            2 -> {
                val locale = input as Locale
                // The locale is stored before localization loads, so the state shows the new
                // locale at once while the strings load in the background.
                viewModel.updateState { it.copy(locale = locale) }
                viewModel.viewModelScope.launch {
                    viewModel.loadLocalization(locale)
                }
                return Unit
            }
            3 -> {
                val mode = input as ThemeMode
                viewModel.updateState { it.copy(systemTheme = mode) }
                return Unit
            }
            4 -> {
                val initial = input as PaymentUiState
                // customMessage always comes from the config. If checkoutParams is null, the
                // result has a null message even when the initial state had one.
                return initial.copy(
                    customMessage = viewModel.checkoutConfig.checkoutParams?.customMessage,
                )
            }
            5 -> {
                val newEmail = input as String
                viewModel.updateState { it.copy(email = newEmail) }
                return Unit
            }
            6 -> {
                val currentState = viewModel.uiState.value
                val validation = viewModel.firstNameValidator.validateFirstName(currentState)
                if (validation.isValid) {
                    // On a valid first name, showStaticError is called with the same key under
                    // which errors are stored in the other branch. The two keys must stay the
                    // same.
                    viewModel.showStaticError("static_first_name")
                } else {
                    viewModel.updateState { it.copy(fieldErrors = it.fieldErrors.put("static_first_name", validation.errors)) }
                }
                return Unit
            }
            7 -> {
                val newFirstName = input as String
                viewModel.updateState { it.copy(firstName = newFirstName) }
                return Unit
            }
            8 -> {
                val currentState = viewModel.uiState.value
                val validation = viewModel.lastNameValidator.validateLastName(currentState)
                if (validation.isValid) {
                    viewModel.showStaticError("static_last_name")
                } else {
                    viewModel.updateState { it.copy(fieldErrors = it.fieldErrors.put("static_last_name", validation.errors)) }
                }
                return Unit
            }
            // Two indexes share this handler. The dial-code selector is closed before the phone
            // number is validated again with the new region.
            9, 18 -> {
                // The tracked event records the new country code with a click action before the
                // state changes.
                val newCountry = input as DialCode
                viewModel.trackOrderEvent("phone_country_code", newCountry.countryCode, "click")
                @Suppress("UNCHECKED_CAST")
                viewModel.updateState(OrderActionFunction(newCountry.countryCode, newCountry.dialCode, 0) as (PaymentUiState) -> PaymentUiState)
                viewModel.setLoading(false)
                viewModel.validatePhoneNumber()
                return Unit
            }
            10 -> {
                val newLastName = input as String
                viewModel.updateState { it.copy(lastName = newLastName) }
                // Changing the last name, postal code, city or country resubmits the current
                // option. Changing the first name, email, expiry date or document number only
                // updates state.
                viewModel.resubmitCurrentOption()
                return Unit
            }
            11 -> {
                val currentState = viewModel.uiState.value
                // Follows the same pattern as the first name, keyed by the postal code's static
                // key.
                val validation = viewModel.postalCodeValidator.validatePostalCode(currentState)
                if (validation.isValid) {
                    viewModel.showStaticError("static_postal_code")
                } else {
                    viewModel.updateState { it.copy(fieldErrors = it.fieldErrors.put("static_postal_code", validation.errors)) }
                }
                return Unit
            }
            12 -> {
                val newPostalCode = input as String
                viewModel.updateState { it.copy(postal = newPostalCode) }
                viewModel.resubmitCurrentOption()
                return Unit
            }
            13 -> {
                val currentState = viewModel.uiState.value
                val validation = viewModel.address1Validator.validateAddress1(currentState)
                if (validation.isValid) {
                    viewModel.showStaticError("static_address_1")
                } else {
                    viewModel.updateState { it.copy(fieldErrors = it.fieldErrors.put("static_address_1", validation.errors)) }
                }
                return Unit
            }
            14 -> {
                val expanded = input as Boolean
                // Only the expanded flag is stored. Nothing is validated here.
                viewModel.updateState { it.copy(regionSelectorExpanded = expanded) }
                return Unit
            }
            15 -> {
                val newCity = input as String
                viewModel.updateState { it.copy(city = newCity) }
                viewModel.resubmitCurrentOption()
                return Unit
            }
            16 -> {
                val currentState = viewModel.uiState.value
                val validation = viewModel.address2Validator.validateAddress2(currentState)
                if (validation.isValid) {
                    viewModel.showStaticError("static_address_2")
                } else {
                    viewModel.updateState { it.copy(fieldErrors = it.fieldErrors.put("static_address_2", validation.errors)) }
                }
                return Unit
            }
            17 -> {
                val newValue = input as Boolean
                // The checkbox value is tracked as a label, together with the selected method's
                // key, which is null when no method is selected.
                val checkbox = if (newValue) "checkbox_checked" else "checkbox_unchecked"
                val state = viewModel.uiState.value
                viewModel.trackOrderEvent(
                    "save_payment_method",
                    state.selectedPaymentMethod?.key(),
                    checkbox
                )
                // The event is tracked before the flag is stored. Tracking reads the selected
                // method from the state as it was before the update.
                viewModel.updateState { it.copy(savePaymentMethod = newValue) }
                return Unit
            }
            19 -> {
                val currentState = viewModel.uiState.value
                // Card number validation uses the same pattern as the other fields, keyed by the
                // card number's static key.
                val validation = viewModel.cardNumberValidator.validateCardNumber(currentState)
                if (validation.isValid) {
                    viewModel.showStaticError("static_card_number")
                } else {
                    viewModel.updateState { it.copy(fieldErrors = it.fieldErrors.put("static_card_number", validation.errors)) }
                }
                return Unit
            }
            20 -> {
                val newCountry = input as String
                viewModel.updateState { it.copy(countryCode = newCountry) }
                // A new country resubmits the current option, just as a last name, postal code or
                // city change does.
                viewModel.resubmitCurrentOption()
                return Unit
            }
            21 -> {
                val currentState = viewModel.uiState.value
                val validation = viewModel.cityValidator.validateCity(currentState)
                if (validation.isValid) {
                    viewModel.showStaticError("static_city")
                } else {
                    viewModel.updateState { it.copy(fieldErrors = it.fieldErrors.put("static_city", validation.errors)) }
                }
                return Unit
            }
            22 -> {
                val currentState = viewModel.uiState.value
                // CVC validation follows the shared pattern under its own static key.
                val validation = viewModel.cvcValidator.validateCvc(currentState)
                if (validation.isValid) {
                    viewModel.showStaticError("static_cvc")
                } else {
                    viewModel.updateState { it.copy(fieldErrors = it.fieldErrors.put("static_cvc", validation.errors)) }
                }
                return Unit
            }
            23 -> {
                // The flag is the selector's expanded state. Opening it clears the document-type
                // error, and closing it runs document-type validation. The flag is stored in both
                // cases.
                val documentType = input as Boolean
                if (documentType) {
                    viewModel.showStaticError("static_ebanx_document_type")
                } else {
                    viewModel.validateDocumentType()
                }
                viewModel.updateState { it.copy(ebanxDocumentTypeSelectorExpanded = documentType) }
                return Unit
            }
            24 -> {
                val newDocumentValue = input as String
                // Storing the document value does not validate it. That is done by case 25.
                viewModel.updateState { it.copy(ebanxDocumentValue = newDocumentValue) }
                return Unit
            }
            25 -> {
                val currentState = viewModel.uiState.value
                // Document value validation follows the shared pattern under its own static key.
                val validation = viewModel.documentValueValidator.validateDocumentValue(currentState)
                if (validation.isValid) {
                    viewModel.showStaticError("static_ebanx_document_value")
                } else {
                    viewModel.updateState { it.copy(fieldErrors = it.fieldErrors.put("static_ebanx_document_value", validation.errors)) }
                }
                return Unit
            }
            26 -> {
                val newExpiryDate = input as String
                // Storing the expiry date does not validate it. That is done by case 27.
                viewModel.updateState { it.copy(expiryDate = newExpiryDate) }
                return Unit
            }
            27 -> {
                val currentState = viewModel.uiState.value
                val validation = viewModel.expiryDateValidator.validateExpiryDate(currentState)
                if (validation.isValid) {
                    viewModel.showStaticError("static_expiry_date")
                } else {
                    viewModel.updateState { it.copy(fieldErrors = it.fieldErrors.put("static_expiry_date", validation.errors)) }
                }
                return Unit
            }
            else -> {
                val currentState = viewModel.uiState.value
                // Email validation reached by every unmatched index, following the shared pattern
                // under the email key.
                val validation = viewModel.emailValidator.validateEmail(currentState)
                if (validation.isValid) {
                    viewModel.showStaticError("static_email")
                } else {
                    viewModel.updateState { it.copy(fieldErrors = it.fieldErrors.put("static_email", validation.errors)) }
                }
                return Unit
            }
        }
    }
}
