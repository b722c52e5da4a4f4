/*
 * Map operator. f subscribes a MapObserver to the wrapped source. The MapObserver runs each item
 * through mapper before handing it to the downstream observer's b, and forwards onError and a
 * unchanged. It also acts as the downstream's disposable, so disposing it disposes the upstream.
 */
package unnamed;

public final class MappingObservable extends i1 {

    public final ue3 mapper;

    public MappingObservable(final cl5 source, final ue3 mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public final void f(final yk5 observer) {
        MapObserver source = new MapObserver(observer, mapper);

        ((ik5) i).e(source);
    }

    public static final class MapObserver implements yk5, u32 {

        public final yk5 downstream;
        public final ue3 mapper;

        public u32 upstream;

        private boolean done;

        public MapObserver(final yk5 observer, final ue3 mapper) {
            this.downstream = observer;
            this.mapper = mapper;
        }

        /**
         * A throwable from mapper.apply or from the ja6.a null check goes first to pl2.a and then
         * to downstream.onError. That item is not forwarded.
         */
        @Override
        public final void b(final Object param) {
            if (done) {
                return;
            }
            final yk5 downstream = this.downstream;
            Object value;
            try {
                value = this.mapper.apply(param);
                ja6.a(value, "The mapper returned a null item");
            } catch (Throwable throwable) {
                pl2.a(throwable);
                done = true;
                e();
                downstream.onError(throwable);
                return;
            }

            downstream.b(value);
        }

        /**
         * Marks upstream as y32.DISPOSED before disposing the disposable it held. c must have
         * stored a disposable first, since upstream starts as null.
         */
        @Override
        public final void e() {
            u32 disposable = this.upstream;
            this.upstream = y32.DISPOSED;
            disposable.e();
        }

        @Override
        public final void c(final u32 param) {
            // The new disposable is stored and this observer handed downstream only when y32.f
            // accepts it. The downstream therefore disposes through e.
            boolean f = y32.f(this.upstream, param);
            if (f) {
                this.upstream = param;
                this.downstream.c(this);
            }
        }

        @Override
        public final void a() {
            if (done) {
                return;
            }
            done = true;
            this.downstream.a();
        }

        @Override
        public final void onError(final Throwable param) {
            if (done) {
                return;
            }
            done = true;
            this.downstream.onError(param);
        }
    }

}
