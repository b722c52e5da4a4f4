/*
 * Declares a byte sink that takes single bytes or whole streams, can be flushed and closed, and
 * accepts a listener.
 */
package unnamed;

import java.io.InputStream;

public interface StreamSink2 {
    void close();

    void flush();

    boolean isClosed();

    StreamSink2 setListener(SinkListener listener);

    void writeByte(int i);

    void writeStream(InputStream inputStream);
}
