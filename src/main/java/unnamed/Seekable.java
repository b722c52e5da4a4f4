/*
 * Reads from an ExtractorInput, returning a long, and supports seeking to a position and getting a
 * timeout source.
 */
package unnamed;

import java.io.IOException;

public interface Seekable {
    long read(ExtractorInput extractorInput) throws IOException;

    ItemSource5 timeout();

    void seek(long position);
}
