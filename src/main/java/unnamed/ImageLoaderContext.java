/*
 * Keeps the components passed to its constructor as final fields, wrapping the application context
 * taken from the given context. Default request options are built once, on first request, under
 * the object's lock and then reused. The registry is read through the holder created in the
 * constructor.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;
import java.util.Map;

/**
 * Application-scoped context that holds the image loader's shared components.
 */
public class ImageLoaderContext extends ContextWrapper {

    public static final bh3 DEFAULT_TRANSITION_OPTIONS =
            new bh3();

    public final vs arrayPool;
    public final pa4 registry;
    public final ym3 targetFactory;
    public final List<np7> requestListeners;
    public final Map<Class<?>, kn9> transitionOptions;
    public final rb2 engine;
    public final com.bumptech.glide.c glide;
    public final int logLevel;
    public final on3 registryHolder;

    public sp7 requestOptions;

    public ImageLoaderContext(
            Context context,
            vs arrayPool,
            pn3 registry,
            pa4 registry2,
            ym3 targetFactory,
            Map<Class<?>, kn9> transitionOptions,
            List<np7> requestListeners,
            rb2 engine,
            com.bumptech.glide.c glide,
            int logLevel) {
        // The pn3 registry is used only to build registryHolder, while the pa4 one is stored as
        // the registry field.
        super(context.getApplicationContext());
        this.arrayPool = arrayPool;
        this.registry = registry2;
        this.targetFactory = targetFactory;
        this.requestListeners = requestListeners;
        this.transitionOptions = transitionOptions;
        this.engine = engine;
        this.glide = glide;
        this.logLevel = logLevel;
        this.registryHolder = new on3(registry);
    }

    // Created lazily on first use and reused afterwards
    public final synchronized sp7 getDefaultRequestOptions() {
        if (requestOptions == null) {
            sp7 options = new sp7();
            options.K = true;
            requestOptions = options;
        }
        return requestOptions;
    }

    public final qi7 getRegistry() {
        // The cast assumes the holder yields a qi7; any other type throws ClassCastException.
        return (qi7) registryHolder.get();
    }
}
