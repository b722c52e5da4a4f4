/*
 * Wraps a prepared SQL statement: it binds parameters by index, steps through rows, reads typed
 * columns, resets for reuse and closes as an AutoCloseable.
 */
package unnamed;

public interface SqlStatement extends AutoCloseable {
    boolean moveToNext();

    String getString(int index);
    long getLong(int index);
    byte[] getBlob(int index);
    boolean isNull(int index);

    void reset();

    String getColumnName(int index);
    int getColumnCount();

    void bindLong(int index, long value);
    void bindBlob(int index, byte[] value);
    void bindString(int index, String value);
    void bindNull(int index);
    void clearBindings();

    boolean step();
}
