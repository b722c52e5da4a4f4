/*
 * Holds the suspended state of AccountSyncHandler.syncWithRetry: a step counter, a name and a
 * handler survive the suspension. On resume it saves the result, flags state and calls
 * syncWithRetry with zero.
 */
package app.config2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveItemContinuation extends ContinuationImpl {
    public Object result;
    public int step;
    public int state;

    public AccountSyncHandler owner;
    public String name;

    public final AccountSyncHandler owner2;

    public SaveItemContinuation(AccountSyncHandler owner2, Continuation completion) {
        super(completion);
        this.owner2 = owner2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set; step and the lower bits of state are left as they were.
        this.state |= Integer.MIN_VALUE;
        return this.owner2.syncWithRetry(0, (Continuation)this);
    }
}
