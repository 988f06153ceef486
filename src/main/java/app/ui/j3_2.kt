package app.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import j1.v_2

/** material3's ExposedDropdownMenuBoxScope members under their R8 names, with the scope first. */
@OptIn(ExperimentalMaterial3Api::class)
object j3_2 {
    /** menuAnchor of a field that is not typed into; R8 dropped the constant anchor type. */
    @JvmStatic
    fun b(scope: ExposedDropdownMenuBoxScope, enabled: Boolean): Modifier =
        with(scope) { Modifier.menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable, enabled) }

    /**
     * ExposedDropdownMenu; R8 dropped its constant border, and a null scroll state stands for the
     * default one. Colour and elevations come as a packed long and floats; the content is
     * decompiled code.
     */
    @Composable
    @JvmStatic
    fun a(
        scope: ExposedDropdownMenuBoxScope, expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier,
        scrollState: ScrollState?, matchAnchorWidth: Boolean, shape: Shape, containerColor: Long, tonalElevation: Float,
        shadowElevation: Float, content: Any,
    ) = with(scope) {
        ExposedDropdownMenu(
            expanded, onDismissRequest, modifier, scrollState ?: rememberScrollState(), matchAnchorWidth, shape,
            Color(containerColor.toULong()), Dp(tonalElevation), Dp(shadowElevation),
            content = v_2.lambda<@Composable ColumnScope.() -> Unit>(content),
        )
    }
}
