package j1

/** R8's outlined `require` failure: throws IllegalArgumentException with the message. */
object h_2 {
    @JvmStatic
    fun s(message: String): Nothing = throw IllegalArgumentException(message)
}
