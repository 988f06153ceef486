/*
 * Read handle on an Entry. Closing it decrements the entry's open snapshot count while holding the
 * cache's lock, and removes the entry when it was marked zombie and no snapshots remain open.
 */
package app.diskcache;

import java.io.Closeable;
import java.io.IOException;

import kotlin.Unit;
import kotlin.text.Regex;

public final class Snapshot implements Closeable {
    public final BufferedConnection cache;
    public boolean closed;
    public final Entry entry;

    public Snapshot(BufferedConnection bufferedConnection, Entry entry) {
        this.cache = bufferedConnection;
        this.entry = entry;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        // Only the first close counts, so a repeated close cannot push the count below the number
        // of snapshots actually open.
        if (this.closed) {
            return;
        }
        this.closed = true;
        BufferedConnection bufferedConnection = this.cache;
        synchronized (bufferedConnection) {
            Entry entry = this.entry;
            int i = entry.openSnapshotCount - 1;
            entry.openSnapshotCount = i;
            // Removal waits for the last open snapshot, so readers of a zombie entry keep their
            // files until they close.
            if (i == 0 && entry.zombie) {
                Regex regex = BufferedConnection.keyPattern;
                bufferedConnection.removeEntry(entry);
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
