/*
 * Holds two SelectionType constants with types 0 and 1, and four SwitchFactory markers with kinds
 * 0 to 3. SelectionUpdater passes START_HANDLE to onStart.
 */
package app.dispatch;

// Shared constant instances.
public final class SelectionType {

    public static final SelectionType BEGIN = new SelectionType(0);
    public static final SelectionType END = new SelectionType(1);
    public static final SwitchFactory START_HANDLE = new SwitchFactory(0);
    public static final SwitchFactory END_HANDLE = new SwitchFactory(1);
    public static final SwitchFactory CURSOR = new SwitchFactory(2);
    public static final SwitchFactory SELECTION = new SwitchFactory(3);

    public final int type;

    public SelectionType(int type) {
        this.type = type;
    }
}
