/*
 * A connection to an SQLite database in the form the app's database code takes it: prepare gives a
 * SqlStatement to bind, step through and close. prepareStatement, compile and compileStatement are
 * the same call under the names that other callers use. SupportSqliteConnection is the one kind.
 */
package unnamed;

public interface SqliteDatabase extends AutoCloseable {
    SqlStatement prepare(String sql);

    default SqlStatement prepareStatement(String sql) {
        return prepare(sql);
    }

    default SqlStatement compile(String sql) {
        return prepare(sql);
    }

    default SqlStatement compileStatement(String sql) {
        return prepare(sql);
    }

    @Override
    void close();
}
