/*
 * Composes content inside `d_2.f` for a `UiMode` and captures two things: the material3 background
 * it sees and the palette `DefaultThemes.typography` provides. It checks that DARK and LIGHT give
 * the dark and light values.
 */
package jb

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import app.theme.DefaultThemes
import com.selbenor.android.sdk.common.api.models.order.UiMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CheckoutThemeTest {
    /** The background of the material3 scheme and the palette that content under the theme sees. */
    private fun seenUnder(mode: UiMode): Pair<Any, Any?> {
        // Set only from inside the composition, so it stays null until the content has composed.
        var seen: Pair<Any, Any?>? = null
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            d_2.f(mode) { seen = MaterialTheme.colorScheme.background to DefaultThemes.typography.current }
        }
        // `setContent` only queues the composition on the main looper; idling it runs that work,
        // so `seen` is filled before `!!` reads it.
        shadowOf(Looper.getMainLooper()).idle()
        return seen!!
    }

    @Test
    fun darkAndLightModesGiveTheTreesSchemesAndPalettes() {
        val dark = seenUnder(UiMode.DARK)
        assertEquals(DefaultThemes.darkTextTheme.background, dark.first)
        // `assertSame`: the palette must be that very object, not an equal copy.
        assertSame(DefaultThemes.darkPalette, dark.second)
        val light = seenUnder(UiMode.LIGHT)
        assertEquals(DefaultThemes.lightTextTheme.background, light.first)
        assertSame(DefaultThemes.lightPalette, light.second)
    }
}
