/*
 * A singleton CheckoutState marker. equals accepts any SuccessResult and hashCode is a fixed
 * constant. toString gives "Success", the same text SuccessState prints.
 */
package app.state;

public final class SuccessResult extends CheckoutState {

    public static final SuccessResult INSTANCE = new SuccessResult();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SuccessResult)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1272007471;
    }

    @Override
    public String toString() {
        return "Success";
    }
}
