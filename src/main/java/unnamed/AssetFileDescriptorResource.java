/*
 * Asset resource whose data is an AssetFileDescriptor: open maps the asset path with openFd, and
 * close closes the descriptor it is given.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;

public class AssetFileDescriptorResource extends AssetResource {
    public AssetFileDescriptorResource(AssetManager assetManager, String path) {
        super(assetManager, path);
    }

    @Override
    public final Class getDataClass() {
        return AssetFileDescriptor.class;
    }

    @Override
    public final void close(Object data) throws IOException {
        ((AssetFileDescriptor) data).close();
    }

    @Override
    public final Object open(AssetManager assetManager, String path) throws IOException {
        // openFd throws an IOException, such as FileNotFoundException, for a missing asset or one
        // stored compressed; the exception propagates to the caller.
        AssetFileDescriptor descriptor = assetManager.openFd(path);
        return descriptor;
    }
}
