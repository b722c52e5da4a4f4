/*
 * Reads a whole data source into a growable byte array and hands the filled part to a subclass
 * once the read reaches end of stream. load() opens the source, reads in steps of 16384 bytes and
 * closes the source in a finally block, even on failure. release(), which may run on another
 * thread, sets a volatile flag that ends the loop and skips the callback.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public abstract class
    BufferedDataLoader
    extends BaseChunk {

    public byte[] data;
    public volatile boolean cancelled;

    public BufferedDataLoader(
        HttpDataSource dataSource,
        DataSpec dataSpec,
        int trackType,
        Track track,
        int trackSelectionReason,
        Object trackSelectionData,
        byte[] data) {

        super(dataSource, dataSpec, trackType, track,
            trackSelectionReason,
            trackSelectionData,
            -9223372036854775807L,
            -9223372036854775807L
        );

        this.data = data != null ? data : Flags2.EMPTY_BYTE_ARRAY;
    }

    @Override
    public final void release() {
        cancelled = true;
    }

    @Override
    public final void load() throws IOException {
        try {
            dataSource.open(dataSpec);
            int limit = 0;
            int bytesRead = 0;
            while (bytesRead != -1 && !cancelled) {
                // The array grows before each read so a full 16384-byte step always fits; e.g. an
                // empty start array becomes 16384 long on the first pass.
                if (data.length < limit + 16384) {
                    data = Arrays.copyOf(data, data.length + 16384);
                }
                bytesRead = dataSource.read(data, limit, 16384);
                if (bytesRead != -1) {
                    limit += bytesRead;
                }
            }
            // Only the first limit bytes are valid; the array is usually longer.
            if (!cancelled) {
                onDataReceived(limit, data);
            }
        } finally {
            StreamUtils.closeQuietly(dataSource);
        }
    }

    public abstract void onDataReceived(int length, byte[] data);
}
