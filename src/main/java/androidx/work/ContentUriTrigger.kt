/*
 * Pairs a Uri with the flag b as a value type; equals requires exactly the same class and compares
 * uri then b, and hashCode combines both fields consistently with equals.
 */
package androidx.work

import android.net.Uri

class ContentUriTrigger(
    public val b: Boolean,
    /**
     * Gets the Uri
     *
     * @return Returns Uri
     */
    public val uri: Uri,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (ContentUriTrigger::class.java != other?.javaClass) {
            return false
        }
        other as ContentUriTrigger
        if (uri != other.uri) {
            return false
        }
        return b == other.b
    }

    override fun hashCode(): Int {
        val result = uri.hashCode() * 31
        return b.hashCode() + result
    }
}
