/*
 * When invoke() is called, opens a connection through ConnectionOpener with the stored string. Kind 0
 * also makes that connection read-only before returning it.
 */
package unnamed;

import androidx.sqlite.SQLite;

import kotlin.jvm.functions.Function0;

public final class DatabaseQueryTask implements Function0 {
    public final int kind;
    public final ConnectionOpener database;
    public final String sql;

    public DatabaseQueryTask(ConnectionOpener opener, String str, int i) {
        this.kind = i;
        this.database = opener;
        this.sql = str;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        String str = this.sql;
        ConnectionOpener opener = this.database;
        switch (i) {
            case 0:
                ScopeData scopeData = opener.open(str);
                SQLite.execSQL(scopeData, "PRAGMA query_only = 1");
                return scopeData;
            case 1:
                return opener.open(str);
            default:
                return opener.open(str);
        }
    }
}
