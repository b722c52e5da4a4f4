/*
 * Runnable that passes its future to pf3.b and discards any Exception from that call, so run never
 * ends with one; Errors still propagate.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureAwaiter implements Runnable {
    public final ListenableFuture future;

    public FutureAwaiter(ListenableFuture listenableFuture) {
        this.future = listenableFuture;
    }

    @Override
    public final void run() {
        try {
            pf3.b(this.future);
        } catch (Exception e) {
        }
    }
}
