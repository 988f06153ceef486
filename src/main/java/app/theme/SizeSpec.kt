package app.theme

import androidx.compose.runtime.staticCompositionLocalOf

/** The checkout screen's spacing, in dp, as the decompiled layouts read it from [SizeTokens.current]. */
class SizeSpec(@JvmField val spacingLarge: Float, @JvmField val spacingMedium: Float = 8f)

object SizeTokens {
    @JvmField
    val current = staticCompositionLocalOf { SizeSpec(16f) }
}
