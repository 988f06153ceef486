/*
 * Keeps extras in an insertion-ordered map and bases equality, hashing and text solely on its
 * contents.
 */
package creationextras

abstract class CreationExtras {

    // map of keys to their associated values
    @JvmField
    val extrasMap: LinkedHashMap<Any?, Any?> = LinkedHashMap()

    /**
     * Equality ignores the concrete subclass and map order, so two different subclasses holding
     * the same entries compare equal.
     */
    final override fun equals(other: Any?): Boolean {
        return if (other is CreationExtras) {
            extrasMap == other.extrasMap
        } else false
    }

    final override fun hashCode(): Int {
        return extrasMap.hashCode()
    }

    final override fun toString(): String {
        return "CreationExtras(extras=$extrasMap)"
    }
}
