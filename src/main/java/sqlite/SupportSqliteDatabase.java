/*
 * Defines database operations: statement compilation, raw and cancellable queries, open and lock
 * checks, and transactions controlled through separate begin, mark-successful and end calls.
 */
package sqlite;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SupportSqliteDatabase extends Closeable {
    SqliteStatement compileStatement(String sql);

    Cursor rawQuery(String sql);

    boolean isDbLockedByCurrentThread();

    boolean inTransaction();

    /**
     * Takes a CancellationSignal alongside the query, unlike query.
     */
    Cursor queryWithCancellation(RowContentKt query, CancellationSignal cancellationSignal);

    boolean isOpen();

    void beginTransaction();

    void execSQL(String sql);

    void setTransactionSuccessful();

    void endTransaction();

    void beginTransactionNonExclusive();

    Cursor query(RowContentKt query);
}
