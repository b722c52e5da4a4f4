/*
 * Reads a whole input stream into one byte array: toByteArray fills a chain of growing buffers,
 * then joinBuffers copies the bytes actually read into a single array, trimming the partly filled
 * last buffer.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Objects;

public final class ByteStreams {
    public static final int ZERO;

    private ByteStreams() {
    }

    static {
        ZERO = 0;
        new OutputStream() {
            @Override
            public final String toString() {
                return "ByteStreams.nullOutputStream()";
            }

            @Override
            public final void write(int b) {
            }

            @Override
            public final void write(byte[] b) {
                Objects.requireNonNull(b);
            }

            @Override
            public final void write(byte[] b, int off, int len) {
                Objects.requireNonNull(b);
                Checks3.checkPositionIndexes(off, off + len, b.length);
            }
        };
    }

    public static byte[] toByteArray(InputStream input) throws IOException {
        Objects.requireNonNull(input);
        ArrayDeque bufList = new ArrayDeque(20);
        // Integer.highestOneBit(0) is 0, so the first buffer is 128 bytes.
        int bufSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int totalLen = 0;

        // Buffers keep growing until the total reaches the largest safe array size
        while (totalLen < 2147483639) {
            int remaining = Math.min(bufSize, 2147483639 - totalLen);
            byte[] buf = new byte[remaining];
            bufList.add(buf);
            int offset = 0;
            while (offset < remaining) {
                // Short reads keep filling the same buffer; only -1 ends the input.
                int count = input.read(buf, offset, remaining - offset);
                if (count == -1) {
                    return joinBuffers(bufList, totalLen);
                }

                offset += count;
                totalLen += count;
            }

            // Sizes quadruple below 4096 bytes and double after, so buffers run 128, 512, 2048,
            // 8192, 16384; the saturated cast stops the product from wrapping negative.
            long unsignedNewSize = (long) bufSize * (long) (bufSize < 4096 ? 4 : 2);
            bufSize = IntCasts.saturatedCast(unsignedNewSize);
        }

        // At exactly the limit, one more read tells a stream that ended there from one that is too
        // large.
        if (input.read() == -1) {
            return joinBuffers(bufList, 2147483639);
        } else {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
    }

    public static byte[] joinBuffers(ArrayDeque bufList, int totalLen) {
        if (bufList.isEmpty()) {
            return new byte[0];
        } else {
            byte[] first = (byte[]) bufList.remove();
            // When all data fit the first buffer exactly, it is returned without copying.
            if (first.length == totalLen) {
                return first;
            } else {
                int remaining = totalLen - first.length;
                byte[] result = Arrays.copyOf(first, totalLen);
                int count;

                // Example: 300 bytes arrive in buffers of 128 and 512; copyOf fills positions 0 to
                // 127, remaining is 172, and the second buffer gives its first 172 bytes at offset
                // 128. Empty input gives copyOf(first, 0), an empty array.
                for (; remaining > 0; remaining -= count) {
                    byte[] buf = (byte[]) bufList.remove();
                    count = Math.min(remaining, buf.length);
                    System.arraycopy(buf, 0, result, totalLen - remaining, count);
                }

                return result;
            }
        }
    }
}
