/*
 * Callback that copies a shared offset into the DashMediaSource field i0 and then calls z(true) on
 * the source.
 */
package unnamed;

import com.google.android.exoplayer2.source.dash.DashMediaSource;

public class LiveOffsetResetter implements xq8 {

    public final DashMediaSource mediaSource;

    public LiveOffsetResetter(final DashMediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    public final void a() {
        final DashMediaSource mediaSource = this.mediaSource;
        long liveOffsetMs;
        // The flag and the value are read together under the yq8.b lock, so the callback never
        // pairs a flag with a stale value.
        synchronized (yq8.b) {
            // Unset while the clock offset is not initialized.
            liveOffsetMs = yq8.c ? yq8.d : -9223372036854775807L;
        }
        int ignored = DashMediaSource.m0;
        mediaSource.i0 = liveOffsetMs;
        mediaSource.z(true);
    }

}
