/*
 * Continuation for ProfileCleanupUseCase.cleanupProfiles, with repository and arg fields and an
 * AccountRepository field named flow. invokeSuspend stores the result, sets the sign bit of
 * resumeState and calls cleanupProfiles again with a null argument and this frame.
 */
package app.auth.usecase;

import account.work.AccountRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoGetContinuation extends ContinuationImpl {
    public ProfileCleanupUseCase repository;

    public Object arg;

    public Object suspendResult;

    public AccountRepository flow;

    public int resumeState;

    public final ProfileCleanupUseCase owner;

    public RepoGetContinuation(ProfileCleanupUseCase completion, Continuation $completion) {
        super($completion);
        this.owner = completion;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.suspendResult = p0;
        // A resumeState of 3 becomes 0x80000003 after this line.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.cleanupProfiles(null, this);
    }
}
