/*
 * Continuation for AuthVerificationInteractor.isVerificationNeeded, with a repository field.
 * invokeSuspend saves the resumed value and runs the method again with this frame.
 */
package app.auth.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoaderContinuation extends ContinuationImpl {
    public AuthVerificationInteractor repository;

    public Object suspendResult;

    public int resumeState;

    public final AuthVerificationInteractor owner;

    public LoaderContinuation(AuthVerificationInteractor completion, Continuation $completion) {
        super($completion);
        this.owner = completion;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.suspendResult = p0;
        // Only the sign bit changes, so a step of 0 reads as Integer.MIN_VALUE and the low bits
        // still record the step.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.isVerificationNeeded(this);
    }
}
