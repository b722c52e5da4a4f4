/*
 * Static helpers that copy values into a MediaFormat.
 */
package unnamed;

import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.util.List;

public final class MediaFormatUtils {
    private MediaFormatUtils() {
    }

    public static void setIntegerIfSet(MediaFormat mediaFormat, String key, int value) {
        // -1 marks an unset value, which is never written, so the format keeps any value it
        // already has.
        if (value != -1) {
            mediaFormat.setInteger(key, value);
        }
    }

    public static void setCsdBuffers(MediaFormat mediaFormat, List<byte[]> list) {
        for (int i = 0; i < list.size(); i++) {
            // Each buffer's key comes from StringUtils.indexedKey with its list position, and wrap
            // shares the array instead of copying it.
            mediaFormat.setByteBuffer(StringUtils.indexedKey("", i), ByteBuffer.wrap(list.get(i)));
        }
    }
}
