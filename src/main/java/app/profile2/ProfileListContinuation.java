/*
 * Holds what ProfileSyncer.computeProfileChanges keeps across suspension: the old and new profile
 * lists, a profile data value, the resumed result and an int state.
 */
package app.profile2;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileListContinuation extends ContinuationImpl {
    public ProfileSyncer owner;
    public List oldProfiles;
    public List newProfiles;
    public Object profileData;
    public Object result;
    public int state;
    public final ProfileSyncer owner2;

    public ProfileListContinuation(ProfileSyncer syncer, Continuation continuation) {
        super(continuation);
        this.owner2 = syncer;
    }

    @Override
    public final Object invokeSuspend(Object param) {
        this.result = param;
        this.state |= Integer.MIN_VALUE;
        // Re-enters computeProfileChanges with null as its first argument and this object as the
        // continuation, after setting the sign bit of state.
        return owner2.computeProfileChanges(null, this);
    }
}
