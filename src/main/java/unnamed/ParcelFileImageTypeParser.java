/*
 * Checks whether the image behind a parcel file descriptor has alpha. It rewinds the descriptor,
 * reads it through a buffered stream that borrows its buffer from the shared array pool, and
 * passes that stream and the pool to the given reader.
 */
package unnamed;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

public class ParcelFileImageTypeParser implements StreamFilter {

    public final ParcelFileDescriptorRewinder rewinder;
    public final ArrayPool byteArrayPool;

    public ParcelFileImageTypeParser(ParcelFileDescriptorRewinder rewinder, ArrayPool byteArrayPool) {
        this.rewinder = rewinder;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public final boolean accept(ImageFormatReader reader) throws IOException {
        PooledBufferedInputStream stream = null;
        ArrayPool boxedPool = byteArrayPool;
        ParcelFileDescriptorRewinder fileRewinder = rewinder;
        try {
            // Rewinding first makes the reader start at byte 0, even if an earlier reader has
            // already moved through the file.
            FileInputStream fis = new FileInputStream(fileRewinder.rewindAndGet().getFileDescriptor());
            stream = new PooledBufferedInputStream(fis, boxedPool);
            return reader.hasAlpha(stream, boxedPool);
        } finally {
            // stream is still null if opening the file failed, so only a stream that was actually
            // built gives its pooled buffer back.
            if (stream != null) {
                stream.release();
            }
            // Rewind again so the descriptor can be read from the start afterwards.
            fileRewinder.rewindAndGet();
        }
    }
}
