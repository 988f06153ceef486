/*
 * Maps a PaymentUiState to a new one, with kind picking the change. For kind 0 the result keeps
 * every field except the phone state, whose country code and index are replaced while the typed
 * phone number stays the same.
 */
package app.checkout3;

import app.state.PhoneState;

import kotlin.jvm.functions.Function1;

/**
 * The action is chosen by kind: kind 0 gives the phone number the chosen dial code (its country and
 * code); the other kinds are in OrderActionFunctionOther.java.
 */
public final class OrderActionFunction implements Function1 {
    /**
     * Input for the chosen kind; kind 0 casts it to String, so any other type fails with
     * ClassCastException when invoke runs.
     */
    public final Object payload;
    /**
     * Passed as the third PhoneState argument, next to the country code, in kind 0.
     */
    public final int index;
    /**
     * Any value other than 0 reaches the default branch, which throws IllegalArgumentException
     * naming the kind.
     */
    public final int kind;

    public OrderActionFunction(Object payload, int index, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                String countryCode = (String) this.payload;
                // The argument must be the current PaymentUiState; only its fields are read here.
                // Its own countryCode goes to copy unchanged, so only the phone state's code
                // follows the chosen dial code.
                PaymentUiState st = (PaymentUiState) arg;
                // Returns a state whose phone state carries this country code and index (the dial code).
                return st.copy(st.email, st.cardNumber, st.expiryDate, st.cvc, st.countryCode, st.address1,
                        st.address2, st.city, st.postal, st.region, st.regionSelectorExpanded,
                        st.verificationState, st.paymentState, st.orderState, st.fieldErrors,
                        st.isPayButtonEnabled, st.isPayButtonFullyEnabled, st.shouldShowCountryConflictWarning,
                        st.conflictResolutionCountryCode, st.countryConflictSource, st.billingAddressConfig,
                        st.regions, st.paymentMethods, st.selectedPaymentMethod, st.paymentTabs,
                        st.selectedPaymentTab, st.otherPaymentMethods, st.otherPaymentMethodSelectorExpanded,
                        st.firstName, st.lastName, st.ebanxDocumentType, st.ebanxDocumentTypeSelectorExpanded,
                        st.ebanxDocumentTypes, st.ebanxDocumentValue, st.lookupUserState, st.loginState,
                        st.user, st.emailFieldMenuExpanded, st.savePaymentMethod,
                        new PhoneState(st.phoneState.getPhoneNumber(), countryCode, index), st.signupUser,
                        st.paymentSystemOrderId, st.payment, st.selectedPaymentOption, st.paymentOptions,
                        st.shouldShowPaymentOptions, st.shouldShowSelectedPaymentOption,
                        st.paymentOptionsSelectorExpanded, st.paymentOptionMenuExpanded,
                        st.paymentOptionEditing, st.supportedDialCodes, st.dialCodeSelectorExpanded,
                        st.phoneConfirmationState, st.phoneVerificationState, st.orderSummaryExpanded,
                        st.orderItemsExpanded, st.binValidationState, st.locale, st.systemTheme,
                        st.customMessage, st.dynamicFieldsState, st.redirectCountdownSeconds);
            }
            default:
                throw new IllegalArgumentException("OrderActionFunction kind " + this.kind);
        }
    }

}
