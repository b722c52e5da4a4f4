/*
 * Decoder that accepts every input and builds a bitmap resource from its first frame, pooled
 * through outWidth. The requested width, height and options are ignored.
 */
package unnamed;

public final class ResourceDecoderAdapter implements ImageDecoder2 {

    public final BitmapPool2 outWidth;

    public ResourceDecoderAdapter(BitmapPool2 outWidth) {
        this.outWidth = outWidth;
    }

    @Override
    public final boolean handles(Object obj, Options2 options2) {
        return true;
    }

    @Override
    public final ResourceRef decode(Object obj, int width, int height, Options2 options) {
        // obj must be both a DecoderInput and a FrameProvider, or the casts throw
        // ClassCastException.
        return BitmapResource.obtain(((FrameProvider) ((DecoderInput) obj)).firstFrame(), this.outWidth);
    }
}
