package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.ui.Modifier

/** material3's ExposedDropdownMenuBoxScope members under their R8 names, with the scope first. */
@OptIn(ExperimentalMaterial3Api::class)
object j3_2 {
    /** menuAnchor of a field that is not typed into; R8 dropped the constant anchor type. */
    @JvmStatic
    fun b(scope: ExposedDropdownMenuBoxScope, enabled: Boolean): Modifier =
        with(scope) { Modifier.menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable, enabled) }
}
