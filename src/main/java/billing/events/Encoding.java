/*
 * A value wrapping a non-null encoding name. Equality and hashing depend only on that name, and
 * toString quotes it.
 */
package billing.events;

import app.coroutine.StringBuilderFormatter;

public final class Encoding {
    public final String name;

    public Encoding(String str) {
        // A null name is rejected through a_2.x and "throw null", which raises
        // NullPointerException, so name is non-null afterwards.
        if (str == null) {
            com.google.firebase.crashlytics.internal.send.a_2.x("name is null");
            throw null;
        }
        this.name = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Encoding) {
            return this.name.equals(((Encoding) obj).name);
        }
        return false;
    }

    public int hashCode() {
        // XOR with 1000003 flips fixed bits of the string hash; equal names still give equal
        // hashes.
        return this.name.hashCode() ^ 1000003;
    }

    public String toString() {
        return StringBuilderFormatter.appendStrings(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
