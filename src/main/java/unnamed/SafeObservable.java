/*
 * Wraps a source of hr7 values and gives each subscriber its own SafeObserver. For each value, the
 * observer forwards response.b downstream when response.a.L is true; otherwise it marks itself
 * completed and reports an m54 built from the whole response as an error. Once completed, later
 * a() calls are dropped, and later errors go to fy7.b wrapped in an AssertionError instead of
 * downstream.
 */
package unnamed;

public final class SafeObservable extends ta6 {
    public final ta6 source;

    public SafeObservable(ta6<hr7<Object>> sourceObservable) {
        this.source = sourceObservable;
    }

    @Override
    public final void h(rb6 callback) {
        // A new observer per subscription keeps the completed flag separate for each subscriber.
        SafeObservable.SafeObserver safeObserver = new SafeObservable.SafeObserver(callback);
        source.g(safeObserver);
    }

    public static class SafeObserver implements rb6 {
        /**
         * Set only in d when a value fails the check, and never reset.
         */
        public boolean completed;

        public final rb6 downstream;

        public SafeObserver(rb6 downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void a() {
            if (!completed) {
                downstream.a();
            }
        }

        @Override
        public final void c(u32 d) {
            downstream.c(d);
        }

        @Override
        public final void d(Object value) {
            hr7 response = (hr7) value;

            if (response.a.L) {
                downstream.d(response.b);
            } else {
                completed = true;
                m54 httpException = new m54(response);
                // If downstream's onError itself throws, pl2.a is called on that throwable and
                // both are combined in an l71 passed to fy7.b instead of being rethrown.
                try {
                    downstream.onError(httpException);
                } catch (Throwable inner) {
                    pl2.a(inner);
                    fy7.b(new l71(httpException, inner));
                }
            }
        }

        @Override
        public final void onError(Throwable error) {
            if (!completed) {
                downstream.onError(error);
            } else {
                Throwable broken = new AssertionError("This should never happen! Report as a bug with the full stacktrace.");
                broken.initCause(error);
                fy7.b(broken);
            }
        }
    }
}
