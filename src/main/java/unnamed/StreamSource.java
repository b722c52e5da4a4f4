/*
 * A named source whose input stream is opened with EmptyBuffer options and may throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface StreamSource {
    String getName();

    InputStream openStream(EmptyBuffer.Options options) throws IOException;
}
