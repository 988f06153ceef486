/*
 * Version triple with an optional preRelease label. Ordering compares a BigInteger that is
 * computed lazily through LambdaDispatcher(this, 12). equals and hashCode use only major, minor
 * and patch. toString joins the three numbers with dots and adds a hyphen and the label when there
 * is one.
 */
package app.validation4;

import app.coroutine.StringBuilderFormatter;

import app.lazy.LazyFactory;
import app.lazy.LazyValue;

import app.runtime.LambdaDispatcher;

import java.math.BigInteger;

import kotlin.text.StringsKt;

public final class Version implements Comparable {
    public static final Version DEFAULT;
    public final int major;
    public final int minor;
    public final int patch;
    public final String preRelease;
    public final LazyValue numeric;

    static {
        new Version(0, 0, 0, "");
        // DEFAULT is 0.1.0 with an empty preRelease.
        DEFAULT = new Version(0, 1, 0, "");
        new Version(1, 0, 0, "");
    }

    public Version(int major, int minor, int patch, String preRelease) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.preRelease = preRelease;

        // Nothing is computed here; the value is produced on the first compareTo that reads it.
        this.numeric = LazyFactory.create(new LambdaDispatcher(this, 12));
    }

    @Override
    public int compareTo(Object obj) {
        Version other = (Version) obj;
        // The getClass calls throw NullPointerException for a null argument or a null computed
        // value.
        other.getClass();

        Object left = numeric.getValue();
        left.getClass();

        Object right = other.numeric.getValue();
        right.getClass();

        // The result is BigInteger.compareTo, so it is always -1, 0 or 1.
        return ((BigInteger) left).compareTo((BigInteger) right);
    }

    public boolean equals(Object other) {
        if (!(other instanceof Version)) {
            return false;
        }

        Version v = (Version) other;
        int x = this.major;
        int y = v.major;
        int z = this.patch;

        // preRelease is ignored, so 1.2.3 and 1.2.3 with a label are equal.
        return (x == y && this.minor == v.minor && z == v.patch);
    }

    public int hashCode() {
        // For 1.2.3: (527 + 1) * 31 + 2 = 16370, and 16370 * 31 + 3 = 507473.
        return ((527 + this.major) * 31 + this.minor) * 31 + this.patch;
    }

    public String toString() {
        // The suffix is "-" joined to preRelease when StringsKt.J returns false for it, otherwise
        // empty.
        String suffix = !StringsKt.J(this.preRelease) ? StringBuilderFormatter.concat("-", this.preRelease) : "";
        StringBuilder sb = new StringBuilder();
        sb.append(this.major);
        sb.append('.');
        sb.append(this.minor);
        sb.append('.');
        return StringBuilderFormatter.appendAndBuild(this.patch, suffix, sb);
    }
}
