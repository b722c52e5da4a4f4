/*
 * Wraps another DataSink so that each close, flush and write runs inside one enter/exit window of
 * a WatchdogTimeout. Each operation enters the timeout, delegates to the wrapped sink, then exits.
 * When exit reports that the timeout fired, the operation throws the exception from
 * newTimeoutException instead of returning normally or throwing the original IOException. Writes
 * are split into chunks, so each timed call covers roughly 64 KiB at most. Checked exceptions pass
 * through rethrow without being declared.
 */
package unnamed;

import java.io.IOException;

public final class TimeoutSink implements DataSink {
    public final WatchdogTimeout timeout;
    public final DataSink sink;

    public TimeoutSink(WatchdogTimeout timeout, DataSink sink) {
        this.timeout = timeout;
        this.sink = sink;
    }

    @Override
    public void close() {
        try {
            DataSink sink = this.sink;
            WatchdogTimeout timeout = this.timeout;
            timeout.enter();
            try {
                try {
                    // Keeps the IOException catch valid when the call declares none.
                    if (false) {
                        throw (IOException) null;
                    }
                    sink.close();
                    VoidResult voidResult = VoidResult.INSTANCE;
                } catch (IOException e) {
                    // A failed call that also timed out becomes a timeout exception with the
                    // IOException as its cause. Otherwise the IOException is rethrown as is.
                    throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                }
            } catch (Throwable e) {
                timeout.exit();
                throw e;
            }
            // A call that finished normally still fails if the timeout fired meanwhile, and that
            // timeout exception has no cause.
            if (timeout.exit()) {
                throw timeout.newTimeoutException(null);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public TimeoutPolicy timeout() {
        return this.timeout;
    }

    @Override
    public void flush() {
        try {
            DataSink sink = this.sink;
            WatchdogTimeout timeout = this.timeout;
            timeout.enter();
            try {
                try {
                    // Keeps the IOException catch valid when the call declares none.
                    if (false) {
                        throw (IOException) null;
                    }
                    sink.flush();
                    VoidResult voidResult = VoidResult.INSTANCE;
                } catch (IOException e) {
                    throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                }
            } catch (Throwable e) {
                timeout.exit();
                throw e;
            }
            if (timeout.exit()) {
                throw timeout.newTimeoutException(null);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String toString() {
        return "AsyncTimeout.sink(" + this.sink + ')';
    }

    @Override
    public void write(Buffer2 buffer2, long byteCount) {
        try {
            buffer2.getClass();
            // byteCount must lie within the buffer's size, so the chunk totals below never exceed
            // the data present.
            BufferChecks.checkOffsetAndCount(buffer2.size, 0L, byteCount);
            while (true) {
                long chunk = 0L;
                // A byteCount of 0 returns at once without entering the timeout.
                if (byteCount <= 0L) {
                    return;
                }
                BufferSegment segment = buffer2.head;
                segment.getClass();
                while (true) {
                    // Gather whole segments, up to 64 KiB, for one timed write.
                    if (chunk < 65536L) {
                        chunk += (long) (segment.limit - segment.pos);
                        if (chunk < byteCount) {
                            segment = segment.next;
                            segment.getClass();
                            continue;
                        }
                        // A chunk stops growing once it reaches byteCount or 65536 bytes. It is
                        // then cut to byteCount, and it can exceed 65536 by part of the last
                        // segment added. With 8192-byte segments and a byteCount of 100000, the
                        // first pass writes 65536 bytes and the second writes the remaining 34464.
                        chunk = byteCount;
                    }
                    DataSink sink = this.sink;
                    WatchdogTimeout timeout = this.timeout;
                    timeout.enter();
                    try {
                        try {
                            // Keeps the IOException catch valid when the call declares none.
                            if (false) {
                                throw (IOException) null;
                            }
                            sink.write(buffer2, chunk);
                            VoidResult voidResult = VoidResult.INSTANCE;
                        } catch (IOException e) {
                            throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        timeout.exit();
                        throw e;
                    }
                    if (timeout.exit()) {
                        throw timeout.newTimeoutException(null);
                    }
                    // Only the written chunk is subtracted, so the outer loop repeats until
                    // byteCount reaches 0.
                    byteCount -= chunk;
                    break;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
