/*
 * Decorates a delegate factory. Each create builds the delegate's helper and wraps it in a
 * CopyingOpenHelper. The wrapper gets the name, directory and InputStream source fixed at
 * construction, plus the context and version read from the config.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.Callable;

public final class DelegatingDataSourceFactory implements ProviderFactory5 {
    public final File cacheDir;
    public final String cacheName;
    public final ProviderFactory5 delegate;
    public final Callable inputStreamProvider;

    public DelegatingDataSourceFactory(String str, File file, Callable<InputStream> callable, ProviderFactory5 delegateFactory) {
        // getClass acts as a null check, so a null delegate fails at construction rather than
        // later in create.
        delegateFactory.getClass();
        this.cacheName = str;
        this.cacheDir = file;
        this.inputStreamProvider = callable;
        this.delegate = delegateFactory;
    }

    @Override
    public final OpenHelper create(HelperConfig config) {
        Context context = config.context;
        int version = config.callback.version;
        // The delegate is asked for a new helper on every call, so each create returns a fresh
        // wrapper and a fresh inner helper.
        return new CopyingOpenHelper(context, this.cacheName, this.cacheDir, this.inputStreamProvider, version, this.delegate.create(config));
    }
}
