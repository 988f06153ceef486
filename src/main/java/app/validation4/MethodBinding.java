/*
 * Bundles a reflective Method with a receiver and one argument; this class only stores the three.
 */
package app.validation4;

import java.lang.reflect.Method;

public final class MethodBinding {
    public final Method method;
    public final Object receiver;
    public final Object argument;

    public MethodBinding(Method method, Object receiver, Object argument) {
        this.method = method;
        this.receiver = receiver;
        this.argument = argument;
    }
}
