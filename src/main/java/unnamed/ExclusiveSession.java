/*
 * Lets one holder in at a time: tryAcquire succeeds only while pending is null and then marks it
 * with StateFlowFactory.NONE. release clears pending and always returns
 * CoroutineLauncher.EMPTY_CONTINUATIONS, so no waiters are resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.concurrent.atomic.AtomicReference;

public final class ExclusiveSession extends ItemFilter {
    public final AtomicReference pending = new AtomicReference(null);

    @Override
    public final boolean tryAcquire(FlowOwner z) {
        MutableState fw = (MutableState) z;
        AtomicReference pending = this.pending;
        if (pending.get() != null) {
            return false;
        }
        pending.set(StateFlowFactory.NONE);
        return true;
    }

    @Override
    public final Continuation[] release(FlowOwner z) {
        MutableState fw = (MutableState) z;
        pending.set(null);
        return CoroutineLauncher.EMPTY_CONTINUATIONS;
    }
}
