/*
 * Immutable phone number paired with its country code and integer dial code.
 */
package app.state

data class PhoneState(
    val phoneNumber: String,
    val countryCode: String,
    val dialCode: Int,
)
