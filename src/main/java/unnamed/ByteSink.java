/*
 * Destination for raw bytes that writes length bytes of buffer starting at offset. It may fail
 * with IOException.
 */
package unnamed;

import java.io.IOException;

public abstract class ByteSink {
    public abstract void write(byte[] buffer, int offset, int length) throws IOException;
}
