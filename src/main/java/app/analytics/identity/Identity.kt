/*
 * Plain holder for an analytics user id, device id and user properties.
 */
package app.analytics.identity

data class Identity(
    val userId: String? = null,
    val deviceId: String? = null,
    val userProperties: Map<String, Any?> = emptyMap(),
)
