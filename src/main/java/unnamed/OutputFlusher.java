/*
 * Action that moves all pending bytes from the owner's buffer into a local buffer under the
 * owner's lock, then writes and flushes them to the owner's sink outside that lock.
 */
package unnamed;

public class OutputFlusher extends SerializingSink.Action {
    public final SerializingSink owner;

    public OutputFlusher(SerializingSink sink) {
        sink.super(null);
        this.owner = sink;
        Tracing.startLink();
    }

    @Override
    public final void doRun() {
        Buffer2 buffer2 = new Buffer2();
        try (TaskScope scope = Tracing.openTask()) {
            Tracing.joinLink();
            synchronized (this.owner.lock) {
                Buffer2 pending = this.owner.buffer;
                buffer2.write(pending, pending.size);
                // writePending is reset inside the lock, together with draining the buffer, so the
                // two change as one step.
                this.owner.writePending = false;
            }
            this.owner.sink.write(buffer2, buffer2.size);
            this.owner.sink.flush();
        }
    }
}
