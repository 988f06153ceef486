package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.settings.email.EmailSettingsScreen
import j1.v_2

/** material3 composables under their R8 holder; Dp and Color values come as floats and longs. */
@OptIn(ExperimentalMaterial3Api::class)
object q5_2 {
    /** ExposedDropdownMenuBox; the content is decompiled code. */
    @Composable
    @JvmStatic
    fun c(expanded: Boolean, onExpandedChange: (Boolean) -> Unit, modifier: Modifier, content: Any) {
        ExposedDropdownMenuBox(expanded, onExpandedChange, modifier, v_2.lambda<@Composable ExposedDropdownMenuBoxScope.() -> Unit>(content))
    }

    /** HorizontalDivider. */
    @Composable
    @JvmStatic
    @JvmName("e")
    fun e(modifier: Modifier = Modifier, thickness: Dp, color: Color) = HorizontalDivider(modifier, thickness, color)

    /**
     * Button; R8 dropped the border, content padding and interaction source, which keep their
     * defaults. The content is decompiled code.
     */
    @Composable
    @JvmStatic
    fun n(
        onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape = ButtonDefaults.shape,
        colors: ButtonColors = ButtonDefaults.buttonColors(), elevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
        content: Any,
    ) = Button(onClick, modifier, enabled, shape, colors, elevation, content = v_2.lambda<@Composable RowScope.() -> Unit>(content))

    /**
     * Button, for decompiled Kotlin, which hands its composer on: its only caller's content (the
     * email field's "Log in", EmailSettingsScreen.listLambda), content padding and interaction source
     * were dropped by R8 as constants; the flag after the modifier is a running request's, which
     * keeps the button from being pressed again.
     */
    @JvmStatic
    fun d(
        onClick: () -> Unit, modifier: Modifier, loading: Boolean, shape: Shape, colors: ButtonColors, elevation: ButtonElevation?,
        border: BorderStroke?, composer: Composer, changed: Int,
    ) {
        val button: @Composable () -> Unit = {
            Button(onClick, modifier, !loading, shape, colors, elevation, border, content = v_2.lambda(EmailSettingsScreen.listLambda))
        }
        @Suppress("UNCHECKED_CAST")
        (button as (Composer, Int) -> Unit)(composer, changed)
    }
}
