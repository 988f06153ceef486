package app.shared;

/**
 * Holder for two non-null string values
 */
public final class LabeledPair {
    public final String label;
    public final String text;
    /**
     * The constructor stores both values without checking them for null.
     */
    public LabeledPair(String label, String text) {
        this.label = label;
        this.text = text;
    }
}
