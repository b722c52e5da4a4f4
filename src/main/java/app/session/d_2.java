/*
 * Defers a call that takes a QueryInterceptorDatabase and a SQL string, as a Runnable. Kind 0
 * calls x, and any other kind calls a.
 */
package app.session;

public final class d_2 implements Runnable {

    public final int a;
    public final QueryInterceptorDatabase b;
    /**
     * Passed as the second argument to whichever method kind selects.
     */
    public final String c;

    public d_2(QueryInterceptorDatabase database, String sql, int kind) {
        this.a = kind;
        this.b = database;
        this.c = sql;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0:
                QueryInterceptorDatabase.x(b, c);
                return;
            default:
                QueryInterceptorDatabase.a(b, c);
                return;
        }
    }
}
