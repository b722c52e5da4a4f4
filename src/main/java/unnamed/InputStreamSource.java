/*
 * Adapts an InputStream to ByteSource by reading straight into the tail segment of a Buffer2,
 * checking the IoTimeout deadline before each read. Checked exceptions from the stream are
 * rethrown as they are through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class InputStreamSource implements ByteSource {
    public final InputStream input;
    public final IoTimeout timeout;

    public InputStreamSource(InputStream input, IoTimeout timeout) {
        this.input = input;
        this.timeout = timeout;
    }

    @Override
    public final IoTimeout timeout() {
        return this.timeout;
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        try {
            // A zero-byte request returns at once, without touching the timeout or the stream.
            if (byteCount == 0) {
                return 0L;
            }
            if (byteCount < 0) {
                Logger3.error(TextUtil.concat(byteCount, "byteCount < 0: "));
                return 0L;
            }
            try {
                this.timeout.checkDeadline();
                // Asks for a tail segment with room for at least one byte, so the read below can
                // always make progress.
                BufferSegment tail = sink.writableSegment(1);
                // Never reads past the segment's 8192-byte array. For example, with byteCount
                // 10000 and tail.limit 8000, at most 192 bytes are requested.
                int maxToCopy = (int) Math.min(byteCount, 8192 - tail.limit);
                int bytesRead = this.input.read(tail.data, tail.limit, maxToCopy);
                if (bytesRead == -1) {
                    // At end of stream, an empty tail segment is unlinked from the buffer and
                    // recycled, so no empty segment is left in sink.
                    if (tail.pos == tail.limit) {
                        sink.head = tail.pop();
                        SegmentRecycler.recycle(tail);
                    }
                    return -1;
                }
                // The segment limit and the buffer's total size both grow by the bytes actually
                // read, which may be fewer than requested.
                tail.limit += bytesRead;
                sink.size += bytesRead;
                return bytesRead;
            } catch (AssertionError e) {
                // AssertionErrors that IoErrors classifies as I/O failures become IOException; all
                // other AssertionErrors propagate unchanged.
                if (IoErrors.isIoFailure(e)) {
                    throw new IOException(e);
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        try {
            this.input.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return "source(" + this.input + ")";
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
