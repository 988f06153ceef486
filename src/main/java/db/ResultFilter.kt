/*
 * Runs a payment lookup for a service on the host's dispatcher. A success result keeps only shown
 * methods and Google Pay, a validation failure passes through unchanged, and any other result type
 * throws.
 */
package db

import app.core.Wrapper
import dispatchers.MainDispatcher
import kotlinx.coroutines.withContext
import app.payment2.PaymentMethodsSuccess
import payment.PaymentResult
import app.payment2.ValidationFailure
import app.payment3.GooglePay
import app.runtime.SuspendLookup

class ResultFilter(
  val host: Wrapper
) {

  suspend fun fetchFiltered(service : String): PaymentResult? {
    val lookup =
      withContext(host.second as MainDispatcher, block = SuspendLookup(host, service, null, 1))

    return when (lookup) {
      is PaymentMethodsSuccess -> {
        // keep only methods that are shown, plus Google Pay
        val filtered = lookup.paymentMethods.filter { it.isShow() || it is GooglePay }

        // A new success object is built from the filtered list, and its display tabs are copied
        // over unchanged.
        PaymentMethodsSuccess(displayTabs = lookup.displayTabs, paymentMethods = filtered)
      }

      is ValidationFailure -> lookup

      else -> {
        throw NoWhenBranchMatchedException()
      }
    }
  }
}
