/*
 * Chooses its behaviour by variant: 0 turns a ConfigKeysHolder's keys into text, and any other
 * value reports whether a ReferenceHolder's reference has been cleared.
 */
package app.config.functions

class ConfigKeyFunction(private val variant: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // A p1 of the wrong holder type throws ClassCastException at the cast.
        return when (variant) {
            0 -> {
                val holder = p1 as ConfigKeysHolder
                "config_keys=${holder.keys}"
            }

            else -> {
                val holder = p1 as ReferenceHolder
                holder.reference.get() == null
            }
        }
    }

    companion object {
        /**
         * Shared instances let callers reuse one object for each variant.
         */
        val nullCheckFunction: ConfigKeyFunction = ConfigKeyFunction(1)
        val configKeysFunction: ConfigKeyFunction = ConfigKeyFunction(0)
    }
}
