/*
 * Defers one of five static QueryInterceptorStatement calls on a given statement, as a Runnable.
 * Kind 0–3 select b, e, a and d, and any other kind selects i.
 */
package app.session;

public final class g_2 implements Runnable {

    public final int a;
    public final QueryInterceptorStatement b;

    public g_2(QueryInterceptorStatement statement, int kind) {
        this.a = kind;
        this.b = statement;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0:
                QueryInterceptorStatement.b(b);
                return;
            case 1:
                QueryInterceptorStatement.e(b);
                return;
            case 2:
                QueryInterceptorStatement.a(b);
                return;
            case 3:
                QueryInterceptorStatement.d(b);
                return;
            // Any kind above 3, or a negative one, lands here and runs i.
            default:
                QueryInterceptorStatement.i(b);
                return;
        }
    }
}
