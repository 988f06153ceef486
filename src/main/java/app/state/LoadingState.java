/*
 * A singleton ButtonComposable marker. equals accepts any LoadingState and hashCode is a fixed
 * constant. toString gives "Loading", the same text LoadingOperation prints.
 */
package app.state;

import app.shared.ButtonComposable;

public final class LoadingState extends ButtonComposable {

    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoadingState)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -603406509;
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
