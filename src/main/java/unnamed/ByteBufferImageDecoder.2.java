/*
 * Decodes an image held in a ByteBuffer by wrapping it with ImageDecoder.createSource. It passes
 * that source, the requested size and the options to a shared ImageDecoderResourceDecoder.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferImageDecoder implements ImageDecoder2<ByteBuffer> {
    public final ImageDecoderResourceDecoder decoder = new ImageDecoderResourceDecoder();

    /**
     * Claims every buffer without inspecting it.
     */
    @Override
    public boolean handles(ByteBuffer source, Options2 options) {
        return true;
    }

    @Override
    public ResourceRef decode(ByteBuffer source, int width, int height, Options2 options) throws IOException {
        ImageDecoder.Source decodingSource = ImageDecoder.createSource(source);
        return decoder.decodeSource(decodingSource, width, height, options);
    }
}
