/*
 * Holds a received HTTP reply: status code, a nullable status message, header map and nullable
 * body.
 */
package app.network.http

data class Response(
    val statusCode: Int,
    val body: String?,
    val headers: Map<String, String>,
    val statusMessage: String?
)
