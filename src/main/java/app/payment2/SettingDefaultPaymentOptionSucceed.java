/*
 * Singleton SuccessMessage; any instance equals any other of its class, so the fixed hash code is
 * consistent with equals.
 */
package app.payment2;

public final class SettingDefaultPaymentOptionSucceed extends SuccessMessage {
    public static final SettingDefaultPaymentOptionSucceed INSTANCE = new SettingDefaultPaymentOptionSucceed();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SettingDefaultPaymentOptionSucceed;
    }

    public final int hashCode() {
        return -897356951;
    }

    public final String toString() {
        return "SettingDefaultPaymentOptionSucceed";
    }
}
