/*
 * Lets the delegate run at most once per shared state. Only the caller that moves state from
 * NOT_RUN to STARTED reaches the delegate; every other call returns a ra4.a future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public class GuardedCallable implements qt {

    public final bm2.b state;
    public final qt delegate;

    public GuardedCallable(bm2 sequencer, bm2.b state, qt delegate) {
        this.state = state;
        this.delegate = delegate;
    }

    @Override
    public final ListenableFuture call() throws Exception {
        // Only the first start is allowed; otherwise a cancelled future is returned.
        if (!this.state.compareAndSet(bm2.a.NOT_RUN, bm2.a.STARTED)) {
            // Reuses ra4.a.C when it is set, otherwise creates a new ra4.a.
            if (ra4.a.C != null) {
                return ra4.a.C;
            } else {
                return new ra4.a();
            }
        }

        return this.delegate.call();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

}
