/*
 * Wraps one long value in an immutable holder object.
 */
package io;

public final class Handle {
    public final long value;

    public Handle(long value) {
        this.value = value;
    }
}
