/*
 * Turns a list of stream items into media sources, one per item, all tagged with the same media
 * id. For each item it builds a PlaybackItem from the item's URL and infers a stream type from a
 * URI. It then builds a DASH, SmoothStreaming, HLS, RTSP or j77 source, copying each library
 * factory's default settings into the source constructor; RTSP sources come from RtspMediaSource's
 * factory. Every branch except RTSP takes its data source factory from the single value held by
 * httpFactoryHolder.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.net.Uri;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;

import java.util.ArrayList;
import java.util.List;

public final class MediaSourceFactory {
    public static final int UNSET = 0;
    /**
     * Created once per factory instance, and getHttpDataSourceFactory returns its value, so all
     * sources built by this instance read the same holder.
     */
    public final f69 httpFactoryHolder = LazyFactory.create(new ResultFactory(19));
    public final SourceCache sourceCache = new SourceCache();

    static {
        // The static initializer builds a Companion and does not keep it.
        new Companion(null);
    }

    /**
     * Returns sources in the same order as list, and an empty list gives an empty result.
     * getClass() on id and list throws NullPointerException if either is null.
     */
    public final ArrayList createMediaSources(String id, List list) {
        id.getClass();
        list.getClass();

        ArrayList mediaSources = new ArrayList();

        for (StreamItem item : (List<StreamItem>) list) {
            PlaybackItem.Builder builder = new PlaybackItem.Builder();
            String url = item.getUrl();
            // A null URL leaves the item's uri null instead of failing here.
            builder.uri = url == null ? null : Uri.parse(url);
            builder.mediaId = id;
            PlaybackItem mediaItem = builder.build();

            PlaybackItem.Properties playback = mediaItem.properties;

            // Type inference normally uses the item's own URL. A non-empty suffix swaps in a fixed
            // URL ending in '.' plus the suffix, so the suffix alone decides the type; for
            // example, suffix "abc" makes inference see a URI ending in ".abc". The PlaybackItem
            // keeps the real URL either way.
            String uriString = item.getUrl();
            String extension = item.getSuffix();
            String fallbackUrl = CommonUtils.concatStrings("https://www.example.com/exmapleurl.", extension);

            if (extension != null && extension.length() != 0) {
                uriString = fallbackUrl;
            }

            Uri uri = Uri.parse(uriString);
            uri.getClass();

            v80 source;
            // Type 0 builds DASH, 1 SmoothStreaming, 2 HLS and 3 RTSP, and any other value builds
            // a j77.
            int type = Flags2.inferType(uri);

            if (type != 0) {
                if (type != 1) {
                    if (type != 2) {
                        if (type != 3) {
                            DataChannel.Factory httpFactory = getHttpDataSourceFactory();

                            // Reads the settings of a j77.a wrapping the HTTP factory and gets
                            // this item's DRM provider from its c field.
                            j77.a factory =
                                    new j77.a(httpFactory);

                            playback.getClass();

                            TransportController drmProvider =
                                    ((com.google.android.exoplayer2.drm.c) factory.c).b(mediaItem);

                            int checkIntervalBytes = factory.e;
                            SourceFactory dataSourceFactory = factory.a;
                            ExtractorProvider extractorsFactory = factory.b;
                            DefaultLoadPolicy loadPolicy = factory.d;

                            source = new j77(mediaItem, dataSourceFactory,
                                    extractorsFactory, drmProvider, loadPolicy, checkIntervalBytes, null);

                        } else {
                            playback.getClass();

                            // RTSP doesn't use the HTTP factory; the RTSP factory makes the source.
                            source = new RtspMediaSource.Factory().createMediaSource(mediaItem);
                        }
                    } else {
                        DataChannel.Factory httpFactory = getHttpDataSourceFactory();

                        HlsMediaSource.Factory factory = new HlsMediaSource.Factory(httpFactory);

                        playback.getClass();

                        List streamKeys = playback.streamKeys;

                        RequestFactory3 parserFactory = factory.c;

                        // With stream keys present the playlist parser factory is wrapped together
                        // with those keys; with none, the factory's own parser factory is used
                        // unchanged.
                        if (!streamKeys.isEmpty()) {
                            parserFactory = new StreamKeyedFactory(parserFactory, streamKeys);
                        }

                        TransportController drmProvider =
                                factory.f.b(mediaItem);

                        factory.d.getClass();

                        HlsSourceFactory extractorFactory = factory.a;
                        LoadRetryPolicy loadErrorPolicy = factory.g;

                        // The playlist tracker is built from the same extractor factory, error
                        // policy and possibly wrapped parser factory that the source receives.
                        PlaylistMonitor tracker = new PlaylistMonitor(extractorFactory,
                                loadErrorPolicy, parserFactory);

                        IntSelectionOption selectionOption = factory.b;
                        LoaderComposer playlistParser = factory.e;

                        long timeoutUs = factory.j;
                        boolean allowChunkless = factory.h;
                        int metadataType = factory.i;

                        source = new HlsMediaSource(mediaItem, extractorFactory,
                                selectionOption, playlistParser, null, drmProvider,
                                loadErrorPolicy, tracker, timeoutUs, allowChunkless,
                                metadataType, false, 0L, null);
                    }
                } else {
                    DataChannel.Factory httpFactory = getHttpDataSourceFactory();

                    SsMediaSource.Factory factory = new SsMediaSource.Factory(httpFactory);

                    playback.getClass();

                    // A new manifest parser is made for each item and wrapped with the stream keys
                    // only when there are any.
                    ManifestReader parser = new ManifestReader();
                    List streamKeys = playback.streamKeys;

                    PayloadParser parserFactory = !streamKeys.isEmpty()
                            ? new KeyFilteredParser(parser, streamKeys)
                            : parser;

                    TransportController drmProvider =
                            factory.d.b(mediaItem);

                    long livePresentationDelayMs = factory.f;
                    SourceFactory dataSourceFactory = factory.b;
                    SsChunkProvider manifestParser = factory.a;
                    LoaderComposer chunkSourceFactory = factory.c;
                    LoadRetryPolicy loadErrorPolicy = factory.e;

                    source = new SsMediaSource(mediaItem, null, dataSourceFactory,
                            parserFactory, manifestParser, chunkSourceFactory, null,
                            drmProvider, loadErrorPolicy, livePresentationDelayMs, null);
                }
            } else {
                // DASH reads the HTTP factory holder twice, once for the chunk source factory and
                // once for the manifest factory.
                DataChannel.Factory firstFactory = getHttpDataSourceFactory();
                com.google.android.exoplayer2.source.dash.c.a chunkFactory =
                        new com.google.android.exoplayer2.source.dash.c.a(firstFactory);

                DataChannel.Factory httpFactory = getHttpDataSourceFactory();

                DashMediaSource.Factory factory =
                        new DashMediaSource.Factory(chunkFactory, httpFactory);

                playback.getClass();

                // As with SmoothStreaming, a new parser per item is wrapped with the stream keys
                // only when the list is non-empty.
                DashManifestReader parser = new DashManifestReader();
                List streamKeys = playback.streamKeys;

                PayloadParser parserFactory = !streamKeys.isEmpty()
                        ? new KeyFilteredParser(parser, streamKeys)
                        : parser;

                TransportController drmProvider =
                        factory.c.b(mediaItem);

                long fallbackOffsetMs = factory.g;
                SourceFactory dataSourceFactory = factory.b;
                com.google.android.exoplayer2.source.dash.a manifestFactory = factory.a;
                LoaderComposer chunkSourceFactory = factory.d;
                LoadRetryPolicy loadErrorPolicy = factory.e;
                long livePresentationDelayMs = factory.f;

                source = new DashMediaSource(mediaItem, null, dataSourceFactory,
                        parserFactory, manifestFactory, chunkSourceFactory, null,
                        drmProvider, loadErrorPolicy, livePresentationDelayMs,
                        fallbackOffsetMs, null);
            }

            // Exactly one source is added per item, whichever branch ran.
            mediaSources.add(source);
        }

        return mediaSources;
    }

    public final DataChannel.Factory getHttpDataSourceFactory() {
        // Casts the holder's value to DataChannel.Factory, and every HTTP-based branch calls this
        // instead of caching the value.
        return (DataChannel.Factory) this.httpFactoryHolder.getValue();
    }

    /**
     * Has no members; its public constructor takes a DefaultConstructorMarker and delegates to the
     * private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
