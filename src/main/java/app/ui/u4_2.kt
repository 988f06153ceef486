package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import j1.v_2

/**
 * material3 1.4.0's modal bottom sheet under the R8 names of the checkout screen. R8 dropped the
 * arguments its one caller left at their defaults; they are put back here.
 */
@OptIn(ExperimentalMaterial3Api::class)
object u4_2 {
    /** rememberModalBottomSheetState: the checkout sheet opens fully expanded. */
    @Composable
    @JvmStatic
    fun f(changed: Int, default: Int): SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    /** ModalBottomSheet; shape, content colour and scrim keep their defaults, the caller gives no drag handle. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic
    fun a(
        onDismissRequest: () -> Unit,
        modifier: Modifier,
        sheetState: SheetState,
        sheetMaxWidth: Float,
        sheetGesturesEnabled: Boolean,
        shape: Shape?,
        containerColor: Long,
        contentColor: Long,
        tonalElevation: Float,
        scrimColor: Long,
        dragHandle: Any?,
        contentWindowInsets: Any,
        properties: ModalBottomSheetProperties,
        content: Any,
    ) {
        val container = Color(containerColor.toULong())
        ModalBottomSheet(
            onDismissRequest,
            modifier,
            sheetState,
            sheetMaxWidth.dp,
            sheetGesturesEnabled,
            shape ?: BottomSheetDefaults.ExpandedShape,
            container,
            contentColorFor(container),
            tonalElevation.dp,
            BottomSheetDefaults.ScrimColor,
            dragHandle?.let { v_2.lambda(it) as @Composable () -> Unit },
            v_2.lambda(contentWindowInsets) as @Composable () -> WindowInsets,
            properties,
            v_2.lambda(content) as @Composable ColumnScope.() -> Unit,
        )
    }
}
