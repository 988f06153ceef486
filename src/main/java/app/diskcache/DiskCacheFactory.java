/*
 * Holds the file system and a BufferedConnection cache built from the long argument, that file
 * system, a directory path and a task runner.
 */
package app.diskcache;

import okio.FileSystem;
import okio.Path;

import app.concurrent.TaskRunner;

public final class DiskCacheFactory implements CacheFactory {
    public final BufferedConnection cache;
    public final FileSystem fileSystem;

    public DiskCacheFactory(long j, FileSystem fileSystem, Path path, TaskRunner taskRunner) {
        this.fileSystem = fileSystem;
        this.cache = new BufferedConnection(j, fileSystem, path, taskRunner);
    }
}
