/*
 * Supplies a channel built from a target string. get() takes the string from the delegate, asks
 * the process-wide ChannelRegistry for its provider and returns provider.resolve(str).build(). The
 * registry is built lazily on the first get(): it loads providers through ServiceLoaderHelper
 * under the ChannelRegistry class lock and refreshes them once, and later calls reuse it.
 */
package unnamed;

import javax.inject.Provider;

import java.util.List;
import java.util.logging.Logger;

public final class ChannelProvider implements Provider {
    public final ChannelConfig config;
    public final Provider delegate;

    /**
     * Private; instances come only from create().
     */
    private ChannelProvider(ChannelConfig config, Provider delegate) {
        this.config = config;
        this.delegate = delegate;
    }

    public static ChannelProvider create(ChannelConfig config, Provider defaultChannelProvider) {
        return new ChannelProvider(config, defaultChannelProvider);
    }

    @Override
    public final Object get() {
        // The delegate must return a String, or the cast throws ClassCastException.
        String str = (String) this.delegate.get();
        Logger logger = ChannelRegistry.logger;
        ChannelRegistry registry;
        // the shared registry is built once from the service loader
        synchronized (ChannelRegistry.class) {
            // The check and the build share the class lock, so concurrent first calls create only
            // one registry.
            if (ChannelRegistry.instance == null) {
                List list = ServiceLoaderHelper.loadAll(ProviderRegistry.class, ChannelRegistry.getBuiltInClasses(), ProviderRegistry.class.getClassLoader(), new ChannelRegistry.ProviderPriority(null));
                ChannelRegistry.instance = new ChannelRegistry();
                for (ProviderRegistry found : (List<ProviderRegistry>) list) {
                    ChannelRegistry.logger.fine("Service loader found " + found);
                    ChannelRegistry.instance.addProvider(found);
                }
                // Runs once, after every provider found has been added.
                ChannelRegistry.instance.refreshProviders();
            }
            registry = ChannelRegistry.instance;
        }
        ProviderRegistry provider = registry.getProvider();
        // With no usable provider, each call throws LookupException instead of returning null.
        if (provider == null) {
            throw new ProviderRegistry.LookupException("No functional channel service provider found. Try adding a dependency on the grpc-okhttp, grpc-netty, or grpc-netty-shaded artifact");
        }
        return provider.resolve(str).build();
    }
}
