package com.appsflyer.pluginbridge.notifier

import com.appsflyer.pluginbridge.model.RpcEvent
import org.json.JSONArray
import org.json.JSONObject

/**
 * Formats RpcEvent to JSON string payload.
 * Event name is included inside the payload object via the 'event' field.
 * Converts Map and List values to JSONObject and JSONArray.
 */
internal object RpcEventFormatter {
    /**
     * Converts an object to JSONObject-compatible format.
     * Maps become JSONObject, lists become JSONArray, null becomes JSONObject.NULL.
     */
    private fun convertToJson(obj: Any?): Any? {
        return when (obj) {
            // Putting a Kotlin null would drop the key, so JSONObject.NULL keeps it as an explicit
            // JSON null.
            null -> JSONObject.NULL
            is Map<*, *> -> {
                JSONObject().apply {
                    // Keys go through toString, so keys with the same string form collide and the
                    // last one wins.
                    obj.forEach { (key, value) ->
                        put(key.toString(), convertToJson(value))
                    }
                }
            }
            is List<*> -> {
                JSONArray().apply {
                    obj.forEach { item ->
                        put(convertToJson(item))
                    }
                }
            }
            is String, is Number -> obj
            is Boolean -> obj
            else -> {
                // Other types are converted to their string form
                obj.toString()
            }
        }
    }

    /**
     * Formats RpcEvent to JSON string payload.
     * Event name is included inside the payload object via the 'event' field.
     *
     * @param eventName The event name
     * @param data The data to include in the event
     * @return JSON string representation of the RpcEvent
     */
    fun formatEvent(eventName: String, data: Any?): String {
        val rpcEvent = RpcEvent(event = eventName, data = data)
        // The payload always has these four fields, and data is converted recursively: mapOf("a"
        // to listOf(1, null)) becomes {"a":[1,null]}.
        return JSONObject().apply {
            put("event", rpcEvent.event)
            put("data", convertToJson(rpcEvent.data))
            put("timestamp", rpcEvent.timestamp)
            put("origin", rpcEvent.origin)
        }.toString()
    }
}
