/*
 * Defers a call that takes a QueryInterceptorDatabase, a SupportSQLiteQuery and a
 * QueryInterceptorProgram, as a Runnable. Kind 0 calls M, and any other kind calls Z.
 */
package app.session;

import androidx.sqlite.db.SupportSQLiteQuery;

public final class f_2 implements Runnable {

    public final int a;
    public final QueryInterceptorDatabase b;
    public final SupportSQLiteQuery c;
    /**
     * Both branches pass this with the query, in the same order.
     */
    public final QueryInterceptorProgram d;

    public f_2(QueryInterceptorDatabase database, SupportSQLiteQuery query, QueryInterceptorProgram program, int kind) {
        this.a = kind;
        this.b = database;
        this.c = query;
        this.d = program;
    }

    @Override
    public final void run() {
        // The two branches differ only in the method called: M for 0, Z for any other value.
        switch (a) {
            case 0:
                SupportSQLiteQuery query = this.c;
                QueryInterceptorProgram program = this.d;
                QueryInterceptorDatabase.M(b, query, program);
                return;
            default:
                SupportSQLiteQuery query2 = this.c;
                QueryInterceptorProgram program2 = this.d;
                QueryInterceptorDatabase.Z(b, query2, program2);
        }
    }
}
