/*
 * Binds values to numbered statement parameters, and is released through Closeable.
 */
package sqlite;

import java.io.Closeable;

public interface SqliteProgram extends Closeable {
    void bindString(int index, String string);

    void bindLong(int index, long value);

    void bindBlob(int index, byte[] value);

    /**
     * Takes the value before the index, unlike the other bind methods.
     */
    void bindDouble(double value, int index);

    void bindNull(int index);
}
