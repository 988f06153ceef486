/*
 * Bundles the Payment and SupportedInfo from a submission with an optional external flow link.
 */
package app.payment2

data class PaymentSubmitResponse(
  val payment: Payment,
  val supportedInfo: SupportedInfo,
  val extFlowLink: String?
)
