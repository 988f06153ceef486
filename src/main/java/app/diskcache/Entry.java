/*
 * Tracks one cache key's on-disk state: two clean file paths, two matching temporary paths in the
 * cache directory, their lengths, the active editor, an open snapshot count, and readable and
 * zombie flags. newSnapshot hands out a Snapshot only while the entry is readable, has no editor,
 * is not a zombie and all its clean files still exist. Snapshot.close later lowers the count and
 * removes a zombie entry once it reaches zero.
 */
package app.diskcache;

import java.io.IOException;
import java.util.ArrayList;

import okio.Path;

import androidx.room.f_2;

public final class Entry {
    public final BufferedConnection cache;
    public final ArrayList cleanFiles;
    public f_2 currentEditor;
    public final ArrayList dirtyFiles;
    public final String key;
    public final long[] lengths;
    public int openSnapshotCount;
    public boolean readable;
    public boolean zombie;

    public Entry(BufferedConnection bufferedConnection, String str) {
        this.cache = bufferedConnection;
        this.key = str;
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList(2);
        this.dirtyFiles = new ArrayList(2);
        // Paths are built from "key." plus the index; for key "abc" this yields clean files abc.0
        // and abc.1 and dirty files abc.0.tmp and abc.1.tmp.
        StringBuilder sb = new StringBuilder(str);
        sb.append('.');
        int length = sb.length();
        for (int i = 0; i < 2; i++) {
            sb.append(i);
            this.cleanFiles.add(this.cache.directory.resolve(sb.toString()));
            sb.append(".tmp");
            this.dirtyFiles.add(this.cache.directory.resolve(sb.toString()));
            // Truncating back to the "key." prefix makes each index start clean instead of
            // appending to the previous name.
            sb.setLength(length);
        }
    }

    public final Snapshot newSnapshot() throws IOException {
        if (!this.readable || this.currentEditor != null || this.zombie) {
            return null;
        }
        ArrayList arrayList = this.cleanFiles;
        int size = arrayList.size();
        int i = 0;
        while (true) {
            BufferedConnection bufferedConnection = this.cache;
            if (i < size) {
                Path path = (Path) arrayList.get(i);
                if (bufferedConnection.fileSystem.exists(path)) {
                    i++;
                } else {
                    // A clean file is missing, so the entry is dropped.
                    try {
                        // A failure while removing is swallowed, and the caller still gets null.
                        bufferedConnection.removeEntry(this);
                    } catch (IOException unused) {
                    }
                    return null;
                }
            } else {
                // Each snapshot raises the count once and must be closed to lower it, or a zombie
                // entry is never removed.
                this.openSnapshotCount++;
                return new Snapshot(bufferedConnection, this);
            }
        }
    }
}
