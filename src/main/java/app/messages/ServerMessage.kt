package app.messages

import com.google.gson.annotations.SerializedName

/** A message of the user events socket; it names the order whose payment changed. */
data class ServerMessage(
    val type: String? = null,
    @SerializedName("order_id") val orderId: String? = null,
)
