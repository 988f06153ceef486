package app.shared;

/**
 * Holder for two string values; the first is non-null
 */
public final class TextPair {
    public final String first;
    public final String second;
    /**
     * Only second may be null; the constructor checks neither value.
     */
    public TextPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
