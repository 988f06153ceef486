package u2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.LookaheadScopeKt;
import j1.v_2;
import kotlin.jvm.functions.Function3;

/** ui's LookaheadScope under its R8 name; the content is decompiled code. */
public final class g0_2 {
    public static void a(Object content, Composer composer, int changed) {
        LookaheadScopeKt.LookaheadScope((Function3) v_2.lambda(content), composer, changed);
    }
}
