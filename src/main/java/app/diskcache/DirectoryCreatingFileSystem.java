/*
 * Wraps an okio FileSystem so that opening a sink for writing first creates the target's missing
 * parent directories, then opens the sink through the wrapped file system.
 */
package app.diskcache;

import java.io.IOException;

import okio.FileSystem;
import okio.ForwardingFileSystem;
import okio.Path;
import okio.Sink;

public final class DirectoryCreatingFileSystem extends ForwardingFileSystem {
    @Override // okio.ForwardingFileSystem, okio.FileSystem
    public final Sink sink(Path path, boolean z) throws IOException {
        Path parent = path.parent();
        // A path with no parent, such as a root, skips directory creation.
        if (parent != null) {
            createDirectories(parent);
        }
        return super.sink(path, z);
    }

    public DirectoryCreatingFileSystem(FileSystem fileSystem) {
        super(fileSystem);
    }
}
