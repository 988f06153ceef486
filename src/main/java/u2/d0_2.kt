package u2

import androidx.compose.ui.layout.LayoutCoordinates

/** ui's LayoutCoordinates members under their R8 names, with the coordinates first. */
object d0_2 {
    /** The size, packed as IntSize packs it (width in the upper 32 bits). */
    @JvmStatic
    fun f(coordinates: LayoutCoordinates): Long = coordinates.size.packedValue
}
