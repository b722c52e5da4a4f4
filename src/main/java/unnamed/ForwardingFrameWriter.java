/*
 * Wraps another FrameWriter and passes every call to it unchanged, with the same arguments, return
 * value and IOException. Subclasses can intercept only rstStream, ping and settings, because every
 * other method is final. The delegate is checked once at construction and never replaced.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public abstract class ForwardingFrameWriter implements FrameWriter {
    public final FrameWriter delegate;

    public ForwardingFrameWriter(FrameWriter delegate) {
        // The check runs before the field is set, so no instance is built around a missing
        // delegate and no forwarding call needs its own check.
        Checks3.checkNotNull(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public final void goAway(FrameErrorCode errorCode, byte[] debugData) throws IOException {
        this.delegate.goAway(errorCode, debugData);
    }

    @Override
    public void rstStream(int streamId, FrameErrorCode errorCode) throws IOException {
        this.delegate.rstStream(streamId, errorCode);
    }

    @Override
    public final void connectionPreface() throws IOException {
        this.delegate.connectionPreface();
    }

    @Override
    public final void synStream(List headerBlock, int streamId, boolean outFinished) throws IOException {
        this.delegate.synStream(headerBlock, streamId, outFinished);
    }

    @Override
    public final void windowUpdate(int streamId, long windowSizeIncrement) throws IOException {
        this.delegate.windowUpdate(streamId, windowSizeIncrement);
    }

    @Override
    public void ping(int payload1, int payload2, boolean ack) throws IOException {
        this.delegate.ping(payload1, payload2, ack);
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    public final void ackSettings(FrameSettings settings) throws IOException {
        this.delegate.ackSettings(settings);
    }

    @Override
    public void settings(FrameSettings settings) throws IOException {
        this.delegate.settings(settings);
    }

    @Override
    public final void data(boolean outFinished, int streamId, Buffer2 source, int byteCount) throws IOException {
        this.delegate.data(outFinished, streamId, source, byteCount);
    }

    @Override
    public final int maxDataLength() {
        // The maximum data frame length always comes from the delegate, so callers that split
        // payloads follow the wrapped writer's limit.
        return this.delegate.maxDataLength();
    }
}
