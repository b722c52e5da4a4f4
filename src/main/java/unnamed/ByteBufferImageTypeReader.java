/*
 * Asks an ImageFormatReader for the image type of a held ByteBuffer.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.nio.ByteBuffer;

public class ByteBufferImageTypeReader implements ImageTypeDecoder {

    public final ByteBuffer buffer;

    public ByteBufferImageTypeReader(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override // unnamed.ImageTypeDecoder
    public final ImageHeaderParser$ImageType getType(ImageFormatReader imageFormatReader) throws IOException {
        ByteBuffer buffer = this.buffer;
        try {
            return imageFormatReader.getImageType(buffer);
        } finally {
            // ByteBufferUtils.restore runs on the buffer in finally, after a result and after any
            // throw alike, so no path through getType skips it.
            ByteBufferUtils.restore(buffer);
        }
    }
}
