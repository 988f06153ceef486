/*
 * Holds a volatile closed flag, a lock and two insertion-ordered collections of AutoCloseable
 * values, and offers a static helper that closes one component without letting its Exception
 * escape.
 */
package app.coroutines2;

import app.logging.AppLogger;
import app.sync.LockObject;
import app.util.IntToStringHelper;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ClosableRegistry {
    public volatile boolean closed;
    public final LockObject lock = new LockObject(2);
    public final LinkedHashMap<Object, AutoCloseable> entries = new LinkedHashMap<>();
    public final LinkedHashSet<AutoCloseable> keys = new LinkedHashSet<>();

    /**
     * A null argument does nothing, and any Exception thrown while closing goes to
     * AppLogger.report instead of the caller.
     */
    public static void closeQuietly(AutoCloseable componentToClose) {
        try {
            if (componentToClose != null) {
                IntToStringHelper.close(componentToClose);
            }
        } catch (Exception e) {
            AppLogger.report(e);
        }
    }
}
