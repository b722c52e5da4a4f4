/*
 * Continuation for LogSizeChecker.checkAndEnqueueLogSender. On each resume it stores the value,
 * sets the top bit of stateFlags and calls that method again with this object.
 */
package app.activitylog;

import app.coroutines.Continuation2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncStateContinuation extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public final LogSizeChecker owner;

    public SyncStateContinuation(LogSizeChecker owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.checkAndEnqueueLogSender(this);
    }
}
