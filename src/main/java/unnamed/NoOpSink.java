/*
 * Sink that discards all data: u0 skips byteCount bytes from the source, while flush and close do
 * nothing.
 */
package unnamed;

public final class NoOpSink implements jp8 {

    @Override
    public final void u0(zg0 source, long byteCount) {
        source.skip(byteCount);
    }

    @Override
    public final void flush() {
    }

    @Override
    public final xh9 f() {
        return xh9.d_3;
    }

    @Override
    public final void close() {
    }
}
