package app.checkout3

import app.state.BinValidationState
import app.state.ButtonState
import app.state.CheckoutState
import app.state.DynamicFieldsState
import app.state.LoginState
import app.state.OrderState
import app.state.PhoneConfirmationState
import app.state.PhoneState
import app.state.PhoneVerificationState
import java.util.Locale
import app.shared.ButtonComposable
import app.ui.util.SharedUtils
import app.payment2.AddressRequirements
import app.payment2.Payment
import app.payment2.PaymentOption
import app.payment2.PaymentOptionFilter
import app.payment2.Region2
import app.payment2.ThemeMode
import app.payment2.User
import tn.DynamicFieldValues
import un.ButtonColorsSpec
import xa.EbanxDocumentType
import app.payment3.PaymentMethod

/**
 * Immutable snapshot of the checkout screen; change a field with copy() rather than building a new
 * instance, because no parameter has a default, so every direct construction must pass all of
 * them. Equality and hashCode cover every property, so two snapshots are equal only when all
 * fields match, including the selector and menu expansion flags. Nothing here checks values:
 * redirectCountdownSeconds may be null, zero or negative, isPayButtonEnabled and
 * isPayButtonFullyEnabled can disagree, and strings may be empty. Reordering parameters changes
 * the componentN functions and breaks positional calls.
 */
data class PaymentUiState(
    val email: String,
    val cardNumber: String,
    val expiryDate: String,
    val cvc: String,
    val countryCode: String,
    val address1: String,
    val address2: String,
    val city: String,
    val postal: String,
    val region: Region2,
    val regionSelectorExpanded: Boolean,
    val verificationState: ButtonComposable,
    val paymentState: CheckoutState,
    val orderState: OrderState,
    val fieldErrors: DynamicFieldValues,
    val isPayButtonEnabled: Boolean,
    val isPayButtonFullyEnabled: Boolean,
    val shouldShowCountryConflictWarning: Boolean,
    val conflictResolutionCountryCode: String?,
    val countryConflictSource: PaymentOptionFilter,
    val billingAddressConfig: AddressRequirements,
    val regions: ButtonColorsSpec,
    val paymentMethods: ButtonColorsSpec,
    val selectedPaymentMethod: PaymentMethod?,
    val paymentTabs: ButtonColorsSpec,
    val selectedPaymentTab: ButtonState?,
    val otherPaymentMethods: ButtonColorsSpec,
    val otherPaymentMethodSelectorExpanded: Boolean,
    val firstName: String,
    val lastName: String,
    val ebanxDocumentType: EbanxDocumentType?,
    val ebanxDocumentTypeSelectorExpanded: Boolean,
    val ebanxDocumentTypes: ButtonColorsSpec,
    val ebanxDocumentValue: String,
    val lookupUserState: SharedUtils,
    val loginState: LoginState,
    val user: User?,
    val emailFieldMenuExpanded: Boolean,
    val savePaymentMethod: Boolean,
    val phoneState: PhoneState,
    val signupUser: User?,
    val paymentSystemOrderId: String?,
    val payment: Payment?,
    val selectedPaymentOption: PaymentOption?,
    val paymentOptions: ButtonColorsSpec,
    val shouldShowPaymentOptions: Boolean,
    val shouldShowSelectedPaymentOption: Boolean,
    val paymentOptionsSelectorExpanded: Boolean,
    val paymentOptionMenuExpanded: PaymentOption?,
    val paymentOptionEditing: Boolean,
    val supportedDialCodes: ButtonColorsSpec,
    val dialCodeSelectorExpanded: Boolean,
    val phoneConfirmationState: PhoneConfirmationState,
    val phoneVerificationState: PhoneVerificationState,
    val orderSummaryExpanded: Boolean,
    val orderItemsExpanded: Boolean,
    val binValidationState: BinValidationState,
    val locale: Locale?,
    val systemTheme: ThemeMode?,
    val customMessage: String?,
    val dynamicFieldsState: DynamicFieldsState,
    val redirectCountdownSeconds: Int?
)
