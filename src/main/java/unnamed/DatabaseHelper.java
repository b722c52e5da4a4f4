/*
 * Pairs a BaseInserter with an AbstractStreamWriter and offers a check for SQLException. The check
 * returns quietly for unique or primary key violations and rethrows everything else.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.database.SQLException;

public final class DatabaseHelper {
    public final BaseInserter database;
    public final AbstractStreamWriter dao;

    static {
        new Companion(null);
    }

    public DatabaseHelper(BaseInserter database, AbstractStreamWriter dao) {
        this.database = database;
        this.dao = dao;
    }

    // 2067 and 1555 are SQLite's unique and primary key constraint error codes.
    public static void rethrowUnlessUnique(SQLException e) {
        String message = e.getMessage();
        // With no message the cause cannot be judged, so the exception is rethrown.
        if (message == null) {
            throw e;
        }
        // "unique" is matched ignoring case and the two codes are matched exactly. Any one match
        // makes the method return normally, so the exception is swallowed.
        if (!StringUtils2.contains(message, "unique", true) && !StringUtils2.contains(message, "2067", false) && !StringUtils2.contains(message, "1555", false)) {
            throw e;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
