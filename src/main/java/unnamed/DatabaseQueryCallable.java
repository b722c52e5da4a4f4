/*
 * Defers a keyed query against the owner's database connection until call runs, so the query
 * happens on whichever thread invokes it.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class DatabaseQueryCallable implements Callable {
    public final String queryKey;
    public final String queryArgument;
    public final String queryOption;
    public final DatabaseHolder owner;

    public DatabaseQueryCallable(DatabaseHolder owner, String key, String argument, String option) {
        queryKey = key;
        this.queryArgument = argument;
        this.queryOption = option;
        this.owner = (Objects.requireNonNull(owner));
    }

    @Override
    public final Object call() {
        DatabaseHolder owner = this.owner;
        // The worker is made ready before its connection field is read, and the connection is
        // checked before it is queried.
        owner.worker.ensureReady();
        DatabaseConnection connection = owner.worker.connection;
        Checks2.checkInitialized(connection);
        return connection.query(queryKey, queryArgument, queryOption);
    }
}
