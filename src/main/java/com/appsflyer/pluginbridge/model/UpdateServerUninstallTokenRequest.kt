/*
 * Request model for the updateServerUninstallToken method; construction throws
 * IllegalArgumentException when token is empty.
 */
package com.appsflyer.pluginbridge.model

data class UpdateServerUninstallTokenRequest(
    val token: String,
) : RpcRequest() {
    override val methodName: String = "updateServerUninstallToken"

    init {
        require(token.isNotEmpty()) { "token cannot be empty" }
    }
}
