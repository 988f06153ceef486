package app.ui.util;

import androidx.compose.runtime.Composer;
import j1.v_2;
import kotlin.jvm.functions.Function2;
import w2.h_2;

/** An R8 outline of every layout node's update: it sets the composite key hash and hands back the modifier setter. */
public final class SharedUtils {
    public static Function2 setupComposition(h_2 node, Composer composer, int compositeKeyHash, Composer composer2) {
        v_2.wrap(composer).set(compositeKeyHash, h_2.j);
        return h_2.d;
    }
}
