/*
 * Owns one Inflater for raw deflate data and frees it through Closeable, so it can be used in
 * try-with-resources.
 */
package unnamed;

import java.io.Closeable;
import java.util.zip.Inflater;

public final class InflaterHolder implements Closeable {

    public final Inflater inflater;

    private InflaterHolder() {
        // true means nowrap: the input has no zlib header or checksum.
        this.inflater = new Inflater(true);
    }

    public static InflaterHolder create() {
        return new InflaterHolder();
    }

    @Override
    public void close() {
        // end releases the native state, and the inflater cannot be used after close.
        this.inflater.end();
    }
}
