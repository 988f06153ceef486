/*
 * Holds two flags, whether an account exists and whether its email is verified, as a ContextResult
 * value. Equality, hashing and the text form all use both flags.
 */
package app.payment2;

public final class AccountStatus implements ContextResult {
    public final boolean emailVerified;
    public final boolean exists;

    /**
     * The first argument sets exists and the second sets emailVerified, which is the reverse of
     * the order the fields are declared in.
     */
    public AccountStatus(boolean z, boolean z2) {
        this.exists = z;
        this.emailVerified = z2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AccountStatus) {
                AccountStatus accountStatus = (AccountStatus) obj;
                return this.exists == accountStatus.exists && this.emailVerified == accountStatus.emailVerified;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is 31 times exists' hash plus emailVerified's hash. For exists true and
        // emailVerified false that is 1231*31 + 1237 = 39398.
        return Boolean.hashCode(this.emailVerified) + (Boolean.hashCode(this.exists) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("Success(exists=");
        sb.append(this.exists);
        sb.append(", emailVerified=");
        sb.append(this.emailVerified);
        sb.append(')');
        return sb.toString();
    }
}
