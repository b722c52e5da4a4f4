/*
 * Holds the context and the optional stages of an image loader: memory cache, disk cache, network
 * fetcher and decoder. The shorter constructors forward to the mask constructor, where each set
 * bit replaces the passed stage with a default built from the application context and options. The
 * six-argument constructor only stores the values, so options is used solely to build those
 * defaults.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.os.Build;

import java.util.Objects;

public final class ImageLoaderOptions {
    public final Context context;

    public final ImageStage memoryCache;

    public final DiskStore diskCache;

    public final ImageStage networkFetcher;

    public final ImageStage decoder;

    public ImageLoaderOptions(
            Context context,
            OptionsConfig options,
            ImageStage memoryCache,
            DiskStore diskCache,
            ImageStage networkFetcher
    ) {
        // Mask 32 sets only the decoder bit, so the three passed stages are kept and a default
        // decoder is built.
        this(context, options, memoryCache, diskCache, networkFetcher, null, 32, null);
    }

    public ImageLoaderOptions(
            Context context,
            OptionsConfig options,
            ImageStage memoryCache,
            DiskStore diskCache
    ) {
        // Mask 48 is 32 plus 16, so the network fetcher and decoder get defaults.
        this(context, options, memoryCache, diskCache, null, null, 48, null);
    }

    public ImageLoaderOptions(Context context, OptionsConfig options,
                              ImageStage memoryCache) {
        // Mask 56 adds bit 8, so the disk cache is also built by default.
        this(context, options, memoryCache, null, null, null, 56, null);
    }

    public ImageLoaderOptions(Context context, OptionsConfig options) {
        // Mask 60 sets bits 4, 8, 16 and 32, so all four stages are defaults.
        this(context, options, null, null, null, null, 60, null);
    }

    public ImageLoaderOptions(
            Context context,
            OptionsConfig options,
            ImageStage memoryCache,
            DiskStore diskCache,
            ImageStage networkFetcher,
            ImageStage decoder
    ) {
        this.context = context;
        this.memoryCache = memoryCache;
        this.diskCache = diskCache;
        this.networkFetcher = networkFetcher;
        this.decoder = decoder;
    }

    public ImageLoaderOptions(
            Context context,
            OptionsConfig options,
            ImageStage memoryCache,
            DiskStore diskCache,
            ImageStage networkFetcher,
            ImageStage decoder,
            int mask,
            DefaultConstructorMarker marker) {
        this(context,
                options,
                (mask & 4) != 0 ? new MemoryStore(Objects.requireNonNull(context.getApplicationContext()),
                        options) : memoryCache,
                (mask & 8) != 0 ? new DiskStore(Objects.requireNonNull(context.getApplicationContext()),
                        options) : diskCache,
                (mask & 16) != 0 ? createNetworkFetcher(context, options) : networkFetcher,
                (mask & 32) != 0 ? new ImageDecoder(Objects.requireNonNull(context.getApplicationContext()),
                        options) : decoder);
    }

    // Returns null on API 28 and above.
    private static ImageStage createNetworkFetcher(Context context, OptionsConfig options) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 28) {
            Context applicationContext = context.getApplicationContext();
            // API 24 to 27 gets NetworkStatusMonitor; anything lower gets
            // ConnectivityStateMonitor.
            return sdkInt >= 24 ?
                    new NetworkStatusMonitor(applicationContext, options) :
                    new ConnectivityStateMonitor(applicationContext, options);
        }
        return null;
    }
}
