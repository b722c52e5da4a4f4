/*
 * Continuation for AuthStatusChecker.runAuthentication, with a repository field. invokeSuspend
 * saves the resumed value, flags resumeState and runs runAuthentication again with this frame.
 */
package app.auth.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public AuthStatusChecker repository;

    public Object suspendResult;

    public int resumeState;

    public final AuthStatusChecker owner;

    public SyncContinuation(AuthStatusChecker completion, Continuation $completion) {
        super($completion);
        this.owner = completion;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.suspendResult = p0;
        this.resumeState |= Integer.MIN_VALUE;
        // The result, either a value or the suspension marker, goes back to the resuming caller
        // unchanged.
        return this.owner.runAuthentication(this);
    }
}
