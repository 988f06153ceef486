/*
 * Gathers every credential value a payment method may need, with each one left null when absent.
 */
package app.payment3

/**
 * The nested paypal object holds its own clientId and environment, separate from the top-level
 * ones.
 */
data class PaymentCredentials(
     val paypal: PaypalCredentials?,
     val clientApiKey: String?,
     val clientId: String?,
     val gatewayMerchantId: String?,
     val merchantId: String?,
     val merchantName: String?,
     val publicIntegrationKey: String?,
     val gateway: String?,
     val mode: String?,
     val environment: String?
)
