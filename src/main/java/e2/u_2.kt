package e2

import androidx.compose.ui.graphics.Color

/** The Color value class's members under their R8 names, on the packed long the Java files hold. */
object u_2 {
    /** Color.Unspecified. */
    @JvmField
    val h: Long = Color.Unspecified.value.toLong()

    /** Color's box: the Color object a generic slot holds. */
    @JvmStatic
    fun box(color: Long): Any = Color(color.toULong())

    /** Color.copy(alpha = alpha). */
    @JvmStatic
    fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** Color.equals. */
    @JvmStatic
    fun c(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    /** Color.toString. */
    @JvmStatic
    fun i(color: Long): String = Color(color.toULong()).toString()
}
