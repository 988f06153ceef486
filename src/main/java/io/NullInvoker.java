/*
 * Provides one shared three-argument function that ignores its arguments and always returns null.
 */
package io;

import app.functions.LambdaFunction;

public final class NullInvoker implements LambdaFunction {
    public static final NullInvoker INSTANCE = new NullInvoker();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return null;
    }
}
