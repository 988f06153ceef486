/*
 * Checks how ApiErrorMapper turns a failed Retrofit response into an ApiError: the status code
 * chooses the error kind, and the JSON body's detail supplies its message or, for 422, its list of
 * validation details.
 */
package app.api

import com.selbenor.android.sdk.common.api.result.ApiError
import com.selbenor.android.sdk.logging.api.Logger
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class ApiErrorMapperTest {
    /**
     * A Logger that drops every message, so the mapper can log without output.
     */
    private val quiet = object : Logger {
        override fun d(message: String, throwable: Throwable?) {}
        override fun i(message: String, throwable: Throwable?) {}
        override fun w(message: String, throwable: Throwable?) {}
        override fun e(message: String, throwable: Throwable?) {}
    }
    private val mapper = ApiErrorMapper(quiet)

    /**
     * Wraps the status code and raw body text in a Retrofit error Response and maps it.
     */
    private fun map(code: Int, body: String) = mapper.toApiError(Response.error<Any>(code, body.toResponseBody()))

    @Test
    fun eachStatusBecomesItsError() {
        val detail = """{"detail":"why"}"""
        assertEquals(ApiError.BadRequest("why"), map(400, detail))
        assertEquals(ApiError.NotAuthenticated("why"), map(401, detail))
        assertEquals(ApiError.NotAuthorized("why"), map(403, detail))
        assertEquals(ApiError.NotFound("why"), map(404, detail))
        assertEquals(ApiError.Conflict("why"), map(409, detail))
        // Two statuses, 408 and 504, both give Timeout.
        assertEquals(ApiError.Timeout("why"), map(408, detail))
        assertEquals(ApiError.Timeout("why"), map(504, detail))
        assertEquals(ApiError.RateLimitExceeded("why"), map(429, detail))
        assertEquals(ApiError.ServerUnavailable("why"), map(503, detail))
        // 502 keeps its code inside Server, while 505 comes back as Unknown with "HTTP 505: "
        // before the detail.
        assertEquals(ApiError.Server(502, "why"), map(502, detail))
        assertEquals(ApiError.Unknown("HTTP 505: why"), map(505, detail))
        // A body that is not the error shape leaves the generic text.
        assertEquals(ApiError.NotFound("Server error"), map(404, "<html>"))
    }

    @Test
    fun validationCarriesEveryDetail() {
        // Each loc entry becomes a string, so the index 0 becomes "0"; the error's own message is
        // the first detail's msg.
        val body = """{"detail":[{"loc":["body","items",0,"sku"],"msg":"unknown sku","type":"value_error"},{"loc":["query"],"msg":"second","type":"missing"}]}"""
        assertEquals(
            ApiError.Validation(
                "unknown sku",
                listOf(
                    ApiError.ValidationErrorDetail(listOf("body", "items", "0", "sku"), "unknown sku", "value_error"),
                    ApiError.ValidationErrorDetail(listOf("query"), "second", "missing"),
                ),
            ),
            map(422, body),
        )
        // A 422 body that is not JSON gives only the generic text behind a "Validation error: "
        // prefix.
        assertEquals(ApiError.Validation("Validation error: Server error"), map(422, "not json"))
    }
}
