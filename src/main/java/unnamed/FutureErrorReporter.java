/*
 * A Runnable that passes a future to pf3.b; an ExecutionException from that call is wrapped in a
 * FutureErrorEvent and posted to the main handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class FutureErrorReporter implements Runnable {
    public final ListenableFuture future;

    public FutureErrorReporter(ListenableFuture listenableFuture) {
        this.future = listenableFuture;
    }

    @Override
    public final void run() {
        ListenableFuture listenableFuture = this.future;
        try {
            pf3.b(listenableFuture);
        } catch (ExecutionException e) {
            FutureErrorEvent errorEvent = new FutureErrorEvent(e);
            new Handler(Looper.getMainLooper()).post(errorEvent);
        }
    }
}
