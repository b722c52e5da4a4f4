/*
 * Turns a list of stream items into media sources, one per item, all tagged with the same media
 * id. For each item it builds a PlaybackItem from the item's URL and infers a stream type from a
 * URI. It then builds a DASH, SmoothStreaming, HLS, RTSP or progressive source with each library
 * factory's default settings; RTSP sources come from RtspMediaSource's factory. Every branch except
 * RTSP takes its data source factory from the single value held by httpFactoryHolder, whose
 * transfer listener the player's view model sets to sourceCache to count the bytes loaded.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.net.Uri;

import app.model7.ByteCountingListener;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.prilavel.media.player.data.model.Video;

import java.util.ArrayList;
import java.util.List;

public final class MediaSourceFactory {
    public static final int UNSET = 0;
    /**
     * Created once per factory instance, and getHttpDataSourceFactory returns its value, so all
     * sources built by this instance read the same holder.
     */
    public final Lazy<DefaultHttpDataSource.Factory> httpFactoryHolder = LazyKt.lazy(DefaultHttpDataSource.Factory::new);
    public final ByteCountingListener sourceCache = new ByteCountingListener();

    static {
        // The static initializer builds a Companion and does not keep it.
        new Companion(null);
    }

    /**
     * Returns sources in the same order as list, and an empty list gives an empty result.
     * getClass() on id and list throws NullPointerException if either is null.
     */
    public final ArrayList<MediaSource> createMediaSources(String id, List<Video> list) {
        id.getClass();
        list.getClass();

        ArrayList<MediaSource> mediaSources = new ArrayList<>();

        for (Video item : list) {
            MediaItem.Builder builder = new MediaItem.Builder();
            String url = item.getUrl();
            // A null URL leaves the item's uri null instead of failing here.
            builder.setUri(url == null ? null : Uri.parse(url));
            builder.setMediaId(id);
            MediaItem mediaItem = builder.build();

            // Type inference normally uses the item's own URL. A non-empty suffix swaps in a fixed
            // URL ending in '.' plus the suffix, so the suffix alone decides the type; for
            // example, suffix "abc" makes inference see a URI ending in ".abc". The MediaItem
            // keeps the real URL either way.
            String uriString = item.getUrl();
            String extension = item.getFormat();
            String fallbackUrl = "https://www.example.com/exmapleurl." + extension;

            if (extension != null && extension.length() != 0) {
                uriString = fallbackUrl;
            }

            Uri uri = Uri.parse(uriString);
            uri.getClass();

            MediaSource source;
            // Type 0 builds DASH, 1 SmoothStreaming, 2 HLS and 3 RTSP, and any other value builds
            // a progressive source.
            int type = Util.inferContentType(uri);

            if (type != 0) {
                if (type != 1) {
                    if (type != 2) {
                        if (type != 3) {
                            DefaultHttpDataSource.Factory httpFactory = getHttpDataSourceFactory();
                            source = new ProgressiveMediaSource.Factory(httpFactory).createMediaSource(mediaItem);
                        } else {
                            // RTSP doesn't use the HTTP factory; the RTSP factory makes the source.
                            source = new RtspMediaSource.Factory().createMediaSource(mediaItem);
                        }
                    } else {
                        DefaultHttpDataSource.Factory httpFactory = getHttpDataSourceFactory();
                        source = new HlsMediaSource.Factory(httpFactory).createMediaSource(mediaItem);
                    }
                } else {
                    DefaultHttpDataSource.Factory httpFactory = getHttpDataSourceFactory();
                    source = new SsMediaSource.Factory(httpFactory).createMediaSource(mediaItem);
                }
            } else {
                // DASH reads the HTTP factory holder twice, once for the chunk source factory and
                // once for the manifest factory.
                DefaultHttpDataSource.Factory firstFactory = getHttpDataSourceFactory();
                DefaultDashChunkSource.Factory chunkFactory = new DefaultDashChunkSource.Factory(firstFactory);

                DefaultHttpDataSource.Factory httpFactory = getHttpDataSourceFactory();

                source = new DashMediaSource.Factory(chunkFactory, httpFactory).createMediaSource(mediaItem);
            }

            // Exactly one source is added per item, whichever branch ran.
            mediaSources.add(source);
        }

        return mediaSources;
    }

    public final DefaultHttpDataSource.Factory getHttpDataSourceFactory() {
        // Every HTTP-based branch calls this instead of caching the value.
        return this.httpFactoryHolder.getValue();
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
