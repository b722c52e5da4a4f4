/*
 * Decorates another RequestFactory3 so that every ManifestParser it creates is wrapped in a
 * StreamKeyManifestParser carrying the same fixed stream key list. Both create paths call the
 * delegate first and then wrap the result, so the delegate's choice of parser is kept and the
 * stream keys are applied on top.
 */
package unnamed;

import com.google.android.exoplayer2.offline.StreamKey;

import java.util.List;

public final class StreamKeyedFactory implements RequestFactory3 {
    public final RequestFactory3 delegate;
    public final List streamKeys;

    public StreamKeyedFactory(RequestFactory3 delegate, List<StreamKey> streamKeys) {
        this.delegate = delegate;
        this.streamKeys = streamKeys;
    }

    @Override
    public ManifestParser create(MultivariantPlaylist request, MediaPlaylist callback) {
        return new StreamKeyManifestParser(this.delegate.create(request, callback), this.streamKeys);
    }

    @Override
    public ManifestParser createDefault() {
        return new StreamKeyManifestParser(this.delegate.createDefault(), this.streamKeys);
    }
}
