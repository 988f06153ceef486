/*
 * Holds one immutable snapshot of the checkout screen's data: typed field input, address and
 * region choices, payment methods, tabs and options, login and phone sub-states, order and
 * bin-validation state, locale, theme and a countdown value. It has no logic of its own, and every
 * value is a constructor property. A change therefore means building a new instance, for example
 * with the generated copy function, which carries over each field that is not named. Collections
 * use kotlinx immutable list and map types, so a holder cannot alter a snapshot in place, and
 * data-class equality compares them by content. Several Boolean fields record whether a selector
 * or menu is expanded, alongside the values those selectors choose.
 */
package app.checkout3

import app.state.BinValidationState
import app.state.ButtonState
import app.validation3.CheckoutError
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
import app.payment2.DialCode
import app.payment2.Payment
import app.payment2.PaymentOption
import app.payment2.PaymentOptionFilter
import app.payment2.Region2
import app.payment2.ThemeMode
import app.payment2.User
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentMap
import xa.EbanxDocumentType
import app.payment3.PaymentMethod

data class PaymentUiState(
    @JvmField val email: String,
    @JvmField val cardNumber: String,
    @JvmField val expiryDate: String,
    @JvmField val cvc: String,
    @JvmField val countryCode: String,
    @JvmField val address1: String,
    @JvmField val address2: String,
    @JvmField val city: String,
    @JvmField val postal: String,
    @JvmField val region: Region2,
    @JvmField val regionSelectorExpanded: Boolean,
    @JvmField val verificationState: ButtonComposable,
    @JvmField val paymentState: CheckoutState,
    @JvmField val orderState: OrderState,
    @JvmField val fieldErrors: PersistentMap<String, ImmutableList<CheckoutError>>,
    @JvmField val isPayButtonEnabled: Boolean,
    @JvmField val isPayButtonFullyEnabled: Boolean,
    @JvmField val shouldShowCountryConflictWarning: Boolean,
    @JvmField val conflictResolutionCountryCode: String?,
    @JvmField val countryConflictSource: PaymentOptionFilter,
    @JvmField val billingAddressConfig: AddressRequirements,
    @JvmField val regions: ImmutableList<Region2>,
    @JvmField val paymentMethods: ImmutableList<PaymentMethod>,
    @JvmField val selectedPaymentMethod: PaymentMethod?,
    @JvmField val paymentTabs: ImmutableList<ButtonState>,
    @JvmField val selectedPaymentTab: ButtonState?,
    @JvmField val otherPaymentMethods: ImmutableList<PaymentMethod>,
    @JvmField val otherPaymentMethodSelectorExpanded: Boolean,
    @JvmField val firstName: String,
    @JvmField val lastName: String,
    @JvmField val ebanxDocumentType: EbanxDocumentType?,
    @JvmField val ebanxDocumentTypeSelectorExpanded: Boolean,
    @JvmField val ebanxDocumentTypes: ImmutableList<EbanxDocumentType>,
    @JvmField val ebanxDocumentValue: String,
    @JvmField val lookupUserState: SharedUtils,
    @JvmField val loginState: LoginState,
    @JvmField val user: User?,
    @JvmField val emailFieldMenuExpanded: Boolean,
    @JvmField val savePaymentMethod: Boolean,
    @JvmField val phoneState: PhoneState,
    @JvmField val signupUser: User?,
    @JvmField val paymentSystemOrderId: String?,
    @JvmField val payment: Payment?,
    @JvmField val selectedPaymentOption: PaymentOption?,
    @JvmField val paymentOptions: ImmutableList<PaymentOption>,
    @JvmField val shouldShowPaymentOptions: Boolean,
    @JvmField val shouldShowSelectedPaymentOption: Boolean,
    @JvmField val paymentOptionsSelectorExpanded: Boolean,
    @JvmField val paymentOptionMenuExpanded: PaymentOption?,
    @JvmField val paymentOptionEditing: Boolean,
    @JvmField val supportedDialCodes: ImmutableList<DialCode>,
    @JvmField val dialCodeSelectorExpanded: Boolean,
    @JvmField val phoneConfirmationState: PhoneConfirmationState,
    @JvmField val phoneVerificationState: PhoneVerificationState,
    @JvmField val orderSummaryExpanded: Boolean,
    @JvmField val orderItemsExpanded: Boolean,
    @JvmField val binValidationState: BinValidationState,
    @JvmField val locale: Locale?,
    @JvmField val systemTheme: ThemeMode?,
    @JvmField val customMessage: String?,
    @JvmField val dynamicFieldsState: DynamicFieldsState,
    @JvmField val redirectCountdownSeconds: Int?
)
