/*
 * Checks each checkout form field on a PaymentUiState and returns a ValidationResult that holds
 * either no error or one. Card fields are checked only when a Card is selected, names and tax
 * documents only for Pix, and address fields only where the billing address config shows them.
 * validateForm runs every check and merges their errors into one result, in the order the checks
 * are listed.
 */
package app.validation3

import android.util.Patterns
import app.checkout3.PaymentUiState
import app.payment2.EmptyAddress
import app.payment2.EmptyAddressLine2
import app.payment2.EmptyCardNumber
import app.payment2.EmptyCity
import app.payment2.EmptyCvc
import app.payment2.EmptyEbanxDocumentType
import app.payment2.EmptyEbanxDocumentValue
import app.payment2.EmptyEmail
import app.payment2.EmptyExpirationDate
import app.payment2.EmptyFirstName
import app.payment2.EmptyLastName
import app.payment2.EmptyPhoneNumber
import app.payment2.EmptyPostalCode
import app.payment2.EmptyRegion
import app.payment2.InvalidCardNumber
import app.payment2.InvalidCvc
import app.payment2.InvalidEbanxDocumentValue
import app.payment2.InvalidEmail
import app.payment2.InvalidExpirationDate
import app.payment2.InvalidPhoneNumber
import app.payment2.Requirement
import app.payment2.UnsupportedCardNumber
import app.payment3.Card
import app.payment3.Pix
import app.validation.CnpjValidator
import app.validation.CpfValidator
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Calendar
import kotlinx.collections.immutable.persistentListOf
import validation.ValidationResult
import xa.EbanxDocumentType

/**
 * The checkout form's field validators. A field the selected method or the billing address rules
 * do not ask for is valid; otherwise a blank value gives its Empty* error and a malformed one its
 * Invalid* error.
 */
object CheckoutAction {
    /**
     * One passing result with an empty error list, which every check returns when its field
     * passes.
     */
    private val valid = ValidationResult(true, persistentListOf())

    private fun invalid(error: CheckoutError) = ValidationResult(false, persistentListOf(error))

    /**
     * A blank value covers both empty and whitespace-only input; when the field is not needed, it
     * passes whatever it holds.
     */
    private fun required(needed: Boolean, value: String, empty: CheckoutError): ValidationResult =
        if (needed && value.isBlank()) invalid(empty) else valid

    fun validateEmail(state: PaymentUiState): ValidationResult {
        // A signed-in user's email wins over the typed one.
        val email = state.user?.email ?: state.email
        return when {
            email.isBlank() -> invalid(EmptyEmail.INSTANCE)
            // Trimming lets surrounding spaces through, and the blank branch has already caught
            // whitespace-only input.
            !Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches() -> invalid(InvalidEmail.INSTANCE)
            else -> valid
        }
    }

    fun validateCardNumber(state: PaymentUiState): ValidationResult {
        if (state.selectedPaymentMethod !is Card) return valid
        // Spaces are removed, so "4242 4242 4242 4242" counts as 16 digits.
        val digits = state.cardNumber.filter { !it.isWhitespace() }
        return when {
            digits.isEmpty() -> invalid(EmptyCardNumber.INSTANCE)
            // The conditions short-circuit, so luhn only sees 12 to 19 characters that are all
            // digits. Each of the three failures gives the same error.
            digits.length !in 12..19 || !digits.all { it.isDigit() } || !luhn(digits) -> invalid(InvalidCardNumber.INSTANCE)
            // The BIN lookup reports cards whose issuing country is not accepted.
            state.binValidationState.binInfo?.issuingCountryAllowed == false -> invalid(UnsupportedCardNumber.INSTANCE)
            else -> valid
        }
    }

    /** Expiry is typed as MMYY; a month that has already ended is invalid. */
    fun validateExpiryDate(state: PaymentUiState): ValidationResult {
        if (state.selectedPaymentMethod !is Card) return valid
        val value = state.expiryDate
        if (value.isBlank()) return invalid(EmptyExpirationDate.INSTANCE)
        // For example, "0526" gives month 5 and year 26 + 2000 = 2026.
        val month = value.take(2).toIntOrNull()
        val year = value.drop(2).toIntOrNull()?.plus(2000)
        // The length check catches input such as "5/26", where take(2) is "5/" and does not parse,
        // as well as inputs longer than four characters.
        if (value.length != 4 || month == null || year == null || month !in 1..12) return invalid(InvalidExpirationDate.INSTANCE)
        val now = Calendar.getInstance()
        // Dates become month counts, and Calendar.MONTH is zero-based, hence the +1. In March 2026
        // the current count is 2026*12+3, so "0326" passes and "0226" fails: a card stays valid
        // through its expiry month.
        val current = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1
        return if (year * 12 + month < current) invalid(InvalidExpirationDate.INSTANCE) else valid
    }

    fun validateCvc(state: PaymentUiState): ValidationResult {
        if (state.selectedPaymentMethod !is Card) return valid
        val cvc = state.cvc
        return when {
            cvc.isBlank() -> invalid(EmptyCvc.INSTANCE)
            cvc.length !in 3..4 || !cvc.all { it.isDigit() } -> invalid(InvalidCvc.INSTANCE)
            else -> valid
        }
    }

    fun validateFirstName(state: PaymentUiState): ValidationResult =
        required(state.selectedPaymentMethod is Pix, state.firstName, EmptyFirstName.INSTANCE)

    fun validateLastName(state: PaymentUiState): ValidationResult =
        required(state.selectedPaymentMethod is Pix, state.lastName, EmptyLastName.INSTANCE)

    fun validateDocumentType(state: PaymentUiState): ValidationResult =
        if (state.selectedPaymentMethod is Pix && state.ebanxDocumentType == null) invalid(EmptyEbanxDocumentType.INSTANCE) else valid

    fun validateDocumentValue(state: PaymentUiState): ValidationResult {
        if (state.selectedPaymentMethod !is Pix) return valid
        val value = state.ebanxDocumentValue
        if (value.isBlank()) return invalid(EmptyEbanxDocumentValue.INSTANCE)
        // A blank value has already returned above, so the chosen validator only sees non-blank
        // input.
        val validator = when (state.ebanxDocumentType) {
            EbanxDocumentType.CPF -> CpfValidator.INSTANCE
            EbanxDocumentType.CNPJ -> CnpjValidator.INSTANCE
            // With no type chosen, the value is not judged, because validateDocumentType reports
            // that case.
            null -> return valid
        }
        return if (validator.isValid(value)) valid else invalid(InvalidEbanxDocumentValue.INSTANCE)
    }

    fun validateAddress1(state: PaymentUiState): ValidationResult =
        required(state.billingAddressConfig.showStreet(), state.address1, EmptyAddress.INSTANCE)

    /** The second address line is checked only where the address rules make it required. */
    fun validateAddress2(state: PaymentUiState): ValidationResult {
        val config = state.billingAddressConfig
        // Both conditions must hold: the house number line is shown and the config's requirement
        // is REQUIRED.
        return required(config.showHouseNumber() && config.requirement == Requirement.REQUIRED, state.address2, EmptyAddressLine2.INSTANCE)
    }

    fun validateCity(state: PaymentUiState): ValidationResult =
        required(state.billingAddressConfig.showCity(), state.city, EmptyCity.INSTANCE)

    fun validatePostalCode(state: PaymentUiState): ValidationResult =
        required(state.billingAddressConfig.showPostalCode(), state.postal, EmptyPostalCode.INSTANCE)

    /**
     * JvmStatic lets Java callers call this as a static method on CheckoutAction.
     */
    @JvmStatic
    fun validateRegion(state: PaymentUiState): ValidationResult =
        required(state.billingAddressConfig.showRegion(), state.region.code, EmptyRegion.INSTANCE)

    /** The phone number is checked against the dial code's region with libphonenumber. */
    fun validatePhoneNumber(state: PaymentUiState): ValidationResult {
        val phone = state.phoneState
        if (phone.phoneNumber.isBlank()) return invalid(EmptyPhoneNumber.INSTANCE)
        val util = PhoneNumberUtil.getInstance()
        // The country code is the default region for numbers typed without a leading +. A parse
        // exception becomes false through runCatching, so malformed input gives InvalidPhoneNumber
        // instead of throwing.
        val possible = runCatching { util.isPossibleNumber(util.parse(phone.phoneNumber, phone.countryCode)) }.getOrDefault(false)
        return if (possible) valid else invalid(InvalidPhoneNumber.INSTANCE)
    }

    /** Every field check at once, for the pay button. */
    fun validateForm(state: PaymentUiState): ValidationResult {
        // Every check runs even after an earlier one fails, so the form collects all field errors
        // at once.
        val results = listOf(
            validateEmail(state), validateCardNumber(state), validateExpiryDate(state), validateCvc(state),
            validateFirstName(state), validateLastName(state), validateDocumentType(state), validateDocumentValue(state),
            validateAddress1(state), validateAddress2(state), validateCity(state), validatePostalCode(state),
            validateRegion(state),
            // A card saved by a player who is not signed in signs up with the phone number
            // (app/validation2/PaymentValidator's rule).
            if (state.savePaymentMethod && state.selectedPaymentMethod?.canBeSaved() == true && state.user == null) {
                // The phone is checked only when a savable method is to be saved and no user is
                // signed in; otherwise it passes.
                validatePhoneNumber(state)
            } else {
                valid
            },
        )
        val errors = results.flatMap { it.errors }
        // The errors go into a new persistent list in check order.
        return if (errors.isEmpty()) valid else ValidationResult(false, persistentListOf<CheckoutError>().addAll(errors))
    }

    /**
     * Luhn checksum. For example, "4242424242424242" reversed alternates 2 and 4; doubling each 4
     * gives eight pairs of 2 + 8, so the sum is 80, which is divisible by 10.
     */
    private fun luhn(digits: String): Boolean {
        var sum = 0
        digits.reversed().forEachIndexed { index, c ->
            var d = c - '0'
            // Odd indices of the reversed string are every second digit counted from the right.
            if (index % 2 == 1) {
                d *= 2
                // Subtracting 9 equals adding the two digits, so 7 doubled to 14 becomes 1 + 4 =
                // 5.
                if (d > 9) d -= 9
            }
            sum += d
        }
        return sum % 10 == 0
    }
}
