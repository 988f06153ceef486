package r1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import j1.v_2;

/** The runtime's rememberComposableLambda under its R8 name; R8 dropped the constant tracked flag and changed flags. */
public final class e_2 {
    public static ComposableLambda d(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, v_2.lambda(block), composer, 0);
    }
}
