/*
 * Abstract StreamHandle that forwards every stream operation to whatever delegate() returns.
 * Because delegate() is called again on every operation, a subclass can change the target stream
 * between calls. All methods except start are final, so start is the only forwarding method a
 * subclass can override.
 */
package unnamed;

import java.io.InputStream;

public abstract class DelegatingStream implements StreamHandle {
    @Override
    public final void cancelStream() {
        // Cancellation is simply passed to the delegate, which must handle any cleanup.
        delegate().cancelStream();
    }

    /**
     * Called on every forwarded operation, so it must keep returning a usable stream for as long
     * as this wrapper is in use.
     */
    public abstract StreamHandle delegate();

    @Override
    public final void flush() {
        delegate().flush();
    }

    @Override
    public final void halfClose() {
        delegate().halfClose();
    }

    @Override
    public final boolean isReady() {
        return delegate().isReady();
    }

    @Override
    public final void request(int count) {
        // The count is passed through as given, with no range check here.
        delegate().request(count);
    }

    @Override
    public final void setAuthority(AuthorityInfo authority) {
        delegate().setAuthority(authority);
    }

    @Override
    public final void setCompressor(StreamCompressor compressor) {
        delegate().setCompressor(compressor);
    }

    @Override
    public final void setDeadline(StreamDeadline deadline) {
        delegate().setDeadline(deadline);
    }

    @Override
    public final void setDecompressorRegistry(DecompressorSet decompressorSet) {
        delegate().setDecompressorRegistry(decompressorSet);
    }

    @Override
    public final void setListener(StreamCallback callback) {
        delegate().setListener(callback);
    }

    @Override
    public final void setMaxInboundMessageSize(int size) {
        delegate().setMaxInboundMessageSize(size);
    }

    @Override
    public final void setMessageCompression(int value) {
        delegate().setMessageCompression(value);
    }

    /**
     * Non-final so a subclass can run its own logic around starting the delegate.
     */
    @Override
    public void start(StreamStartListener listener) {
        delegate().start(listener);
    }

    @Override
    public final String toString() {
        // The string describes the delegate under the label "delegate" rather than this wrapper's
        // own state.
        Objects2.ToStringHelper helper = Objects2.toStringHelper(this);
        helper.add(delegate(), "delegate");
        return helper.toString();
    }

    @Override
    public final void writeMessage(InputStream inputStream) {
        // The stream is handed on unread, so the delegate takes ownership of it.
        delegate().writeMessage(inputStream);
    }
}
