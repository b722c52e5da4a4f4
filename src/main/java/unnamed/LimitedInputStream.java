/*
 * Caps how many bytes can be read or skipped after mark. mark sets the remaining allowance to its
 * readLimit, every read and skip subtracts what it consumed, and reset lifts the cap.
 * Integer.MIN_VALUE in limit means no cap.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends FilterInputStream {
    public int limit;

    public LimitedInputStream(InputStream inputStream) {
        super(inputStream);
        this.limit = Integer.MIN_VALUE;
    }

    /**
     * Returns -1 when the allowance is spent, otherwise count trimmed to what remains. For
     * example, after mark(10) a request for 64 bytes is cut to 10, and once those are read the
     * next request gets -1.
     */
    public final long allowedCount(long count) {
        int limit = this.limit;
        if (limit == 0) {
            return -1L;
        }
        return (limit != Integer.MIN_VALUE && count > ((long) limit)) ? limit : count;
    }

    public final void onBytesRead(long count) {
        int limit = this.limit;
        // -1 from the wrapped stream means end of stream, so nothing was consumed.
        if (limit == Integer.MIN_VALUE || count == -1) {
            return;
        }
        this.limit = (int) (limit - count);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int available() throws IOException {
        int limit = this.limit;
        if (limit == Integer.MIN_VALUE) {
            return super.available();
        }
        // While capped, callers are never told that more bytes are available than the remaining
        // allowance.
        return Math.min(limit, super.available());
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void mark(int readLimit) {
        super.mark(readLimit);
        this.limit = readLimit;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        if (allowedCount(1L) == -1) {
            return -1;
        }
        int read = super.read();
        onBytesRead(1L);
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void reset() throws IOException {
        super.reset();
        this.limit = Integer.MIN_VALUE;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final long skip(long count) throws IOException {
        long allowedCount = allowedCount(count);
        if (allowedCount == -1) {
            // An exhausted allowance skips nothing rather than signalling end of stream.
            return 0L;
        }
        long skip = super.skip(allowedCount);
        onBytesRead(skip);
        return skip;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // The cast loses nothing because the result is at most length, or -1.
        int allowedCount = (int) allowedCount(length);
        if (allowedCount == -1) {
            return -1;
        }
        int read = super.read(buffer, offset, allowedCount);
        onBytesRead(read);
        return read;
    }
}
