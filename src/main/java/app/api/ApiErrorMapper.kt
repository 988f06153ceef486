/*
 * Converts a failed Retrofit response into a typed ApiError by reading its error body once,
 * extracting a readable message, and picking the ApiError subtype from the status code. Bodies are
 * decoded with the shared appJson, as ValidationErrorDto for 422 and GenericErrorDto otherwise.
 * Decoding failures fall back to fixed messages instead of throwing.
 */
package app.api

import com.selbenor.android.sdk.common.api.result.ApiError
import com.selbenor.android.sdk.logging.api.Logger
import app.serialization.appJson
import dto.GenericErrorDto
import dto.ValidationErrorDto
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import retrofit2.Response

/**
 * Maps HTTP response errors to ApiError types
 */
class ApiErrorMapper(

    private val logger: Logger,

) {

    fun toApiError(response: Response<*>): ApiError {
        val code = response.code()
        val unParsedMessage = response.message()
        // string() consumes the body, so this is the only copy; the 422 branch below decodes this
        // string again.
        val responseErrorString = response.errorBody()?.string()
        logger.d("Error response code: $code, body: $responseErrorString")

        // A decodable body supplies the message, an undecodable one gives "Server error" for any
        // status, and only a missing body falls back to the reason phrase.
        val errorMessage = if (responseErrorString != null) {
            try {
                if (code == 422) {
                    appJson.decodeFromString<ValidationErrorDto>(responseErrorString).detail.firstOrNull()?.msg ?: "Validation error"
                } else {
                    appJson.decodeFromString<GenericErrorDto>(responseErrorString).detail
                }
            } catch (e: Exception) {
                logger.e("Failed to parse error body", e)
                "Server error"
            }
        } else {
            unParsedMessage
        }

        // when takes the first matching arm, so 504 becomes Timeout and 503 ServerUnavailable
        // before the 500 until 505 range. That range therefore only maps 500, 501 and 502 to
        // Server. Any other unlisted code, e.g. 418, becomes Unknown("HTTP 418: <message>").
        return when (code) {
            400 -> ApiError.BadRequest(errorMessage)
            401 -> ApiError.NotAuthenticated(errorMessage)
            403 -> ApiError.NotAuthorized(errorMessage)
            404 -> ApiError.NotFound(errorMessage)
            409 -> ApiError.Conflict(errorMessage)
            408, 504 -> ApiError.Timeout(errorMessage)
            422 -> {
                // Try to parse validation error details
                if (responseErrorString != null) {
                    try {
                        val validationErrorDto: ValidationErrorDto =
                            appJson.decodeFromString(responseErrorString)
                        // Primitive loc entries give their content, so ["body", 0] becomes "body",
                        // "0". A JSON null is dropped by mapNotNull, and arrays or objects keep
                        // their JSON text.
                        val validationDetails = validationErrorDto.detail.map { detail ->
                            ApiError.ValidationErrorDetail(
                                detail.loc.mapNotNull { locItem ->
                                    when (locItem) {
                                        is JsonPrimitive -> locItem.contentOrNull
                                        else -> locItem.toString()
                                    }
                                },
                                detail.msg,
                                detail.type
                            )
                        }
                        // Extract first validation message if available
                        val firstValidationMessage = validationDetails.firstOrNull()?.message ?: "Validation error"
                        ApiError.Validation(firstValidationMessage, validationDetails)
                    } catch (e: Exception) {
                        logger.e("Failed to parse validation error details", e)
                        // The same decode already failed above, so errorMessage is normally
                        // "Server error" here.
                        ApiError.Validation("Validation error: $errorMessage")
                    }
                } else {
                    ApiError.Validation("Validation error: $errorMessage")
                }
            }
            429 -> ApiError.RateLimitExceeded(errorMessage)
            503 -> ApiError.ServerUnavailable(errorMessage)
            in 500 until 505 -> ApiError.Server(code, errorMessage)
            else -> ApiError.Unknown("HTTP $code: $errorMessage")
        }
    }

}
