package jb

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.unit.dp
import app.theme.DefaultThemes
import com.selbenor.android.sdk.common.api.models.order.UiMode
import j1.v_2
import theme.ThemeDefaults
import theme.ThemeShapes

/** The checkout screen's theme under its R8 name. */
object d_2 {
    /**
     * The order's [mode] picks the light or dark theme; AUTO and no mode follow the system
     * setting. [content] gets the material3 colour scheme and the palette DefaultThemes builds for
     * it (DefaultThemes.typography is the palette's local), and the screen's shapes.
     */
    @Composable
    @JvmStatic
    fun f(mode: UiMode?, content: @Composable () -> Unit) {
        val dark = when (mode) {
            UiMode.DARK -> true
            UiMode.LIGHT -> false
            else -> isSystemInDarkTheme()
        }
        @Suppress("UNCHECKED_CAST")
        val screen: @Composable () -> Unit = v_2.lambda(content)
        MaterialTheme(colorScheme = if (dark) DefaultThemes.darkTextTheme else DefaultThemes.lightTextTheme) {
            CompositionLocalProvider(
                DefaultThemes.typography provides if (dark) DefaultThemes.darkPalette else DefaultThemes.lightPalette,
                ThemeDefaults.defaultShape provides ThemeShapes(RoundedCornerShape(8.dp)),
                content = screen,
            )
        }
    }
}
