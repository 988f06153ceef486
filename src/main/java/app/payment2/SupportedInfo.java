/*
 * Value wrapping one support flag. Equality and hash follow the flag, and toString passes a
 * prefixed builder, the flag and a closing parenthesis to StringBuilderFormatter.finish.
 */
package app.payment2;

import app.coroutine.StringBuilderFormatter;

public final class SupportedInfo {
    public final boolean isSupported;

    public SupportedInfo(boolean z) {
        this.isSupported = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SupportedInfo) && this.isSupported == ((SupportedInfo) obj).isSupported;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isSupported);
    }

    public final String toString() {
        return StringBuilderFormatter.finish(new StringBuilder("SupportedInfo(isSupported="), this.isSupported, ')');
    }
}
