/*
 * Contract for a byte sink with buffered writes, skipping, volume, an error handler, flush and
 * close.
 */
package unnamed;

import java.io.IOException;

public interface OutputSink
{
    void writeBuffer (ByteSource data) throws IOException;

    void setErrorHandler (StreamSource handler);

    void close();

    void skipBytes (int count) throws IOException;

    void setVolume (int volume);

    void flush();
}
