package com.selbenor.android.sdk.common.api.result

/** Why an SDK call failed; [debugMessage] is for logs, not for players. */
sealed class ApiError {
    abstract val debugMessage: String

    data class BadRequest(override val debugMessage: String) : ApiError()

    data class NotAuthenticated(override val debugMessage: String) : ApiError()

    data class NotAuthorized(override val debugMessage: String) : ApiError()

    data class NotFound(override val debugMessage: String) : ApiError()

    data class Conflict(override val debugMessage: String) : ApiError()

    data class Timeout(override val debugMessage: String) : ApiError()

    data class Validation(
        override val debugMessage: String,
        val errors: List<ValidationErrorDetail> = emptyList(),
    ) : ApiError()

    data class RateLimitExceeded(override val debugMessage: String) : ApiError()

    data class ServerUnavailable(override val debugMessage: String) : ApiError()

    data class Server(val code: Int, override val debugMessage: String) : ApiError()

    data class Network(override val debugMessage: String) : ApiError()

    data class Unknown(override val debugMessage: String) : ApiError()

    /** A call that needs the stored player id ran while none was set. */
    data object PlayerIdNotSet : ApiError() {
        override val debugMessage: String = "Player id is not set"
    }

    /** One entry of a 422 answer: where the bad value is, what is wrong, and its kind. */
    data class ValidationErrorDetail(val location: List<String>, val message: String, val type: String)
}
