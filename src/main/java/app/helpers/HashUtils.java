package app.helpers;

/** Appends the three parts to the builder and returns its text. */
public final class HashUtils {
    private HashUtils() {
    }

    public static String concat(StringBuilder sb, String a, String b, String c) {
        return sb.append(a).append(b).append(c).toString();
    }
}
