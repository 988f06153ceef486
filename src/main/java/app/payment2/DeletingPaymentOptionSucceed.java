/*
 * Singleton SuccessMessage; every instance equals every other instance of the class, so one fixed
 * hash code keeps hashing consistent with equals.
 */
package app.payment2;

public final class DeletingPaymentOptionSucceed extends SuccessMessage {
    public static final DeletingPaymentOptionSucceed INSTANCE = new DeletingPaymentOptionSucceed();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof DeletingPaymentOptionSucceed;
    }

    public final int hashCode() {
        return 509683840;
    }

    public final String toString() {
        return "DeletingPaymentOptionSucceed";
    }
}
