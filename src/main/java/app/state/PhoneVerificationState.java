/*
 * A value holding one flag, showPhoneVerification. Equality, hashing and the text form all come
 * from that flag alone.
 */
package app.state;

import app.coroutine.StringBuilderFormatter;

public final class PhoneVerificationState {

    public final boolean showPhoneVerification;

    /**
     * The no-argument form delegates to the main constructor with false.
     */
    public PhoneVerificationState() {
        this(false);
    }

    public PhoneVerificationState(boolean showPhoneVerification) {
        this.showPhoneVerification = showPhoneVerification;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PhoneVerificationState)) return false;
        PhoneVerificationState phoneVerificationState = (PhoneVerificationState) o;
        return this.showPhoneVerification == phoneVerificationState.showPhoneVerification;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so only two hash values occur.
        return Boolean.hashCode(showPhoneVerification);
    }

    @Override
    public String toString() {
        // Builds "PhoneVerificationState(showPhoneVerification=" and hands the flag and the
        // closing ')' to the formatter.
        return StringBuilderFormatter.appendBooleanAndChar(
                new StringBuilder("PhoneVerificationState(showPhoneVerification="),
                showPhoneVerification,
                ')'
        );
    }
}
