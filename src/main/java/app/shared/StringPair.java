package app.shared;

/**
 * Holder for two non-null string values
 */
public final class StringPair {
    public final String first;
    public final String second;
    /**
     * The constructor stores both values without checking them for null.
     */
    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
