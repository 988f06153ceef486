/*
 * A singleton ButtonComposable marker. equals accepts any EmptyState, hashCode returns a fixed
 * constant and toString gives "Empty", so every instance counts as the same value.
 */
package app.state;

import app.shared.ButtonComposable;

public final class EmptyState extends ButtonComposable {

    public static final EmptyState INSTANCE = new EmptyState();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EmptyState)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -512164572;
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
