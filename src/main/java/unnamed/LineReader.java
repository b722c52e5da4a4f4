/*
 * Splits a byte stream into lines using one reusable buffer. readLine and close both lock on the
 * stream, so concurrent callers read whole lines in turn. readLine refills the buffer when it is
 * used up, then scans it for a newline and returns that slice directly; only a line that spans
 * refills is copied into a CrlfTrimmingStream while reading continues. close drops the buffer, and
 * readLine treats a missing buffer as the closed state.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Reads lines terminated by {@code '\n'} from an {@code InputStream} through an internal byte
 * buffer.
 *
 * <p> {@code LineReader} shall be explicitly closed to release the underlying stream.
 */

public class LineReader implements Closeable {
    /**
     * Charset used to convert bytes to text lines.
     */
    public final Charset charset;

    /**
     * Stream to read.
     */
    public final InputStream stream;

    /**
     * Buffer for storing data from stream; {@code null} once closed.
     */
    public byte[] buffer;

    /**
     * Position of first unread byte in the buffer.
     */
    public int pos = 0;

    /**
     * Number of actual bytes in the buffer. Marker of end of data.
     */
    public int end = 0;

    /**
     * Creates a new <code>LineReader</code> with the specified capacity and charset.
     *
     * @param in       the stream to read data from.
     * @param capacity the capacity of the internal buffer.
     * @param charset  the used charset; only {@link TextCharsets#SUPPORTED} is accepted.
     * @throws NullPointerException if {@code in} or {@code charset} is {@code null}.
     */
    public LineReader(InputStream in, int capacity, Charset charset) {
        // throw null raises a NullPointerException when the stream or the charset is missing.
        if (in == null || charset == null) throw null;
        if (capacity < 0) {
            Failures.illegalArgument("capacity <= 0");
            throw null;
        }
        if (!charset.equals(TextCharsets.SUPPORTED)) {
            Failures.illegalArgument("Unsupported encoding");
            throw null;
        }

        stream = in;
        this.charset = charset;
        // The capacity fixes how many bytes each read asks for; the buffer never grows, so longer
        // lines take the copying path.
        buffer = new byte[capacity];
    }

    public LineReader(InputStream in, Charset charset) {
        this(in, 8192, charset);
    }

    /**
     * Reads the next line terminated by {@code '\n'}. The result does not contain the terminator;
     * a {@code '\r'} right before it within the buffer is dropped as well.
     *
     * @return the line read.
     * @throws EOFException if the end of stream is reached before a line terminator.
     * @throws IOException if the reader is closed or an I/O error occurs.
     */
    public String readLine() throws IOException {
        synchronized (stream) {
            if (buffer == null) throw new IOException("LineReader is closed");

            int i;
            // Read more data if the buffer is empty.
            if (pos >= end) {
                int read = stream.read(buffer, 0, buffer.length);
                if (read == -1) throw new EOFException();
                pos = 0;
                end = read;
            }

            // Try to find LF in the buffer
            for (i = pos; i != end; ++i) {
                if (buffer[i] == '\n') {
                    // The CR check only looks at bytes from pos onward in the current buffer; for
                    // "ab\r\n" at pos 0 the newline is at 3, lineEnd becomes 2 and the line is
                    // "ab".
                    int lineEnd = (i != pos && buffer[i - 1] == '\r') ? i - 1 : i;
                    String res = new String(buffer, pos, lineEnd - pos, charset.name());
                    pos = i + 1;
                    return res;
                }
            }

            // Let's read
            int bytesRead = -1;
            // The partial line is copied out before the buffer is refilled; the initial size
            // leaves 80 bytes of room beyond it.
            CrlfTrimmingStream out = new CrlfTrimmingStream(this, end - pos + 80);
            while (true) {
                out.write(buffer, pos, end - pos);
                // end is set to -1 before refilling, so if the read throws, pos >= end holds on
                // the next call and the buffer is refilled rather than reused.
                end = -1;
                bytesRead = stream.read(buffer, 0, buffer.length);
                // Reaching the end of the stream mid-line throws EOFException, and the bytes
                // gathered so far are discarded with the local stream.
                if (bytesRead == -1) throw new EOFException();
                pos = 0;
                end = bytesRead;
                for (i = 0; i != end; ++i) {
                    if (buffer[i] == '\n') {
                        if (i != pos) out.write(buffer, pos, i - pos);
                        pos = i + 1;
                        // Bytes after the newline stay in the buffer between pos and end for the
                        // next call.
                        return out.toString();
                    }
                }
            }
        }
    }

    @Override
    public final void close() throws IOException {
        synchronized (stream) {
            // Only the first close closes the stream; later calls do nothing.
            if (buffer != null) {
                buffer = null;
                stream.close();
            }
        }
    }

}
