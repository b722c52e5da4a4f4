/*
 * Callable that runs one query with three strings on the database connection of the holder's
 * service. call first has the service ensure readiness, then checks through Checks2 that the
 * connection is set, and only then queries with first, second and third in that order.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class StringQueryCallable implements Callable {
    public final String first;
    public final String second;
    public final String third;
    public final DatabaseHolder owner;

    public StringQueryCallable(DatabaseHolder databaseHolder, String str, String str2, String str3) {
        this.first = str;
        this.second = str2;
        this.third = str3;
        // A null holder fails here at construction rather than later in call; the strings are not
        // checked.
        Objects.requireNonNull(databaseHolder);
        this.owner = databaseHolder;
    }

    @Override
    public final Object call() {
        DatabaseHolder owner = this.owner;
        owner.service.ensureReady();
        DatabaseConnection databaseConnection = owner.service.database;
        Checks2.checkInitialized(databaseConnection);
        String str = this.second;
        String str2 = this.third;
        return databaseConnection.query(first, str, str2);
    }
}
