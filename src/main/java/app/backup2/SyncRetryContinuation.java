/*
 * Carries the resumed result and an int state for RestoreStateFetcher.fetchRestoreState, and hands
 * control back to that method when resumed.
 */
package app.backup2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncRetryContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final RestoreStateFetcher owner;

    public SyncRetryContinuation(RestoreStateFetcher owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object param) {
        this.result = param;
        // Setting the sign bit makes state negative and leaves its lower bits unchanged, before
        // the call re-enters fetchRestoreState with this object.
        this.state |= Integer.MIN_VALUE;
        return owner.fetchRestoreState(this);
    }
}
