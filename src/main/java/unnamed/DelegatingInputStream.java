/*
 * Passes every read to the wrapped stream, and whole-buffer reads skip FilterInputStream's default
 * route through this object's read(byte[], int, int).
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A {@link FilterInputStream} whose {@link #read(byte[])} goes straight to the wrapped stream.
 */

public class DelegatingInputStream extends FilterInputStream {
    /**
     * @param in the underlying stream.
     */
    public DelegatingInputStream(InputStream in) {
        super(in);
    }

    @Override
    public int read(final byte[] buffer) throws IOException {
        return in.read(buffer);
    }
}
