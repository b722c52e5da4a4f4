/*
 * Runs on the AsyncSink's executor to move buffered bytes to the delegate sink. Each pass takes
 * its slice of the buffer and clears its scheduled flag under the sink's lock. It then writes
 * outside the lock, so write calls can keep buffering meanwhile. The delegate must already be set
 * through becomeConnected.
 */
package app.handler;

import java.io.IOException;

import player.BaseTask;

import stream.ByteChannel;

import trace.TraceState;
import trace.Tracer;

public final class SinkFlushTask extends BaseTask {
    // 0 moves the complete buffered data to the delegate sink; any other value moves everything and flushes it
    public final int streamId;
    public final AsyncSink sink;

    /**
     * Takes only complete segments, so a trailing partial segment stays buffered for a later write
     * or flush.
     */
    private void writeBuffer() throws IOException {
        ByteChannel chunk = new ByteChannel();
        Tracer.startTask();

        TraceState state;
        try {
            state = Tracer.state;
            state.getClass();
            AsyncSink target;
            int queued;
            synchronized (this.sink.lock) {
                ByteChannel buffer = this.sink.buffer;
                chunk.write(buffer, buffer.completeSegmentBytes());
                target = this.sink;
                // Cleared while the slice is taken, so a write arriving during the delegate write
                // can schedule a new task.
                target.writeScheduled = false;
                // The snapshot is subtracted only after the delegate write, so frames counted
                // meanwhile stay in queuedBytes. If the delegate write throws, nothing is
                // subtracted.
                queued = target.queuedBytes;
            }

            target.delegateSink.write(chunk, chunk.size);
            synchronized (this.sink.lock) {
                this.sink.queuedBytes -= queued;
            }
        } catch (Throwable error) {
            try {
                Tracer.state.getClass();
            } catch (Throwable suppressed) {
                error.addSuppressed(suppressed);
            }

            throw error;
        }

        state.getClass();
    }

    @Override
    public final void runTask() throws IOException {
        switch (this.streamId) {
            case 0:
                writeBuffer();
                return;
            // Flush mode takes the whole buffer including partial segments, writes it, then
            // flushes the delegate; queuedBytes is left unchanged.
            default: {
                ByteChannel chunk = new ByteChannel();
                Tracer.startTask();

                TraceState state;
                try {
                    state = Tracer.state;
                    state.getClass();
                    AsyncSink target;
                    synchronized (this.sink.lock) {
                        ByteChannel buffer = this.sink.buffer;
                        chunk.write(buffer, buffer.size);
                        target = this.sink;
                        target.flushScheduled = false;
                    }

                    target.delegateSink.write(chunk, chunk.size);
                    this.sink.delegateSink.flush();
                } catch (Throwable error) {
                    try {
                        Tracer.state.getClass();
                    } catch (Throwable suppressed) {
                        error.addSuppressed(suppressed);
                    }

                    throw error;
                }

                state.getClass();
                return;
            }
        }
    }

    public SinkFlushTask(AsyncSink sink, int streamId) {
        super(sink, 1);
        this.streamId = streamId;
        this.sink = sink;
        Tracer.link();
    }
}
