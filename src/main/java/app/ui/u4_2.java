package app.ui;

import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;

/**
 * material3's ModalBottomSheet under its R8 name: R8 dropped the constant second changed-flags
 * argument of its one caller, so this hands on to {@link ModalSheetKt#ModalSheet} with it (0).
 */
public final class u4_2 {
    public static void a(Function0 onDismissRequest, Modifier modifier, SheetState sheetState, float sheetMaxWidth,
            boolean sheetGesturesEnabled, Shape shape, long containerColor, long contentColor, float tonalElevation,
            long scrimColor, Object dragHandle, Object contentWindowInsets, ModalBottomSheetProperties properties,
            Object content, Composer composer, int changed) {
        ModalSheetKt.ModalSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape,
                containerColor, contentColor, tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties,
                content, composer, changed, 0);
    }
}
