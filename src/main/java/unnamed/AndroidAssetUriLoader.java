package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.net.Uri;

public class AndroidAssetUriLoader implements DataLoader {

    private static final int ASSET_PATH_SEGMENT_CHARS_TO_STRIP = "file:///android_asset/".length();
    public final AssetManager assetManager;
    public final TypefaceLoader factory;

    public AndroidAssetUriLoader(AssetManager assetManager, TypefaceLoader factory) {
        this.assetManager = assetManager;
        this.factory = factory;
    }

    @Override
    public final KeyedRequest buildLoadData(Object model, int width, int height, Options2 options) {
        Uri uri = (Uri) model;
        ValueKey key = new ValueKey(uri);
        // Assumes handles accepted the URI, because the prefix length is cut off whatever the
        // string actually contains.
        String path = uri.toString().substring(ASSET_PATH_SEGMENT_CHARS_TO_STRIP);
        // The loader passes its own AssetManager to load, not the factory's field.
        return new KeyedRequest(key, factory.load(assetManager, path));
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        return ContentResolver.SCHEME_FILE.equals(uri.getScheme())
                && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0));
    }

    public static class AssetFileDescriptorFactory implements DataLoaderFactory, TypefaceLoader {
        public final AssetManager assetManager;

        public AssetFileDescriptorFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public final AsyncCall load(AssetManager assetManager, String path) {
            // Uses the AssetManager passed in, not this factory's own field.
            return new AssetStreamFetcher(assetManager, path);
        }

        @Override
        public final DataLoader build(ItemRepository multiFactory) {
            return new AndroidAssetUriLoader(assetManager, this);
        }
    }

    public static class AssetStreamFactory implements DataLoaderFactory, TypefaceLoader {
        public final AssetManager assetManager;

        public AssetStreamFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public final AsyncCall load(AssetManager assetManager, String path) {
            // As in the sibling factory, only the argument's AssetManager is used.
            return new AssetFileDescriptorResource(assetManager, path);
        }

        @Override
        public final DataLoader build(ItemRepository multiFactory) {
            return new AndroidAssetUriLoader(assetManager, this);
        }
    }
}
