/*
 * Result of a payment calculation where nearly every field is nullable, but paymentForm, a list of
 * FieldDescriptor entries, is declared non-null and may be empty.
 */
package app.payment2

import app.fields.FieldDescriptor

data class PaymentCalculateResponse(
    val isTokenized: Boolean?,
    val payment: Payment?,
    val paymentMethodCaption: String?,
    val paymentMethodId: String?,
    val paymentMethodLogoUrl: String?,
    val paymentMethodName: String?,
    val show: Boolean?,
    val supportedCountries: List<String>?,
    val paymentForm: List<FieldDescriptor>,
    val supportedInfo: CalculateSupportedInfo?
)
