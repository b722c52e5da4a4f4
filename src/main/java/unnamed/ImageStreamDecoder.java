/*
 * Decodes an image stream by reading the whole InputStream into a ByteBuffer and wrapping it as a
 * platform ImageDecoder source. It then hands that source, the target width and height, and the
 * options to BitmapSourceDecoder.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ImageStreamDecoder implements ImageDecoder2 {

    public final BitmapSourceDecoder bitmapDecoder;

    public ImageStreamDecoder() {
        bitmapDecoder = new BitmapSourceDecoder();
    }

    @Override
    public final boolean handles(Object source, Options2 options) {
        return true;
    }

    @Override
    public final ResourceRef decode(Object source, int width, int height, Options2 options) throws IOException {
        InputStream inputStream = (InputStream) source;
        ByteBuffer byteBuffer = ByteBufferUtils.toByteBuffer(inputStream);
        ImageDecoder.Source value = ImageDecoder.createSource(byteBuffer);
        return bitmapDecoder.decodeSource(value, width, height, options);
    }
}
