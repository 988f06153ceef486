/*
 * Describes one outgoing HTTP call: URL, method, headers, optional body, a compression flag and
 * timeouts in milliseconds (15000 to connect, 20000 to read by default).
 */
package app.network.http

data class Request(
    val url: String,
    val method: HttpMethod,
    val headers: Map<String, String> = emptyMap(),
    val body: String? = null,
    val compressBody: Boolean = false,
    val connectTimeoutMs: Int = 15000,
    val readTimeoutMs: Int = 20000,
) {
    companion object {
        /**
         * headers defaults to an empty map, so these JSON headers apply only where a caller passes
         * them in.
         */
        val defaultHeaders: Map<String, String> = mapOf(
            "Content-Type" to "application/json; charset=utf-8",
            "Accept" to "application/json"
        )
    }
}
