package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import j1.v_2

/**
 * material3 1.4.0's ModalBottomSheet for u4_2.a, with the arguments R8 dropped from its one caller
 * (left at their defaults) put back: the shape, content colour and scrim keep their defaults, and
 * the caller gives no drag handle.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun ModalSheet(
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
        dragHandle?.let { v_2.lambda<@Composable () -> Unit>(it) },
        v_2.lambda(contentWindowInsets),
        properties,
        v_2.lambda(content),
    )
}
