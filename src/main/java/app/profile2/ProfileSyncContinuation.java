/*
 * Holds the resumed result and an int state for AccountProfileUpdater.saveAccountProfile,
 * re-entering that method with itself when resumed.
 */
package app.profile2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileSyncContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final AccountProfileUpdater owner;

    public ProfileSyncContinuation(AccountProfileUpdater updater, Continuation continuation) {
        super(continuation);
        this.owner = updater;
    }

    @Override
    public final Object invokeSuspend(Object param) {
        this.result = param;
        this.state |= Integer.MIN_VALUE;
        // Calls back with null as the first argument, with this object carrying state and result.
        return owner.saveAccountProfile(null, this);
    }
}
