/*
 * Runnable that, when run, passes the stored request to the n method of the host's c field.
 */
package unnamed;

public class DispatchRunnable2 implements Runnable {
    public final nr1 mRequest;
    public final px1 mHost;

    public DispatchRunnable2(px1 host, nr1 request) {
        this.mHost = host;
        this.mRequest = request;
    }

    @Override
    public final void run() {
        mHost.c.n(mRequest);
    }
}
