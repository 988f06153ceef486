/*
 * Static entry points that forward to Compose UI: one runs content inside a LookaheadScope, and
 * the other adds an onGloballyPositioned callback to a modifier.
 */
package u2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LookaheadScopeKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import kotlin.jvm.functions.Function1;
import j1.v_2;
import kotlin.jvm.functions.Function3;

/** ui's LookaheadScope (the content is decompiled code) and onGloballyPositioned under their R8 holder. */
public final class g0_2 {
    public static void a(Object content, Composer composer, int changed) {
        // The content goes through v_2.lambda and is cast to Function3 before LookaheadScope takes
        // it.
        LookaheadScopeKt.LookaheadScope((Function3) v_2.lambda(content), composer, changed);
    }

    public static Modifier p(Modifier modifier, Function1 onGloballyPositioned) {
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onGloballyPositioned);
    }
}
