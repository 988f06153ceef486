/*
 * Gives Java callers Compose's Row measure policy through one static method, which passes the
 * arrangement, vertical alignment, composer and changed flags straight to RowKt.rowMeasurePolicy.
 */
package h0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** foundation-layout's RowKt under its R8 name. */
public final class q1_2 {
    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
