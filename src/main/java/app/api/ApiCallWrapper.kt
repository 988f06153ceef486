/*
 * Runs a Retrofit call supplied as a suspend lambda and turns each Exception it throws, and each
 * non-2xx response, into an ApiResult.Failure rather than letting it escape; coroutine
 * cancellation is the one exception rethrown. All three entry points share the same shape. A 2xx
 * response becomes Success. A non-2xx response is logged and handed to ApiErrorMapper to build a
 * typed ApiError. A thrown exception is logged and sorted into Network, Server or Unknown. They
 * differ only in the success value: nothing, the raw body, or the body passed through a mapper,
 * and endpoint is used only to prefix log lines.
 */
package app.api

import com.selbenor.android.sdk.common.api.result.ApiError
import com.selbenor.android.sdk.common.api.result.ApiResult
import com.selbenor.android.sdk.logging.api.Logger
import java.io.IOException
import java.util.concurrent.CancellationException
import retrofit2.HttpException
import retrofit2.Response

/**
 * Wrapper for safe API calls that return ApiResult
 *
 * This wrapper:
 * - Handles HTTP responses (success and error)
 * - Catches network exceptions (IOException, HttpException)
 * - Logs errors
 * - Maps exceptions to ApiError
 */
class ApiCallWrapper(

    private val logger: Logger,
    private val errorMapper: ApiErrorMapper,

) {

    /**
     * Execute a safe API call for endpoints whose response body is not needed
     * Returns ApiResult<Unit> for success/failure handling
     */
    suspend fun executeForUnit(
        endpoint: String,
        block: suspend () -> Response<*>
    ): ApiResult<Unit> {
        // A 2xx status alone means success here; the body is never read, so a 204 or an empty body
        // still yields Success(Unit).
        return try {
            val response = block()

            if (response.isSuccessful) {
                ApiResult.Success(Unit)
            } else {
                logger.e("$endpoint error: ${response.code()} - ${response.message()}")
                // toApiError reads the error body with string(), which drains OkHttp's one-shot
                // stream, so nothing may read the error body before this call.
                val error = errorMapper.toApiError(response)
                ApiResult.Failure(error)
            }

        } catch (e: CancellationException) {
            // Re-throw CancellationException to properly handle coroutine cancellation
            throw e

        } catch (e: IOException) {
            // Any IOException raised by block, such as a dropped connection or socket timeout,
            // becomes ApiError.Network; a null message falls back to the fixed text.
            logger.e("$endpoint: Network error", e)
            val error = ApiError.Network(e.message ?: "Network error")
            ApiResult.Failure(error)

        } catch (e: HttpException) {
            // HttpException is a RuntimeException, not an IOException, so it reaches this branch;
            // its status code is kept, but its error body does not go through errorMapper.
            logger.e("$endpoint: HTTP error", e)
            val error = ApiError.Server(e.code(), e.message ?: "HTTP error")
            ApiResult.Failure(error)

        } catch (e: Exception) {
            // Coming last, this catches only what the branches above did not; Throwables that are
            // not Exceptions, such as Errors, still propagate.
            logger.e("$endpoint: Unexpected error", e)
            val error = ApiError.Unknown(e.message ?: "Unknown error")
            ApiResult.Failure(error)
        }
    }

    /**
     * Execute a safe API call and map the response body
     */
    suspend fun <T, R> executeAndMap(
        endpoint: String,
        block: suspend () -> Response<R>,
        mapper: (R) -> T
    ): ApiResult<T> {
        return try {
            val response = block()

            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    // mapper runs inside the try, so an exception it throws goes through the same
                    // catch branches below instead of escaping to the caller.
                    ApiResult.Success(mapper(body))
                } else {
                    // A 2xx with a null body, such as a 204, is reported as a failure;
                    // executeForUnit is the variant that accepts one.
                    logger.e("$endpoint: Empty response body")
                    ApiResult.Failure(ApiError.Unknown("Empty response body"))
                }
            } else {
                logger.e("$endpoint error: ${response.code()} - ${response.message()}")
                ApiResult.Failure(errorMapper.toApiError(response))
            }

        } catch (e: CancellationException) {
            // Re-throw CancellationException to properly handle coroutine cancellation
            throw e

        } catch (e: IOException) {
            logger.e("$endpoint: Network error", e)
            ApiResult.Failure(ApiError.Network(e.message ?: "Network error"))

        } catch (e: HttpException) {
            logger.e("$endpoint: HTTP error", e)
            ApiResult.Failure(ApiError.Server(e.code(), e.message ?: "HTTP error"))

        } catch (e: Exception) {
            logger.e("$endpoint: Unexpected error", e)
            ApiResult.Failure(ApiError.Unknown(e.message ?: "Unknown error"))

        }
    }

    /**
     * Execute a safe API call with standard error handling
     */
    suspend fun <R> execute(
        endpoint: String,
        block: suspend () -> Response<R>
    ): ApiResult<R> {
        return try {
            val response = block()

            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    // The body is returned as is, under the same null-body rule as executeAndMap.
                    ApiResult.Success(body)
                } else {
                    logger.e("$endpoint: Empty response body")
                    ApiResult.Failure(ApiError.Unknown("Empty response body"))
                }
            } else {
                logger.e("$endpoint error: ${response.code()} - ${response.message()}")
                val error = errorMapper.toApiError(response)
                ApiResult.Failure(error)
            }

        } catch (e: CancellationException) {
            // Re-throw CancellationException to properly handle coroutine cancellation
            throw e

        } catch (e: IOException) {
            logger.e("$endpoint: Network error", e)
            val error = ApiError.Network(e.message ?: "Network error")
            ApiResult.Failure(error)

        } catch (e: HttpException) {
            logger.e("$endpoint: HTTP error", e)
            val error = ApiError.Server(e.code(), e.message ?: "HTTP error")
            ApiResult.Failure(error)

        } catch (e: Exception) {
            logger.e("$endpoint: Unexpected error", e)
            val error = ApiError.Unknown(e.message ?: "Unknown error")
            ApiResult.Failure(error)

        }
    }

}
