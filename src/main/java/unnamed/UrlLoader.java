/*
 * Adapts URL models to a loader for qn3 models: each URL is wrapped in qn3, and the size and
 * options are passed on to the delegate, which Factory obtains from uw5.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.net.URL;

/**
 * A simple model loader for loading data from URLs.
 * 
 * @see ModelLoader
 */
public class UrlLoader implements ModelLoader {

    public final ModelLoader delegate;

    public UrlLoader(@NonNull ModelLoader ModelLoader) {
        this.delegate = ModelLoader;
    }

    @Override
    public final boolean handles(@NonNull Object url) {
        // Accepts every model, but buildLoadData casts to URL, so other types throw
        // ClassCastException.
        return true;
    }

    @NonNull
    @Override
    public final rt5 buildLoadData(
            @NonNull Object url,
            int w,
            int h,
            @NonNull lh6 options
    ) {
        return delegate.buildLoadData(new qn3((URL) url), w, h, options);
    }

    /**
     * Factory for loading {@link InputStream}s from URLs.
     */
    public static class Factory implements ModelLoaderFactory {

        @NonNull
        @Override
        public final ModelLoader build(@NonNull uw5 multiFactory) {
            // Asks uw5 for the loader that maps qn3 to InputStream.
            return new UrlLoader(multiFactory.c(qn3.class, InputStream.class));
        }
    }
}
