/*
 * Singleton NetworkProvider: every VerveProvider is equal to every other, all share one constant
 * hash, and each prints as "Verve".
 */
package app.verve;

import app.network.NetworkProvider;

public final class VerveProvider extends NetworkProvider {
    public static final VerveProvider INSTANCE = new VerveProvider();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VerveProvider)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // A constant hash is consistent with equals, which treats every instance as equal.
        return -1229420142;
    }

    public String toString() {
        return "Verve";
    }
}
