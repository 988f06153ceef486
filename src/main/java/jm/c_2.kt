package jm

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.payment2.ThemeMode

/** Reports the system theme under its R8 name. */
object c_2 {
    /** Hands [callback] the system's light or dark setting, again whenever it changes. */
    @Composable
    @JvmStatic
    fun e(callback: (ThemeMode) -> Unit) {
        val mode = if (isSystemInDarkTheme()) ThemeMode.DARK else ThemeMode.LIGHT
        LaunchedEffect(mode) { callback(mode) }
    }
}
