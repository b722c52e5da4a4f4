/*
 * Holds the suspended state of AccountSyncHandler.fetchAndSaveAccount; on resume it stores the
 * result, flags state and calls that method again on owner2. The non-final owner field is never
 * read here.
 */
package app.config2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetListContinuation extends ContinuationImpl {
    public AccountSyncHandler owner;
    public Object result;
    public int state;
    public final AccountSyncHandler owner2;


    public GetListContinuation(AccountSyncHandler owner2, Continuation completion) {
        super(completion);
        this.owner2 = owner2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added, so any step number already in the lower bits is kept.
        this.state |= Integer.MIN_VALUE;
        return this.owner2.fetchAndSaveAccount((Continuation)this);
    }
}
