/*
 * A passing validation result. check runs the predicate on value and stays valid when it returns
 * true. Otherwise it switches to an InvalidValue carrying the failure message and the same tag,
 * mode and errorHandler. resolve simply returns value.
 */
package app.validation4;

import app.validation3.CheckoutError;

import kotlin.jvm.functions.Function1;

public final class ValidValue extends CheckoutError {
    public final Object value;
    public final String tag;
    public final ValidationMode mode;
    public final SdkContext errorHandler;

    public ValidValue(Object value,
                      String tag,
                      ValidationMode mode,
                      SdkContext errorHandler) {

        if (value == null) {
            throw new NullPointerException();
        }

        this.value = value;
        this.tag = tag;
        this.errorHandler = errorHandler;
        this.mode = mode;
    }

    @Override
    public CheckoutError check(String message,
                               Function1<Object, Boolean> predicate) {

        Object outcome = predicate.invoke(value);
        // The cast and unboxing throw if the predicate returns null or a non-Boolean.
        boolean passed = (Boolean) outcome;

        if (passed) {
            return this;
        } else {
            return new InvalidValue(
                    value,
                    tag,
                    message,
                    errorHandler,
                    mode
            );
        }
    }

    @Override
    public Object resolve() {
        return value;
    }
}
