/*
 * Decides whether the checkout state needs a phone number and, when it does, checks it with the
 * supplied CompositeAdapter. The result is a ValidationResult that is either valid with no errors
 * or invalid with one phone error.
 */
package app.validation2;

import app.checkout3.PaymentUiState;
import app.checkout4.CheckoutErrors;
import app.payment2.EmptyPhoneNumber;
import app.payment2.InvalidPhoneNumber;
import app.payment3.PaymentMethod;
import app.shared.CompositeAdapter;
import app.state.PhoneState;
import app.state.UserExistsState;
import app.util.iter.ErrorList;
import validation.ValidationResult;

import kotlin.text.StringsKt;

public final class PaymentValidator {
    public final CompositeAdapter checker;

    public PaymentValidator(CompositeAdapter checker) {
        this.checker = checker;
    }

    public ValidationResult validate(PaymentUiState state) {
        // A phone number is required when a savable method is saved without a known user,
        // or when phone collection is on and the looked-up user does not exist yet.
        PaymentMethod method;
        // The method is read only when savePaymentMethod is true; the second clause is false
        // whenever the user lookup is not a UserExistsState.
        boolean needsPhone = (state.savePaymentMethod && (method = state.selectedPaymentMethod) != null
                && method.canBeSaved() && state.user == null)
                || (state.checkoutConfig.collectPhone && state.userLookup instanceof UserExistsState
                        && !((UserExistsState) state.userLookup).exists);
        // When no phone is needed the result is valid, whatever the phone state holds.
        if (!needsPhone) {
            return new ValidationResult(true, ErrorList.EMPTY);
        }
        PhoneState phone = state.phoneState;
        String digits = phone.phoneNumber;
        String region = phone.countryCode;
        // This check comes first, so a number it flags gets EmptyPhoneNumber and never
        // InvalidPhoneNumber.
        if (StringsKt.J(digits)) {
            ErrorList errs = CheckoutErrors.errorsOf(new EmptyPhoneNumber[]{EmptyPhoneNumber.INSTANCE});
            return new ValidationResult(false, errs);
        } else if (!checker.isPossibleNumber(digits, region)) {
            ErrorList errs = CheckoutErrors.errorsOf(new InvalidPhoneNumber[]{InvalidPhoneNumber.INSTANCE});
            return new ValidationResult(false, errs);
        }
        return new ValidationResult(true, ErrorList.EMPTY);
    }

}
