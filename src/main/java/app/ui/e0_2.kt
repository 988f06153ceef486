package app.ui

import androidx.compose.material3.ColorScheme

/** material3's ColorScheme fields under their R8 names (declaration order), as packed longs. */
object e0_2 {
    /** background */
    @JvmStatic
    fun n(scheme: ColorScheme): Long = scheme.background.value.toLong()

    /** onBackground */
    @JvmStatic
    fun o(scheme: ColorScheme): Long = scheme.onBackground.value.toLong()

    /** surface */
    @JvmStatic
    fun p(scheme: ColorScheme): Long = scheme.surface.value.toLong()

    /** onSurface */
    @JvmStatic
    fun q(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()

    /** surfaceVariant */
    @JvmStatic
    fun r(scheme: ColorScheme): Long = scheme.surfaceVariant.value.toLong()

    /** onSurfaceVariant */
    @JvmStatic
    fun s(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()

    /** outline */
    @JvmStatic
    fun A(scheme: ColorScheme): Long = scheme.outline.value.toLong()
}
