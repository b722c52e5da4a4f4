/*
 * Answers format, orientation and alpha queries for an encoded image held in a ByteBuffer by
 * handing it to the shared list of header parsers. Each query starts from ByteBufferUtils.rewind
 * on the same buffer and wraps the result in the reader type that its ImageParserRegistry call
 * takes. When rewind returns null, the query falls back to a fixed answer. releaseResources does
 * nothing because no call here opens anything to free.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

public final class ByteBufferImageParser implements ImageDataReader {
    public final ArrayPool arrayPool;
    public final ByteBuffer buffer;
    public final List parsers;

    public ByteBufferImageParser(ByteBuffer byteBuffer, List<HeaderParser> list, ArrayPool arrayPool) {
        this.buffer = byteBuffer;
        this.parsers = list;
        this.arrayPool = arrayPool;
    }

    @Override
    public final int getImageOrientation() throws IOException {
        BufferReader bufferReader;
        ByteBuffer rewound = ByteBufferUtils.rewind(this.buffer);
        // With no buffer, the orientation is reported as -1 and the parsers are not asked.
        if (rewound == null) {
            return -1;
        } else {
            bufferReader = new BufferReader(rewound, this.arrayPool);
        }
        return ImageParserRegistry.getOrientation(this.parsers, bufferReader);
    }

    @Override
    public final Bitmap decodeBitmap(BitmapFactory.Options options) {
        // The decoder reads through a BufferStream over the rewound buffer and also receives this
        // instance along with the caller's options.
        return BitmapDecoder.decode(new ByteBufferUtils.BufferStream(ByteBufferUtils.rewind(this.buffer)), options, this);
    }

    @Override
    public final boolean hasAlpha() throws IOException {
        StreamReader streamReader;
        ByteBuffer rewound = ByteBufferUtils.rewind(this.buffer);
        // With no buffer, the image is reported as having no alpha.
        if (rewound == null) {
            return false;
        } else {
            streamReader = new StreamReader(rewound, this.arrayPool);
        }
        return ImageParserRegistry.hasAlpha(this.parsers, streamReader);
    }

    @Override
    public final void releaseResources() {
    }

    @Override
    public final ImageHeaderParser$ImageType getImageType() throws IOException {
        ByteBufferReader byteBufferReader;
        ByteBuffer rewound = ByteBufferUtils.rewind(this.buffer);
        // UNKNOWN is Glide's value for an unrecognised format, returned here when there is no
        // buffer to inspect.
        if (rewound == null) {
            return ImageHeaderParser$ImageType.UNKNOWN;
        } else {
            byteBufferReader = new ByteBufferReader(rewound);
        }
        return ImageParserRegistry.getType(this.parsers, byteBufferReader);
    }
}
