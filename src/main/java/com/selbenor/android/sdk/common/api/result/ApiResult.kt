package com.selbenor.android.sdk.common.api.result

/** The outcome of an SDK call: a value or an [ApiError]. */
sealed class ApiResult<out T> {
    data class Success<out T>(val value: T) : ApiResult<T>()

    data class Failure(val error: ApiError) : ApiResult<Nothing>()
}
