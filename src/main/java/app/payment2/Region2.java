/*
 * A value pairing a region code with its name. Equality needs both strings to be equal, and the
 * text prints both in the form Region(code=..., name=...).
 */
package app.payment2;

public final class Region2 {
    public final String code;
    public final String name;

    /**
     * The first argument is the code and the second is the name. Neither is null-checked, so a
     * null makes equals or hashCode throw.
     */
    public Region2(String str, String str2) {
        this.code = str;
        this.name = str2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Region2) {
                Region2 region2 = (Region2) obj;
                if (this.code.equals(region2.code) && this.name.equals(region2.name)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is 31 times the code's hash plus the name's hash. For code "a" and name "b"
        // that is 97*31 + 98 = 3105.
        return this.name.hashCode() + (this.code.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("Region(code=");
        sb.append(this.code);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(')');
        return sb.toString();
    }
}
