package app.browser.dispatch

import app.checkout3.CheckoutViewModel
import app.payment3.PaymentMethod
import app.state.ButtonState
import app.state.Other
import kotlin.jvm.internal.FunctionReferenceImpl as o_2
import kotlinx.collections.immutable.toPersistentList

/**
 * One function object serves every handler, chosen by dispatchId. Each branch casts receiver and
 * p1 to its own types, so a mismatched pair throws ClassCastException. Kinds 7 and 10, the choice
 * of a payment tab or of a method of the "other" tab, 11 and 19, the view model's
 * changePhoneNumber and changeEmail, 1, its updateCountry, and 13 and 14, a dynamic field's check
 * (by its key) and the clearing of its error, are built; the other kinds of this R8-merged class are in
 * ActionDispatcherOther.kt.
 */
class ActionDispatcher(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, @JvmField val dispatchId: Int) : o_2(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (dispatchId) {
            1 -> { val countryCode = p1 as String; (this.receiver as CheckoutViewModel).updateCountry(countryCode); return Unit }
            7 -> { val method = p1 as PaymentMethod; val receiver = this.receiver as CheckoutViewModel
                val other = Other(method)
                // The "other" tab now stands for the chosen method.
                receiver.updateState { state -> state.copy(paymentTabs = state.paymentTabs.map { if (it is Other) other else it }.toPersistentList()) }
                receiver.selectPaymentOption(method, other); return Unit }
            10 -> { val action = p1 as ButtonState; val receiver = this.receiver as CheckoutViewModel
                receiver.selectPaymentOption(action.toViewState(), action)
                return Unit }
            11 -> { val phoneNumber = p1 as String; (this.receiver as CheckoutViewModel).changePhoneNumber(phoneNumber); return Unit }
            13 -> { val id = p1 as String; val receiver = this.receiver as CheckoutViewModel
                val input = receiver.uiState.value.dynamicFieldsState
                val f = input.fields.find { it.key == id }
                // An id with no matching field does nothing.
                if (f != null) {
                    // A field with no entered value is validated as an empty string.
                    val value = input.values[id] ?: ""
                    // Some rules depend on the selected method; a phone number is read in the
                    // order's country.
                    val method = receiver.uiState.value.selectedPaymentMethod?.paymentMethodName
                    val country = receiver.uiState.value.countryCode
                    val cardQuote = receiver.fieldValidator.validate(f, value, method, country)
                    if (cardQuote.isValid) receiver.showStaticError(id)
                    else receiver.updateState { it.copy(fieldErrors = it.fieldErrors.put(id, cardQuote.errors)) }
                }
                return Unit }
            14 -> { val fieldId = p1 as String; (this.receiver as CheckoutViewModel).showStaticError(fieldId); return Unit }
            19 -> { val email = p1 as String; (this.receiver as CheckoutViewModel).changeEmail(email); return Unit }
            else -> throw IllegalArgumentException("ActionDispatcher kind $dispatchId")
        }
    }
}
