/*
 * Checks whether an image stored in a ByteBuffer has alpha by passing the buffer and array pool to
 * a reader.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public class ByteBufferLoader implements StreamFilter {
    public final ArrayPool options;
    public final ByteBuffer buffer;

    public ByteBufferLoader(ByteBuffer byteBuffer, ArrayPool arrayPool) {
        this.buffer = byteBuffer;
        this.options = arrayPool;
    }

    @Override
    public final boolean accept(ImageFormatReader reader) throws IOException {
        ByteBuffer byteBuffer = this.buffer;
        try {
            return reader.hasAlpha(byteBuffer, this.options);
        } finally {
            // Runs whether hasAlpha returns or throws, so the buffer is restored before any later
            // reader uses it.
            ByteBufferUtils.rewind(byteBuffer);
        }
    }
}
