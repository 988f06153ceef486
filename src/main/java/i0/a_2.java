package i0;

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

/** foundation-layout's InlineClassHelperKt under its R8 name. */
public final class a_2 {
    public static void a(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }
}
