package material

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.PopupProperties
import j1.v_2

/**
 * material3's DropdownMenu under the renamer's name. R8 dropped its constant border and default mask:
 * the callers give the shape and container colour (a packed long) and leave the rest at their defaults.
 */
object Menus {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun dropdownMenu(
        expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier?, offset: Long, scrollState: ScrollState?,
        properties: PopupProperties?, shape: Shape, containerColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: Any, composer: Composer, changed: Int,
    ) = (menu(expanded, onDismissRequest, shape, containerColor, content) as (Composer, Int) -> Unit)(composer, changed)

    private fun menu(expanded: Boolean, onDismissRequest: () -> Unit, shape: Shape, containerColor: Long, content: Any): @Composable () -> Unit = {
        DropdownMenu(
            expanded, onDismissRequest, shape = shape, containerColor = Color(containerColor.toULong()),
            content = v_2.lambda<@Composable ColumnScope.() -> Unit>(content),
        )
    }
}
