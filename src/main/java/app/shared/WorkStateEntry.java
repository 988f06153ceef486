package app.shared;

/**
 * Holder for a non-null id and its non-null state
 */
public final class WorkStateEntry {
    public final String id;
    public final androidx.work.f_2 state;
    /**
     * The constructor stores both values without checking them for null.
     */
    public WorkStateEntry(String id, androidx.work.f_2 state) {
        this.id = id;
        this.state = state;
    }
}
