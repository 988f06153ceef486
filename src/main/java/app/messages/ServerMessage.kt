package app.messages

import aj.c_2

/** A message of the user events socket; it names the order whose payment changed. */
data class ServerMessage(
    val type: String? = null,
    @c_2("order_id") val orderId: String? = null,
)
