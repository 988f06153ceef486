/*
 * Carries a numeric billing failure code as a CheckoutError, with optional FailInfo.
 */
package app.payment2

import app.validation3.CheckoutError

/**
 * failInfo has no default, so callers must pass it even when null.
 */
data class BillingError(
  val code: Int,
  val showCodeNumber: Boolean = false,
  val failInfo: FailInfo?
) : CheckoutError()
