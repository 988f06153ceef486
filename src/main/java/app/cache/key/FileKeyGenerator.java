/*
 * Makes a cache key from a File's path, optionally followed by a colon and its modification time.
 */
package app.cache.key;

import a8.m;

import java.io.File;

public final class FileKeyGenerator implements KeyFunction {
    public final boolean withTimestamp;

    public FileKeyGenerator(boolean withTimestamp) {
        this.withTimestamp = withTimestamp;
    }

    @Override
    public final String key(Object data, m options) {
        File file = (File) data;
        if (withTimestamp) {
            // File.lastModified returns 0 for a missing file, so the key becomes, for example,
            // "a.txt:0".
            return file.getPath() + ":" + file.lastModified();
        }
        return file.getPath();
    }
}
