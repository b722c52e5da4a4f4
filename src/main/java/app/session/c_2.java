/*
 * Packs a call to one of six static QueryInterceptorDatabase methods into a Runnable, so it can be
 * posted to an executor. Kind picks the method and b is its only argument.
 */
package app.session;

public final class c_2 implements Runnable {

    /**
     * 0–4 select b, y, i, d and n; any other value selects p.
     */
    public final int a;
    public final QueryInterceptorDatabase b;

    public c_2(QueryInterceptorDatabase database, int kind) {
        this.a = kind;
        this.b = database;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0:
                QueryInterceptorDatabase.b(b);
                return;
            case 1:
                QueryInterceptorDatabase.y(b);
                return;
            case 2:
                QueryInterceptorDatabase.i(b);
                return;
            case 3:
                QueryInterceptorDatabase.d(b);
                return;
            case 4:
                QueryInterceptorDatabase.n(b);
                return;
            // Every kind not matched above ends up here, so an unexpected value runs p instead of
            // failing.
            default:
                QueryInterceptorDatabase.p(b);
                return;
        }
    }
}
