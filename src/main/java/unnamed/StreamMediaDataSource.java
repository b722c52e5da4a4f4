/*
 * Adapts an ExifReader.MediaStream to Android's MediaDataSource so the platform can read it at
 * random offsets. The last read offset is kept in position, and the stream is sought only when a
 * request asks for a different one. Any failed read sets position to -1 and reports end of data,
 * and the size is always reported as unknown.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;

public class StreamMediaDataSource extends MediaDataSource {

    public final ExifReader.MediaStream source;
    public long position;

    public StreamMediaDataSource(ExifReader exifReader, ExifReader.MediaStream mediaStream) {
        this.source = mediaStream;
    }

    @Override
    public final void close() {

    }

    @Override
    public final int readAt(long position, byte[] buffer, int offset, int size) {
        if (size == 0) {
            return 0;
        } else if (position < 0) {
            return -1;
        }
        long pos = 0;
        try {
            pos = this.position;
            if (pos != position) {
                // A known position cannot seek past the bytes still available from it
                if (pos >= 0 && position >= pos + this.source.inputStream.available()) {
                    return -1;
                }
                this.source.seek(position);
                this.position = position;
            }
            // The request is clamped to inputStream.available(), so asking for 4096 bytes with 100
            // available reads at most 100.
            int result = this.source.read(buffer, offset, size > this.source.inputStream.available() ? this.source.inputStream.available() : size);
            if (result >= 0) {
                this.position += result;
                return result;
            }
        } catch (IOException ignore) {
            // a failed read is reported as end of data below
        }
        // With position at -1, the next call always seeks, because the pos >= 0 guard above skips
        // the bounds check.
        this.position = -1;
        return -1;
    }

    @Override
    public final long getSize() {
        return -1;
    }
}
