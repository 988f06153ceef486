/*
 * JSONObject read helpers: an absent or JSON-null key yields null or an empty list instead of
 * throwing.
 */
package com.appsflyer.pluginbridge.parser

import org.json.JSONObject

internal fun JSONObject.optStringList(key: String): List<String> {
    val rawArray = optJSONArray(key) ?: return emptyList()
    // Each element is read as a string, so the result keeps the array's length and order.
    return (0 until rawArray.length()).map { index -> rawArray.optString(index, "") }
}

internal fun JSONObject.optNullableBoolean(key: String): Boolean? {
    if (!has(key) || isNull(key)) return null
    // Reached only when a non-null value exists; a value that cannot be read as a boolean yields
    // false.
    return optBoolean(key, false)
}

internal fun JSONObject.optNullableString(key: String): String? {
    if (!has(key) || isNull(key)) return null
    return optString(key, "")
}
