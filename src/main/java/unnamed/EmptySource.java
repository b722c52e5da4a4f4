/*
 * Source that never produces data: every read returns -1 without touching the sink, and close does
 * nothing.
 */
package unnamed;

public class EmptySource implements ks8 {
    public EmptySource(ge6 parent) {
    }

    @Override
    public final void close() {
    }

    @Override
    public final long Z(zg0 sink, long j) {
        return -1L;
    }

    @Override
    public final xh9 f() {
        return xh9.d_3;
    }
}
