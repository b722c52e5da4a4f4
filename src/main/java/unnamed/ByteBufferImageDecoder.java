/*
 * Adapts b62 to decode from a ByteBuffer: a accepts every source, and b wraps the buffer in an x94
 * with two of the decoder's fields, then passes the size, the options and b62.k to the decoder.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public class ByteBufferImageDecoder implements oq7 {
    public final b62 decoder;

    public ByteBufferImageDecoder(b62 decoder) {
        this.decoder = decoder;
    }

    @Override
    public final boolean a(Object source, lh6 options) {
        b62 downsampler = this.decoder;
        downsampler.getClass();
        return true;
    }

    @Override
    public final iq7 b(Object source, int width, int height, lh6 options) throws IOException {
        b62 downsampler = this.decoder;
        // source must be a ByteBuffer; any other type fails the cast with ClassCastException.
        return downsampler.a(new x94((ByteBuffer) source, downsampler.d_3, downsampler.c), width, height, options, b62.k);
    }
}
