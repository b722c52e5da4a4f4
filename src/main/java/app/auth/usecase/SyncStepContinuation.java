/*
 * Continuation for AuthStatusChecker.checkRemoteAuthentication, with two untyped argument fields.
 * On resume it stores the incoming value, sets the top bit of resumeState and calls
 * checkRemoteAuthentication with itself.
 */
package app.auth.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncStepContinuation extends ContinuationImpl {
    public Object firstArg;

    public Object secondArg;

    public Object suspendResult;

    public int resumeState;

    public final AuthStatusChecker owner;

    public SyncStepContinuation(AuthStatusChecker completion, Continuation $completion) {
        super($completion);
        this.owner = completion;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.suspendResult = p0;
        // A resumeState of 1 becomes 0x80000001 here, and the low bits still give the step.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.checkRemoteAuthentication(this);
    }
}
