package p0

import androidx.compose.material3.LocalContentColor

/** material3's LocalContentColor under its R8 holder. */
object e_2 {
    @JvmField
    val b = LocalContentColor
}
