/*
 * Adds insert execution and update-or-delete execution to a bindable program.
 */
package sqlite;

public interface SqliteStatement extends SqliteProgram{
    long executeInsert();

    int executeUpdateDelete();
}
