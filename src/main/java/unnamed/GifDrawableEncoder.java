/*
 * Saves a GIF drawable to a file by copying the decoder's encoded bytes instead of re-encoding
 * frames, and reports the data as source data.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

public class GifDrawableEncoder implements SessionFactory2 {

    @Override
    public final boolean encode(@NonNull Object resource, @NonNull File file, @NonNull Options2 options) {
        GifDrawable drawable = (GifDrawable) ((ResourceRef) resource).get();
        boolean success = false;
        try {
            // A read-only duplicate is written, so the decoder's own buffer position is left
            // unchanged.
            ByteBufferUtils.write(((GifByteDecoder) drawable.state.frameLoader.decoder).data.asReadOnlyBuffer(), file);
            success = true;
        } catch (IOException e) {
            // On failure, only a log-level check runs, and false is returned.
            Log.isLoggable("GifEncoder", Log.WARN);
        }
        return success;
    }

    @NonNull
    @Override
    public final DataSourceType createSession(@NonNull Options2 options) {
        return DataSourceType.SOURCE;
    }
}
