package checks

object Preconditions {
    /** Fails a precondition, as `require` does. */
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
