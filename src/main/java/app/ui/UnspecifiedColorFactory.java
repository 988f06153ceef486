/*
 * Supplies a new e2.u_2 wrapping the constant e2.u_2.b on every invoke, from one shared instance
 * that holds no state.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class UnspecifiedColorFactory implements Function0 {
    public static final UnspecifiedColorFactory instance = new UnspecifiedColorFactory();

    @Override
    public final Object invoke() {
        long unspecified = e2.u_2.b;
        return new e2.u_2(unspecified);
    }
}
