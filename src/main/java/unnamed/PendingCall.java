/*
 * Captures the arguments of one Session.record call so the call can run later as a Runnable. The
 * Session must not be null, and the constructor checks this.
 */
package unnamed;

import java.util.Objects;

public final class PendingCall implements Runnable {
    public final Session logger;
    public final String name;
    public final String tag;
    public final Object value;
    public final long timestamp;

    public PendingCall(Session logger, String tag, String name, Object value, long timestamp) {
        this.tag = tag;
        this.name = name;
        this.value = value;
        this.timestamp = timestamp;
        Objects.requireNonNull(logger);
        this.logger = logger;
    }

    @Override
    public final void run() {
        Object val = this.value;
        long ts = this.timestamp;
        // record takes the timestamp second and the name last. That differs from the constructor's
        // parameter order, so keep both orders in mind when editing.
        this.logger.record(this.tag, ts, val, this.name);
    }
}
