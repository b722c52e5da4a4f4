/*
 * Passes a source's value downstream only when the predicate accepts it. f subscribes a
 * FilterObserver to the source in i. The observer forwards completion and errors unchanged, hands
 * itself downstream as the disposable, and relays disposal upstream.
 */
package unnamed;

public final class FilterObservable extends i1 {
    public final c17 predicate;

    public FilterObservable(cl5 source, c17 itemFilter) {
        super(source);
        this.predicate = itemFilter;
    }

    @Override
    public final void f(yk5 maybeObserver) {
        ((ik5) this.i).e(new FilterObserver(maybeObserver, this.predicate));
    }

    public static final class FilterObserver implements yk5, u32 {
        public final yk5 downstream;
        public final c17 predicate;
        public u32 upstream;

        public FilterObserver(yk5 maybeObserver, c17 itemFilter) {
            this.downstream = maybeObserver;
            this.predicate = itemFilter;
        }

        @Override
        public final void e() {
            // upstream is swapped for DISPOSED before the old one's e() runs, so later reads see
            // the disposed marker.
            u32 disposable = this.upstream;
            this.upstream = y32.DISPOSED;
            disposable.e();
        }

        @Override
        public final void a() {
            this.downstream.a();
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public final void b(Object obj) {
            yk5 maybeObserver = this.downstream;
            boolean passed;
            try {
                // A throwing predicate goes to pl2.a and then to onError, and no value is sent. A
                // rejected value becomes a(), the same call used for completion, so downstream
                // sees completion without a value.
                passed = this.predicate.test(obj);
            } catch (Throwable th) {
                pl2.a(th);
                maybeObserver.onError(th);
                return;
            }
            if (passed) {
                maybeObserver.b(obj);
            } else {
                maybeObserver.a();
            }
        }

        @Override
        public final void c(u32 disposable) {
            // upstream is stored, and this observer passed downstream, only when y32.f returns
            // true for the current and the new disposable.
            if (y32.f(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.c(this);
            }
        }
    }
}
