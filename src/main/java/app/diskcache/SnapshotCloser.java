/*
 * Closeable that delegates to the wrapped Snapshot; repeated closes are harmless because
 * Snapshot.close ignores every call after the first.
 */
package app.diskcache;

import java.io.Closeable;
import java.io.IOException;

public final class SnapshotCloser implements Closeable {
    public final Snapshot snapshot;

    public SnapshotCloser(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        this.snapshot.close();
    }
}
