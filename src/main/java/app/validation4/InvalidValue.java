/*
 * A failed validation result. The constructor builds the ValidationException once, with a trimmed
 * stack trace. check returns this unchanged, so once a chain fails every later predicate is
 * skipped. resolve acts on mode: STRICT throws the stored exception, LOG writes a debug line and
 * returns null, and QUIET returns null.
 */
package app.validation4;

import android.util.Log;

import app.errors.ValidationException;

import app.text.IntToStringHelper;

import app.validation3.CheckoutError;

import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.i0_2;
import kotlin.collections.w_2;
import kotlin.collections.y_2;
import kotlin.jvm.functions.Function1;

public final class InvalidValue extends CheckoutError {
    public final Object value;
    public final String tag;
    public final String message;
    public final ValidationMode mode;
    public final ValidationException exception;

    public InvalidValue(Object value,
                        String tag,
                        String message,
                        SdkContext errorHandler,
                        ValidationMode mode) {

        // A null value fails before any field is assigned.
        if (value == null) {
            throw new NullPointerException();
        }

        this.value     = value;
        this.tag       = tag;
        this.message   = message;
        this.mode      = mode;

        // The exception message is the check message plus " value: " and the value, the same text
        // LOG mode writes.
        ValidationException ex = new ValidationException(message + " value: " + value);

        // Drop the two innermost frames from the stack trace
        StackTraceElement[] fullStack = ex.getStackTrace();

        // For a 10-frame stack, target is 8, so indices 2 to 9 are kept; stacks of two or fewer
        // frames give target 0.
        int target = fullStack.length - 2;
        if (target < 0) {
            target = 0;
        }

        if (target < 0) {
            okio.a_2.f(IntToStringHelper.format(target, "Requested element count ", " is less than zero."));
            throw null;
        }

        List trimmed;
        if (target == 0) {
            trimmed = i0_2.a;
        } else {
            int size = fullStack.length;
            if (target >= size) {
                trimmed = w_2.I(fullStack);
            } else if (target == 1) {
                trimmed = y_2.c(fullStack[size - 1]);
            } else {
                ArrayList tally = new ArrayList(target);
                for (int offset = size - target; offset < size; offset++) {
                    tally.add(fullStack[offset]);
                }
                trimmed = tally;
            }
        }

        // The kept frames replace the exception's stack, so resolve later throws it with this
        // trace and not a trace from resolve.
        ex.setStackTrace((StackTraceElement[]) ((Collection) trimmed).toArray(new StackTraceElement[0]));
        this.exception = ex;
    }

    @Override
    public CheckoutError check(String message, Function1<Object, Boolean> predicate) {
        return this;
    }

    @Override
    public Object resolve() {
        // The branches depend on declaration order in ValidationMode (0 STRICT, 1 LOG, 2 QUIET),
        // so reordering the constants changes behaviour.
        int idx = mode.ordinal();

        if (idx == 0) {
            throw sneakyThrow(exception);
        } else if (idx == 1) {
            Object v = value;
            Log.d(tag, message + " value: " + v);
            return null;
        } else if (idx == 2) {
            return null;
        } else {
            // Reached only if ValidationMode gains a fourth constant.
            throw new NoWhenBranchMatchedException();
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
