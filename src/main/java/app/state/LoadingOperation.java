/*
 * A singleton SharedUtils marker. equals accepts any LoadingOperation and hashCode is a fixed
 * constant. toString gives "Loading", the same text LoadingState prints.
 */
package app.state;

import app.ui.util.SharedUtils;

public final class LoadingOperation extends SharedUtils {

    public static final LoadingOperation INSTANCE = new LoadingOperation();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoadingOperation)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -555200247;
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
