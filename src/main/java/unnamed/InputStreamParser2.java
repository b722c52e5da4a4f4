/*
 * Adapts an InputStream into an ImageParser: decode hands the stream and a shared byte-array pool
 * to an ImageFormatReader to read the image's orientation, then rewinds the stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class InputStreamParser2 implements ImageParser {
    public final InputStream inputStream;
    public final ArrayPool byteArrayPool;

    public InputStreamParser2(InputStream inputStream, ArrayPool arrayPool) {
        this.inputStream = inputStream;
        this.byteArrayPool = arrayPool;
    }

    @Override
    public final int decode(ImageFormatReader imageFormatReader) throws IOException {
        InputStream inputStream = this.inputStream;
        try {
            return imageFormatReader.getOrientation(inputStream, this.byteArrayPool);
        } finally {
            // Runs even when getOrientation throws, so the stream always goes back to its mark for
            // the next reader; InputStream.reset throws IOException if no valid mark exists.
            inputStream.reset();
        }
    }
}
