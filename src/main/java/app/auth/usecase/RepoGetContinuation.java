package app.auth.usecase;

import account.work.AccountRepository;
import qy.f_2;
import sy.c_2;

/**
 * Holds the state of cleanupProfiles across suspensions, so its locals survive until it resumes.
 */
public final class RepoGetContinuation extends c_2 {
    public ProfileCleanupUseCase repository;

    public Object arg;

    public Object suspendResult;

    public AccountRepository flow;

    public int resumeState;

    public final ProfileCleanupUseCase owner;

    public RepoGetContinuation(ProfileCleanupUseCase completion, f_2 $completion) {
        super($completion);
        this.owner = completion;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.suspendResult = p0;
        // The sign bit marks a re-entry and leaves the saved step in the lower bits.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.cleanupProfiles(null, this);
    }
}
