/*
 * Asset fetcher whose data is an InputStream: loadData opens the named asset through the
 * AssetManager, and closeData closes that stream.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class AssetStreamFetcher extends BaseAssetFetcher {
    /**
     * The argument is cast, so passing anything but a stream fails with ClassCastException.
     */
    @Override
    public final void closeData(Object data) throws IOException {
        ((InputStream) data).close();
    }

    @Override
    public final Object loadData(AssetManager assetManager, String str) throws IOException {
        return assetManager.open(str);
    }

    public AssetStreamFetcher(AssetManager assetManager, String str) {
        super(assetManager, str);
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }
}
