/*
 * Adapts string models to a Uri-based ModelLoader: each string becomes a Uri, and the wrapped
 * loader builds the actual load data. Each nested factory asks the ItemRepository for a Uri loader
 * of one target type: AssetFileDescriptor, InputStream or ParcelFileDescriptor. Null means the
 * string could not become a Uri or the wrapped loader does not handle it.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;

public class StringUriLoader implements ModelLoader {

    public final ModelLoader wrapped;

    public StringUriLoader(ModelLoader modelLoader) {
        this.wrapped = modelLoader;
    }

    @Override // unnamed.ModelLoader
    public final boolean handles(Object obj) {
        // Every model is cast to String and accepted, so a non-String model throws
        // ClassCastException here.
        String str = (String) obj;
        return true;
    }

    @Override // unnamed.ModelLoader
    public final KeyedRequest buildLoadData(Object obj, int i, int i2, Options2 options2) {
        Uri uri;
        String str = (String) obj;
        // An empty or null string gives no Uri, so the method returns null.
        if (TextUtils.isEmpty(str)) {
            uri = null;
        } else if (str.charAt(0) == '/') {
            uri = Uri.fromFile(new File(str));
        } else {
            Uri parse = Uri.parse(str);
            // Strings that parse without a scheme, such as "images/a.png", are also treated as
            // file paths.
            if (parse.getScheme() == null) {
                parse = Uri.fromFile(new File(str));
            }
            uri = parse;
        }
        ModelLoader modelLoader = this.wrapped;
        // The wrapped loader gets the final say; if it declines the Uri, no load data is built.
        if (uri != null && modelLoader.handles(uri)) {
            return modelLoader.buildLoadData(uri, i, i2, options2);
        }
        return null;
    }

    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory {
        @Override // unnamed.ModelLoaderFactory
        public final ModelLoader build(ItemRepository itemRepository) {
            return new StringUriLoader(itemRepository.createLoader(Uri.class, AssetFileDescriptor.class));
        }
    }

    public static class InputStreamFactory implements ModelLoaderFactory {
        @Override // unnamed.ModelLoaderFactory
        public final ModelLoader build(ItemRepository itemRepository) {
            return new StringUriLoader(itemRepository.createLoader(Uri.class, InputStream.class));
        }
    }

    public static class ParcelFileDescriptorFactory implements ModelLoaderFactory {
        @Override // unnamed.ModelLoaderFactory
        public final ModelLoader build(ItemRepository itemRepository) {
            return new StringUriLoader(itemRepository.createLoader(Uri.class, ParcelFileDescriptor.class));
        }
    }
}
