/*
 * A singleton ButtonComposable marker. equals accepts any ErrorState, hashCode returns a fixed
 * constant and toString gives "Error", so every instance counts as the same value.
 */
package app.state;

import app.shared.ButtonComposable;

public final class ErrorState extends ButtonComposable {

    public static final ErrorState INSTANCE = new ErrorState();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ErrorState)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -512013857;
    }

    @Override
    public String toString() {
        return "Error";
    }
}
