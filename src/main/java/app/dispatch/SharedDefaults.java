package app.dispatch;

import app.runtime.LocalKey;

// Shared local key backed by a SwitchSupplier.
public abstract class SharedDefaults {

    /**
     * Backed by SwitchSupplier kind 1; SelectionDefaults uses kind 2 for its own key.
     */
    public static final LocalKey FACTORY = new LocalKey(new SwitchSupplier(1));
}
