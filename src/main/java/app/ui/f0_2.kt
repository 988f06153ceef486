package app.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/** material3's ColorSchemeKt under its R8 name, taking colours as packed longs. */
object f0_2 {
    /** LocalColorScheme (material3 keeps it internal to Kotlin; its getter is public). */
    @JvmField
    val a: ProvidableCompositionLocal<ColorScheme> = ColorSchemeLocal.get()

    /**
     * lightColorScheme with the ten colours the callers give. R8 kept the default mask, whose clear
     * bits (0, 1, 5, 6, 13 to 17 and 26) are these ten slots, and dropped the other arguments.
     */
    @JvmStatic
    fun e(
        primary: Long, onPrimary: Long, secondary: Long, onSecondary: Long, background: Long,
        onBackground: Long, surface: Long, onSurface: Long, surfaceVariant: Long, outline: Long,
        @Suppress("UNUSED_PARAMETER") mask: Int,
    ): ColorScheme = lightColorScheme(
        primary = Color(primary.toULong()), onPrimary = Color(onPrimary.toULong()),
        secondary = Color(secondary.toULong()), onSecondary = Color(onSecondary.toULong()),
        background = Color(background.toULong()), onBackground = Color(onBackground.toULong()),
        surface = Color(surface.toULong()), onSurface = Color(onSurface.toULong()),
        surfaceVariant = Color(surfaceVariant.toULong()), outline = Color(outline.toULong()),
    )

    /** The ColorScheme constructor, in its own order; Java cannot call it (its Colors are value classes). */
    @JvmStatic
    fun colorScheme(
        primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long,
        inversePrimary: Long, secondary: Long, onSecondary: Long, secondaryContainer: Long,
        onSecondaryContainer: Long, tertiary: Long, onTertiary: Long, tertiaryContainer: Long,
        onTertiaryContainer: Long, background: Long, onBackground: Long, surface: Long,
        onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long, surfaceTint: Long,
        inverseSurface: Long, inverseOnSurface: Long, error: Long, onError: Long,
        errorContainer: Long, onErrorContainer: Long, outline: Long, outlineVariant: Long,
        scrim: Long, surfaceBright: Long, surfaceDim: Long, surfaceContainer: Long,
        surfaceContainerHigh: Long, surfaceContainerHighest: Long, surfaceContainerLow: Long,
        surfaceContainerLowest: Long, primaryFixed: Long, primaryFixedDim: Long,
        onPrimaryFixed: Long, onPrimaryFixedVariant: Long, secondaryFixed: Long,
        secondaryFixedDim: Long, onSecondaryFixed: Long, onSecondaryFixedVariant: Long,
        tertiaryFixed: Long, tertiaryFixedDim: Long, onTertiaryFixed: Long,
        onTertiaryFixedVariant: Long,
    ): ColorScheme = ColorScheme(
        Color(primary.toULong()), Color(onPrimary.toULong()), Color(primaryContainer.toULong()),
        Color(onPrimaryContainer.toULong()), Color(inversePrimary.toULong()),
        Color(secondary.toULong()), Color(onSecondary.toULong()),
        Color(secondaryContainer.toULong()), Color(onSecondaryContainer.toULong()),
        Color(tertiary.toULong()), Color(onTertiary.toULong()), Color(tertiaryContainer.toULong()),
        Color(onTertiaryContainer.toULong()), Color(background.toULong()),
        Color(onBackground.toULong()), Color(surface.toULong()), Color(onSurface.toULong()),
        Color(surfaceVariant.toULong()), Color(onSurfaceVariant.toULong()),
        Color(surfaceTint.toULong()), Color(inverseSurface.toULong()),
        Color(inverseOnSurface.toULong()), Color(error.toULong()), Color(onError.toULong()),
        Color(errorContainer.toULong()), Color(onErrorContainer.toULong()),
        Color(outline.toULong()), Color(outlineVariant.toULong()), Color(scrim.toULong()),
        Color(surfaceBright.toULong()), Color(surfaceDim.toULong()),
        Color(surfaceContainer.toULong()), Color(surfaceContainerHigh.toULong()),
        Color(surfaceContainerHighest.toULong()), Color(surfaceContainerLow.toULong()),
        Color(surfaceContainerLowest.toULong()), Color(primaryFixed.toULong()),
        Color(primaryFixedDim.toULong()), Color(onPrimaryFixed.toULong()),
        Color(onPrimaryFixedVariant.toULong()), Color(secondaryFixed.toULong()),
        Color(secondaryFixedDim.toULong()), Color(onSecondaryFixed.toULong()),
        Color(onSecondaryFixedVariant.toULong()), Color(tertiaryFixed.toULong()),
        Color(tertiaryFixedDim.toULong()), Color(onTertiaryFixed.toULong()),
        Color(onTertiaryFixedVariant.toULong()),
    )
}
