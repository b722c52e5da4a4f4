/*
 * Loads one RTP stream on the calling thread. The first load opens a channel from loaderFactory
 * for streamId, posts the transport name and the channel to the handler, wraps the channel as
 * input and starts an RtpExtractor that feeds outputCallback. load then reads until the extractor
 * returns -1 or release sets loadCanceled, applying any pending seek between reads. The seek
 * fields are volatile so another thread can request a seek while load runs.
 */
package unnamed;

import android.os.Handler;

import java.io.IOException;
import java.util.Objects;

public final class MediaLoader implements q05 {
    public SelectableItem dataSource;
    public RtpExtractor extractor;
    public ExtractorInput2 dataSpec;
    /**
     * Volatile because release sets it from another thread while load is looping.
     */
    public volatile boolean loadCanceled;
    public volatile long seekPositionUs;
    public final int streamId;
    public final MediaTrack sourceFactory;
    public final LoadEventListener listener;
    public final CardListener outputCallback;
    public final Handler handler;
    public final Resolver2 loaderFactory;
    public volatile long pendingSeekUs;

    public MediaLoader(int streamId, MediaTrack sourceFactory, LoadEventListener listener, CardListener outputCallback, Resolver2 loaderFactory) {
        this.streamId = streamId;
        this.sourceFactory = sourceFactory;
        this.listener = listener;
        this.outputCallback = outputCallback;
        handler = Flags2.createHandler(null);
        this.loaderFactory = loaderFactory;
        // This value means that no seek is pending; load compares against it and restores it after
        // each seek.
        pendingSeekUs = -9223372036854775807L;
    }

    @Override
    public final void load() throws IOException {
        // The flag is cleared on entry, so a release that came before load does not stop this run.
        if (loadCanceled) {
            loadCanceled = false;
        }
        try {
            // The channel and extractor are created only while no channel is held, so a later load
            // reuses a channel that was kept open.
            if (this.dataSource == null) {
                String s = (this.dataSource = loaderFactory.createChannel(streamId)).getTransport();
                SelectableItem source = this.dataSource;
                handler.post(new TaskRunner2(this, s, source, 16));
                this.dataSpec = new ExtractorInput2(Objects.requireNonNull(this.dataSource), 0L, -1L);
                (this.extractor = new RtpExtractor(sourceFactory.payloadFormat, streamId)).init(outputCallback);
            }
            while (!loadCanceled) {
                // A pending seek is applied before the next read and reset right after, so each
                // request seeks once.
                if (pendingSeekUs != -9223372036854775807L) {
                    RtpExtractor h = this.extractor;
                    h.getClass();
                    h.seek(seekPositionUs, pendingSeekUs);
                    pendingSeekUs = -9223372036854775807L;
                }
                RtpExtractor h = this.extractor;
                h.getClass();
                ExtractorInput2 i = this.dataSpec;
                i.getClass();
                if (h.read(i, new fv6()) == -1) {
                    break;
                }
            }
            loadCanceled = false;
        } finally {
            SelectableItem source = this.dataSource;
            source.getClass();
            // The channel is closed and dropped only when isEnabled reports true; otherwise it is
            // kept for the next load call.
            if (source.isEnabled()) {
                StreamUtils.closeQuietly(this.dataSource);
                this.dataSource = null;
            }
        }
    }

    @Override
    public final void release() {
        loadCanceled = true;
    }
}
