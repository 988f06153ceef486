/*
 * Plain value pairing an optional user id with an optional device id.
 */
package app.identity

data class Identity(
    val userId: String?,
    val deviceId: String?,
)
