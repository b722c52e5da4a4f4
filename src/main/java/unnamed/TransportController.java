/*
 * Contract for a player transport: it creates downloaders and playback sessions for a track,
 * reports a per-track mode, and has prepare, release and initialize lifecycle steps.
 */
package unnamed;

import android.os.Looper;

public interface TransportController {

    DefaultTransportController DEFAULT = new DefaultTransportController();

    Releasable3 createDownloader(EventDispatcher eventDispatcher, Track format);

    int getMode(Track format);

    TransferSession createPlaybackSession(EventDispatcher eventDispatcher, Track format);

    void prepare();

    void release();

    void initialize(Looper tag, SessionId sessionId);
}
