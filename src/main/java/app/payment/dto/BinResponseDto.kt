/*
 * Wraps the optional BinDto that Gson reads from the result key.
 */
package app.payment.dto

import com.google.gson.annotations.SerializedName

data class BinResponseDto(
    @SerializedName("result") val result: BinDto? = null,
)
