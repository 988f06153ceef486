/*
 * Request model for the validateAndLogInAppPurchase method; the init block throws
 * IllegalArgumentException if purchase type, purchase token or product ID is empty.
 */
package com.appsflyer.pluginbridge.model

data class ValidateAndLogInAppPurchaseRequest(
    val purchaseType: String,
    val purchaseToken: String,
    val productId: String,
    val additionalParameters: Map<String, String>?
) : RpcRequest() {
    override val methodName: String = "validateAndLogInAppPurchase"

    init {
        require(purchaseType.isNotEmpty()) { "purchaseType cannot be empty" }
        require(purchaseToken.isNotEmpty()) { "purchaseToken cannot be empty" }
        require(productId.isNotEmpty()) { "productId cannot be empty" }
    }
}
