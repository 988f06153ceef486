/*
 * Zero-argument function that returns a new, empty LinkedHashMap on each call, so no map is ever
 * shared between callers.
 */
package app.util.map

import java.util.LinkedHashMap

object LinkedHashMapFactory : Function0<LinkedHashMap<Any, Any>> {
    override fun invoke(): LinkedHashMap<Any, Any> {
        return LinkedHashMap()
    }
}
