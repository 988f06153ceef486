/*
 * A singleton SharedUtils marker. equals accepts any IdleState, hashCode returns a fixed constant
 * and toString gives "Idle", so every instance counts as equal.
 */
package app.state;

import app.ui.util.SharedUtils;

public final class IdleState extends SharedUtils {

    public static final IdleState INSTANCE = new IdleState();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IdleState)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1357097767;
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
