package app.state;

import app.shared.ButtonComposable;

/**
 * A singleton ButtonComposable marker. equals accepts any SuccessState and hashCode is a fixed
 * constant. toString gives "Success", the same text SuccessResult prints.
 */
public final class SuccessState extends ButtonComposable {

    public static final SuccessState INSTANCE = new SuccessState();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SuccessState)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1487740442;
    }

    @Override
    public String toString() {
        return "Success";
    }
}
