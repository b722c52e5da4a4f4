/*
 * Wraps a stream and counts the bytes read, so that reaching end of stream before expectedLength
 * throws an IOException instead of looking like a normal end. Every read goes through countBytes,
 * which adds non-negative counts and checks for a shortfall when the -1 end marker arrives.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthCheckingInputStream extends FilterInputStream {
    public final long expectedLength;
    public long bytesRead;

    private LengthCheckingInputStream(InputStream in, long expectedLength) {
        super(in);
        this.expectedLength = expectedLength;
    }

    public static LengthCheckingInputStream wrap(InputStream in, long expectedLength) {
        return new LengthCheckingInputStream(in, expectedLength);
    }

    // a negative amount marks the end of the stream, which must not come before the expected length
    public final void countBytes(int amount) throws IOException {
        // For example, with 100 expected, reading 100 and then -1 passes, while reading 80 and
        // then -1 throws with "expected: 100, but read: 80".
        if (amount >= 0) {
            bytesRead += amount;
        } else if (expectedLength - this.bytesRead > 0) {
            throw new IOException("Failed to read all expected data, expected: " + this.expectedLength + ", but read: " + this.bytesRead);
        }
    }

    @Override public synchronized int available() throws IOException {
        // Gives the larger of the bytes still expected and what the inner stream reports; for
        // example, 100 expected, 40 read and 10 buffered gives 60.
        return (int) Math.max(expectedLength - bytesRead, in.available());
    }

    @Override public synchronized int read() throws IOException {
        int value = super.read();
        // A single-byte read counts as one byte, and end of stream is passed on as -1 so the
        // length check runs.
        countBytes(value >= 0 ? 1 : -1);
        return value;
    }

    @Override public int read(byte[] buffer) throws IOException {
        // Routed through the three-argument read so the bytes are counted in one place.
        return read(buffer, 0, buffer.length);
    }

    @Override public synchronized int read(byte[] buffer, int offset, int length) throws IOException {
        int count = super.read(buffer, offset, length);
        countBytes(count);
        return count;
    }
}
