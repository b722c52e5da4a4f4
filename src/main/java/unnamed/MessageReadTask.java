/*
 * Within a tracing scope, drains the input streams of a streaming call. Each stream is parsed with
 * the call method's response marshaller and delivered to the listener's observer. If the call has
 * already failed, the streams are only closed. If parsing or delivery throws, the rest are closed,
 * a cancelled status with the cause is stored on the listener and the call's stream is cancelled
 * with it.
 */
package unnamed;

import java.io.InputStream;
import java.util.logging.Logger;

public final class MessageReadTask extends ScopedTask {
    public final StreamingCall.Listener owner;
    public final InputStreamProvider streams;

    public MessageReadTask(StreamingCall.Listener listener, TraceLink link, InputStreamProvider inputStreamProvider) {
        // The task runs in the context of the outer call that owns the listener.
        super(listener.outer.context);
        this.owner = listener;
        this.streams = inputStreamProvider;
    }

    @Override
    public final void execute() {
        // try-with-resources closes the scope even if readMessages throws.
        try (TaskScope scope = Tracing.openScope()) {
            TraceTag tag = this.owner.outer.tag;
            Tracing.attachTag();
            Tracing.linkIn();
            readMessages();
        }
    }

    // Hands every pending message to the observer; after a failure the remaining streams are only closed.
    public final void readMessages() {
        StreamingCall.Listener listener = this.owner;
        CallStatus failureStatus = listener.failureStatus;
        StreamingCall call = listener.outer;
        InputStreamProvider streams = this.streams;
        if (failureStatus != null) {
            Logger logger = StreamUtils.logger;
            while (true) {
                InputStream stream = streams.next();
                // next() returning null marks the end of the pending streams.
                if (stream == null) {
                    return;
                }
                StreamUtils.closeQuietly(stream);
            }
        }
        try {
            while (true) {
                InputStream stream = streams.next();
                if (stream == null) {
                    return;
                }
                try {
                    listener.observer.onMessage(((Marshallers.StreamParser) call.method.responseMarshaller).parse(stream));
                } catch (Throwable th) {
                    StreamUtils.closeQuietly(stream);
                    throw th;
                }
                // A failure while closing also reaches the outer handler and cancels the call.
                stream.close();
            }
        } catch (Throwable th) {
            Logger logger = StreamUtils.logger;
            while (true) {
                InputStream stream = streams.next();
                if (stream == null) {
                    break;
                }
                StreamUtils.closeQuietly(stream);
            }
            // Storing the status on the listener makes later runs of this task take the close-only
            // path.
            CallStatus status = listener.failureStatus = CallStatus.cancelled.withCause(th).withDescription("Failed to read message.");
            call.stream.cancel(status);
        }
    }
}
