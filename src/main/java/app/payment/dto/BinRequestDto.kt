/*
 * Request body carrying one required BIN string under the bin key.
 */
package app.payment.dto

import com.google.gson.annotations.SerializedName

data class BinRequestDto(
    @SerializedName("bin") val bin: String,
)
