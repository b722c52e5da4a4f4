/*
 * Decodes animated WebP images, and animated AVIF images on API 31 and later, through the platform
 * ImageDecoder. Two front ends share one decoder that holds the header parsers and an array pool.
 * One takes ByteBuffers and the other InputStreams. Each front end first checks the header type in
 * handles, then decode builds an ImageDecoder source and passes it to decodeAnimated. That method
 * wraps the drawable as a resource the caller can size and recycle.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class AnimatedImageDecoder {
    public final ArrayPool arrayPool;
    public final List<ImageFormatReader> parsers;

    /**
     * Private, so instances are only made through forByteBuffer and forStream. Each of those wraps
     * a fresh instance in its front end.
     */
    private AnimatedImageDecoder(List<ImageFormatReader> parsers, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.arrayPool = arrayPool;
    }

    public static AnimatedImageDecoder.ByteBufferDecoder forByteBuffer(ArrayList arrayList, ArrayPool arrayPool) {
        return new ByteBufferDecoder(new AnimatedImageDecoder(arrayList, arrayPool));
    }

    public static AnimatedImageDecoder.StreamDecoder forStream(ArrayList arrayList, ArrayPool arrayPool) {
        return new StreamDecoder(new AnimatedImageDecoder(arrayList, arrayPool));
    }

    /**
     * The drawable is decoded with a header listener that is given the requested width, height and
     * options. The result stays null unless the drawable is an AnimatedImageDrawable, so callers
     * must handle a null return for non-animated content.
     */
    public static AnimatedDrawableResource decodeAnimated(ImageDecoder.Source source, int i, int i2, Options2 options) throws IOException {
        AnimatedImageDecoder.AnimatedDrawableResource animatedDrawableResource = null;
        Drawable decodeDrawable = ImageDecoder.decodeDrawable(source, new HeaderDecodedListener(i, i2, options));
        if (decodeDrawable instanceof AnimatedImageDrawable) {
            animatedDrawableResource = new AnimatedDrawableResource((AnimatedImageDrawable) decodeDrawable);
        } else {
            TextUtil.withPrefix(decodeDrawable, "Received unexpected drawable type for animated image, failing: ");
        }
        return animatedDrawableResource;
    }

    public static final class AnimatedDrawableResource implements ResourceRef {
        public final AnimatedImageDrawable drawable;

        public AnimatedDrawableResource(AnimatedImageDrawable animatedImageDrawable) {
            this.drawable = animatedImageDrawable;
        }

        @Override
        public final Class getResourceClass() {
            return Drawable.class;
        }

        @Override
        public final Object get() {
            return this.drawable;
        }

        @Override
        public final int getSize() {
            // The size is width times height times the ARGB_8888 bytes per pixel, doubled. At 4
            // bytes per pixel, a 100×100 drawable reports 100×100×4×2 = 80,000 bytes.
            return this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * BitmapUtil.getBytesPerPixel(Bitmap.Config.ARGB_8888) * 2;
        }

        @Override
        public final void recycle() {
            // Stopping the animation and then clearing its callbacks means the drawable no longer
            // drives any view once it is released.
            this.drawable.stop();
            this.drawable.clearAnimationCallbacks();
        }
    }

    public static final class ByteBufferDecoder implements ImageDecoder2 {
        public final AnimatedImageDecoder impl;

        public ByteBufferDecoder(AnimatedImageDecoder animatedImageDecoder) {
            this.impl = animatedImageDecoder;
        }

        @Override
        public final boolean handles(Object obj, Options2 options) throws IOException {
            ByteBuffer byteBuffer = (ByteBuffer) obj;
            AnimatedImageDecoder animatedImageDecoder = this.impl;
            List list = animatedImageDecoder.parsers;
            ImageHeaderParser$ImageType type;
            // A null buffer is typed UNKNOWN, so handles returns false instead of reading from the
            // buffer.
            if (byteBuffer == null) {
                type = ImageHeaderParser$ImageType.UNKNOWN;
            } else {
                type = ImageTypeResolver.fromBuffer(list, new ByteBufferImageTypeReader(byteBuffer));
            }
            int i = Build.VERSION.SDK_INT;
            // Animated WebP is accepted on every API level, but animated AVIF only when SDK_INT is
            // at least 31. Static or other types are left to other decoders.
            return type == ImageHeaderParser$ImageType.ANIMATED_WEBP || (i >= 31 && type == ImageHeaderParser$ImageType.ANIMATED_AVIF);
        }

        @Override
        public final ResourceRef decode(Object obj, int i, int i2, Options2 options) throws IOException {
            ByteBuffer byteBuffer = (ByteBuffer) obj;
            return AnimatedImageDecoder.decodeAnimated(ImageDecoder.createSource(byteBuffer), i, i2, options);
        }
    }

    public static final class StreamDecoder implements ImageDecoder2 {
        public final AnimatedImageDecoder impl;

        public StreamDecoder(AnimatedImageDecoder animatedImageDecoder) {
            this.impl = animatedImageDecoder;
        }

        @Override
        public final boolean handles(Object obj, Options2 options) throws IOException {
            // The header is typed from the stream itself, using the shared parsers and the array
            // pool.
            ImageHeaderParser$ImageType type = ImageTypeResolver.fromStream((InputStream) obj, this.impl.parsers, this.impl.arrayPool);
            int i = Build.VERSION.SDK_INT;
            return type == ImageHeaderParser$ImageType.ANIMATED_WEBP || (i >= 31 && type == ImageHeaderParser$ImageType.ANIMATED_AVIF);
        }

        @Override
        public final ResourceRef decode(Object obj, int i, int i2, Options2 options) throws IOException {
            // The whole stream is read into a ByteBuffer first, because the source is built from
            // that buffer. The stream is consumed by this call.
            ByteBuffer buffer = ByteBufferUtils.fromStream((InputStream) obj);
            this.impl.getClass();
            ImageDecoder.Source createSource = ImageDecoder.createSource(buffer);
            return AnimatedImageDecoder.decodeAnimated(createSource, i, i2, options);
        }
    }
}
