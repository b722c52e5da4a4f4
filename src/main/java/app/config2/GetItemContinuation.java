/*
 * Holds the suspended state of AccountSyncHandler.awaitSyncInterval, so that a resume saves the
 * result and calls that method again with this object and a zero argument.
 */
package app.config2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetItemContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final AccountSyncHandler owner;


    public GetItemContinuation(AccountSyncHandler owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume and leaves the lower bits of state, the step number,
        // unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.owner.awaitSyncInterval(0, (Continuation)this);
    }
}
