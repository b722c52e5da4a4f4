/*
 * A message that is sent once to a playback thread's handler, with a way for another thread to
 * block until it has been handled. send posts the message to the MessageHandlerTarget, or marks it
 * undelivered at once when that target is released or its looper thread is dead. markDelivered
 * records the outcome and wakes any thread waiting in blockUntilDone, so send must come before
 * blockUntilDone.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.TimeoutException;

/**
 * Represents a message delivery.
 */
public final class BlockingMessage {
    public final MessageSink payloadMessage;
    public final MessageTarget messageHandler;
    public final Timeline timeline;
    public int attempts;
    public boolean canceled;
    public boolean processed;
    public boolean success;
    public final Clock clock;
    public Looper looper;
    public long timeoutMs;
    public boolean sent;
    public Object payload;
    public final int windowIndex;

    public BlockingMessage(MessageTarget messageTarget, MessageSink messageSink, Timeline timeline, int i, Clock clock, Looper looper) {
        this.messageHandler = messageTarget;
        this.payloadMessage = messageSink;
        this.timeline = timeline;
        this.looper = looper;
        this.clock = clock;
        this.windowIndex = i;
        // Starts as the minimum long value plus one, the same value used elsewhere for an unset
        // time.
        this.timeoutMs = -9223372036854775807L;
    }

    public final void send() {
        // A message can be sent only once; a second call fails this check.
        Checks.checkArgument(!this.sent);
        this.sent = true;
        MessageHandlerTarget target = (MessageHandlerTarget) this.messageHandler;
        // Holding the target's lock keeps the released and alive checks together with the post.
        synchronized (target) {
            if (!target.released && target.playbackLooper.getThread().isAlive()) {
                target.handler.obtainMessage(14, this).sendToTarget();
                return;
            }
            LogHelper.warnDeadThread();
            markDelivered(false);
        }
    }

    public final synchronized void markDelivered(boolean z) {
        // Success is sticky: a later false call does not clear an earlier true.
        this.success = z | this.success;
        this.processed = true;
        notifyAll();
    }

    public final synchronized void blockUntilDone(long j) throws InterruptedException, TimeoutException {
        Checks.checkArgument(this.sent);
        // Refuses to wait on the message's own looper thread, because that thread must be free to
        // deliver the message.
        Checks.checkArgument(this.looper.getThread() != Thread.currentThread());
        ((HandlerFactory) this.clock).getClass();
        long deadline = SystemClock.elapsedRealtime() + j;
        boolean done;
        // Waits in a loop so that early wake-ups are retried, and recomputes the remaining time
        // from a fixed deadline. Example: with j = 100 and a wake-up after 40 ms, 60 ms remain. A
        // j of 0 or less returns at once if processed and throws otherwise.
        while (true) {
            done = this.processed;
            if (done || j <= 0) {
                break;
            }
            this.clock.getClass();
            wait(j);
            ((HandlerFactory) this.clock).getClass();
            j = deadline - SystemClock.elapsedRealtime();
        }
        if (!done) {
            // Only a missed deadline throws; a message marked as failed still returns normally.
            throw new TimeoutException("Message delivery timed out.");
        }
    }
}
