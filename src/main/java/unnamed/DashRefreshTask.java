/*
 * Wraps one of two calls on a DashMediaSource in a Runnable, so any executor can run it later.
 */
package unnamed;

import com.google.android.exoplayer2.source.dash.DashMediaSource;

public final class DashRefreshTask implements Runnable {
    public final int operation;
    public final DashMediaSource mediaSource;

    public DashRefreshTask(DashMediaSource mediaSource, int i) {
        this.operation = i;
        this.mediaSource = mediaSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.operation;
        DashMediaSource dashMediaSource = this.mediaSource;
        // Operation 0 calls A(); every other value, not only 1, calls z(false).
        switch (i) {
            case 0: {
                int ignored = DashMediaSource.m0;
                dashMediaSource.A();
                return;
            }
            default: {
                int ignored = DashMediaSource.m0;
                dashMediaSource.z(false);
                return;
            }
        }
    }
}
