/*
 * Sink wrapper that passes write, flush, close and timeout straight to a delegate. Subclasses may
 * override write, flush or close to intercept calls, while timeout and toString are final;
 * toString wraps the delegate's text in the subclass name.
 */
package unnamed;

public abstract class ForwardingSink implements Sink {
    public final Sink delegate;

    public ForwardingSink(Sink delegate) {
        this.delegate = delegate;
    }

    @Override
    public void write(Buffer2 buffer2, long byteCount) {
        delegate.write(buffer2, byteCount);
    }

    @Override
    public void flush() {
        delegate.flush();
    }

    @Override
    public final Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public void close() {
        delegate.close();
    }

    @Override public final String toString() {
        return getClass().getSimpleName() + "(" + delegate.toString() + ")";
    }
}
