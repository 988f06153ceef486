/*
 * Checkout state carrying a domain error; equality and hash code depend on that error alone.
 */
package app.state

import app.validation3.CheckoutError

class ErrorState2(
    val domainError: CheckoutError,
): CheckoutState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorState2) return false

        return domainError == other.domainError
    }

    override fun hashCode(): Int = domainError.hashCode()

    /**
     * The text reads Error, not the class name.
     */
    override fun toString(): String = "Error(domainError=$domainError)"

}
