package hash;

/** The hashCode helper R8 outlined from the data classes: adds the text's hash, then multiplies. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(int index, int length, String text) {
        return (index + text.hashCode()) * length;
    }
}
