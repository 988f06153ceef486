package app.material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import j1.v_2

/**
 * material3's DropdownMenuItem under the renamer's name, for decompiled Kotlin, which hands its
 * composer on. R8 dropped the constant trailing icon and interaction source but kept the default
 * [mask], by DropdownMenuItem's own parameter positions; the text and icon are decompiled code.
 */
object ListItems {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun listItem(
        text: Any, onClick: () -> Unit, modifier: Modifier?, leadingIcon: Any?, enabled: Boolean, colors: MenuItemColors?,
        contentPadding: PaddingValues, composer: Composer, changed: Int, mask: Int,
    ) = (item(text, onClick, modifier, leadingIcon, enabled, colors, contentPadding, mask) as (Composer, Int) -> Unit)(composer, 0)

    private fun item(
        text: Any, onClick: () -> Unit, modifier: Modifier?, leadingIcon: Any?, enabled: Boolean, colors: MenuItemColors?,
        contentPadding: PaddingValues, mask: Int,
    ): @Composable () -> Unit = {
        fun given(position: Int) = mask and (1 shl position) == 0
        DropdownMenuItem(
            text = v_2.lambda(text),
            onClick = onClick,
            modifier = if (given(2) && modifier != null) modifier else Modifier,
            leadingIcon = if (given(3)) leadingIcon?.let { v_2.lambda<@Composable () -> Unit>(it) } else null,
            enabled = if (given(5)) enabled else true,
            colors = if (given(6) && colors != null) colors else MenuDefaults.itemColors(),
            contentPadding = if (given(7)) contentPadding else MenuDefaults.DropdownMenuItemContentPadding,
        )
    }
}
