/*
 * Turns checkout errors into the text shown to the user by picking an Android string resource for
 * each error. getErrorMessage handles order, billing, connection, confirmation and country-change
 * errors and passes every ValidationError to getValidationMessage along with the country code.
 * Field-specific texts come from the FieldErrorMessages maps, and a generic template filled with
 * the field name is used when no entry exists. Neither function keeps any state between calls.
 */
package app.errors

import android.content.Context
import app.billing.BillingErrorCodes
import app.billing.FieldErrorMessages
import app.locale.LocaleUtils
import app.payment2.BillingError
import app.payment2.ChangingCountryFailed
import app.payment2.ConfirmationNotAuthenticated
import app.payment2.ConnectionFailedAfterRetries
import app.payment2.DynamicFieldEmpty
import app.payment2.DynamicFieldInvalid
import app.payment2.EmptyAddress
import app.payment2.EmptyAddressLine2
import app.payment2.EmptyCardNumber
import app.payment2.EmptyCity
import app.payment2.EmptyCountry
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
import app.payment2.ErrorCalculatingPayment
import app.payment2.FailedToLoadOrder
import app.payment2.FailedToLoadPaymentMethods
import app.payment2.General
import app.payment2.InputErrorKind
import app.payment2.InvalidCardNumber
import app.payment2.InvalidCvc
import app.payment2.InvalidEbanxDocumentValue
import app.payment2.InvalidEmail
import app.payment2.InvalidExpirationDate
import app.payment2.InvalidPhoneNumber
import app.payment2.OrderIdClientIdNull
import app.payment2.UnauthorizedError
import app.payment2.UnsupportedCardNumber
import app.payment2.ValidationError
import app.payment2.VerificationDomainError
import app.payment2.VerificationNotPassed
import app.validation3.CheckoutError
import com.pribezo.shooter.galaxy.attack.R

/**
 * The when tries its branches from top to bottom and takes the first match. Singleton errors are
 * matched by equality with their INSTANCE, and error classes that carry data are matched with is.
 */
fun getErrorMessage(error: CheckoutError, context: Context, countryCode: String?): String {
    // Only the BillingError branch reads this fallback id. The General branch names the same
    // resource directly.
    val fallback = R.string.billing_error_fallback
    val message = when (error) {
        FailedToLoadOrder.INSTANCE -> context.getString(R.string.failed_to_load_order)
        FailedToLoadPaymentMethods.INSTANCE -> context.getString(R.string.failed_to_load_payment_methods)
        OrderIdClientIdNull.INSTANCE -> context.getString(R.string.order_id_client_id_null)
        General.INSTANCE -> context.getString(R.string.billing_error_fallback)
        // This resource is also the text for VerificationNotPassed in getValidationMessage.
        VerificationDomainError.INSTANCE -> context.getString(R.string.verification_error)
        is ConnectionFailedAfterRetries -> {
            // The retry count in the message is the constant 5, not read from the
            // error.
            context.getString(R.string.connection_failed_after_retries, 5)
        }
        is BillingError -> {
            // An unknown billing code falls back to billing_error_fallback.
            val messageId = (BillingErrorCodes.errorMessages as Map<*, *>)[error.code] as Int?
            context.getString(messageId ?: fallback)
        }
        is ValidationError -> {
            // Only validation messages depend on countryCode.
            getValidationMessage(error, context, countryCode)
        }
        // Of the confirmation errors, only NotAuthenticated has text.
        ConfirmationNotAuthenticated.INSTANCE -> context.getString(R.string.error_confirmation_not_authenticated)
        // UnauthorizedError yields an empty string.
        UnauthorizedError.INSTANCE -> ""
        is ChangingCountryFailed -> context.getString(R.string.changing_country_failed, LocaleUtils.getCountryName(error.countryCode))
        // Any error not matched above throws.
        else -> throw NoWhenBranchMatchedException()
    }
    // The result is always a non-null String. It is empty only for UnauthorizedError.
    return message
}


/**
 * The fixed validation errors each map to exactly one resource. Only EmptyRegion and
 * EmptyPostalCode read countryCode, so for example EmptyPostalCode gives error_empty_pin_code for
 * "IN" but the generic postal code text for "in".
 */
fun getValidationMessage(error: ValidationError, context: Context, countryCode: String?): String {
    // This map is read once, before the when, and only the DynamicFieldEmpty branch uses it.
    val requiredFieldErrors = FieldErrorMessages.requiredFieldErrors
    val message = when (error) {
        // ErrorCalculatingPayment reaches this function because getErrorMessage sends it through
        // its ValidationError branch.
        ErrorCalculatingPayment.INSTANCE -> context.getString(R.string.error_calculating_payment)
        InvalidEmail.INSTANCE -> context.getString(R.string.error_invalid_email)
        InvalidCardNumber.INSTANCE -> context.getString(R.string.error_invalid_card_number)
        // An unsupported card number gets the card BIN text, which is separate from the
        // invalid-number text.
        UnsupportedCardNumber.INSTANCE -> context.getString(R.string.error_unsupported_card_bin)
        InvalidExpirationDate.INSTANCE -> context.getString(R.string.error_invalid_expiration_date)
        InvalidCvc.INSTANCE -> context.getString(R.string.error_invalid_cvc)

        // Each field's empty and invalid cases use separate resources, so a missing value and a
        // malformed value show different messages.
        EmptyEmail.INSTANCE -> context.getString(R.string.error_empty_email)
        EmptyCardNumber.INSTANCE -> context.getString(R.string.error_empty_card_number)
        EmptyExpirationDate.INSTANCE -> context.getString(R.string.error_empty_expiration_date)
        EmptyCvc.INSTANCE -> context.getString(R.string.error_empty_cvc)
        EmptyCountry.INSTANCE -> context.getString(R.string.error_empty_country)
        // countryCode is compared exactly. "US" gets the state wording and "CA" the
        // province wording. Lowercase codes and null fall to region.
        EmptyRegion.INSTANCE -> context.getString(
            if (countryCode == "US") R.string.error_empty_state
            else if (countryCode == "CA") R.string.error_empty_province
            else R.string.error_empty_region
        )
        EmptyCity.INSTANCE -> context.getString(R.string.error_empty_city)
        EmptyAddress.INSTANCE -> context.getString(R.string.error_empty_address)
        // The second address line has its own empty-field text and does not share
        // error_empty_address.
        EmptyAddressLine2.INSTANCE -> context.getString(R.string.error_empty_address_2)
        // "US" gets the ZIP wording and "IN" the PIN wording. Everything else,
        // including null, gets the generic postal code text.
        EmptyPostalCode.INSTANCE -> context.getString(
            if (countryCode == "US") R.string.error_empty_zip_code
            else if (countryCode == "IN") R.string.error_empty_pin_code
            else R.string.error_empty_postal_code
        )
        EmptyFirstName.INSTANCE -> context.getString(R.string.error_empty_first_name)
        EmptyLastName.INSTANCE -> context.getString(R.string.error_empty_last_name)
        EmptyEbanxDocumentType.INSTANCE -> context.getString(R.string.error_empty_ebanx_document_type)
        EmptyEbanxDocumentValue.INSTANCE -> context.getString(R.string.error_empty_ebanx_document_value)
        InvalidEbanxDocumentValue.INSTANCE -> context.getString(R.string.error_invalid_ebanx_document_value)
        EmptyPhoneNumber.INSTANCE -> context.getString(R.string.error_empty_phone_number)
        InvalidPhoneNumber.INSTANCE -> context.getString(R.string.error_invalid_phone_number)
        // The text matches VerificationDomainError in getErrorMessage, so both verification
        // failures look the same to the user.
        VerificationNotPassed.INSTANCE -> context.getString(R.string.verification_error)
        is DynamicFieldEmpty -> {
            // A field id listed in requiredFieldErrors gets its own text. Any other
            // field gets the template filled with fieldName.
            val messageId = (requiredFieldErrors as Map<*, *>)[error.fieldId] as Int?
            if (messageId != null) {
                context.getString(messageId)
            } else {
                // The field's display name fills the template's single format argument.
                context.getString(R.string.error_dynamic_field_empty, error.fieldName)
            }
        }
        is DynamicFieldInvalid -> {
            // This stays null until one of the map lookups below finds an entry.
            var messageId: Int? = null
            // Lookup order is the field id, then the reason within that field, then
            // InputErrorKind.GENERIC in the same map, and finally the template with
            // fieldName. A field with no entry goes straight to the template.
            val byReason = (FieldErrorMessages.fieldErrorsByType as Map<*, *>)[error.fieldId] as Map<*, *>?
            if (byReason != null) {
                // For example, if the field has an entry for error.reason, that id wins and the
                // GENERIC lookup is skipped.
                messageId = byReason[error.reason] as Int?
                if (messageId == null) {
                    // If the reason has no entry but the field has a GENERIC entry, that generic
                    // field text is used instead of the shared template.
                    messageId = byReason[InputErrorKind.GENERIC] as Int?
                }
            }
            // A non-null id here always comes from the field's own map. The template is used only
            // when both lookups miss or the field has no map.
            if (messageId != null) {
                context.getString(messageId)
            } else {
                // Both missing cases end here: no map for the field, or a map with neither the
                // reason nor GENERIC.
                context.getString(R.string.error_dynamic_field_invalid, error.fieldName)
            }
        }
        else -> throw NoWhenBranchMatchedException()
    }

    // As in getErrorMessage, any ValidationError not listed above has already thrown
    // NoWhenBranchMatchedException, so reaching this line means a message was found.
    return message
}
