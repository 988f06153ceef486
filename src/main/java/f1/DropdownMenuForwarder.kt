@file:JvmName("DropdownMenuForwarder")

package f1

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import j1.v_2

/** material3's DropdownMenu for [i_2.a] (Java may not call its mangled name); the colour comes as a long, the content is decompiled code. */
@Composable
fun dropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, shape: Shape, containerColor: Long, content: Any) =
    DropdownMenu(expanded, onDismissRequest, shape = shape, containerColor = Color(containerColor.toULong()),
        content = v_2.lambda<@Composable ColumnScope.() -> Unit>(content))
