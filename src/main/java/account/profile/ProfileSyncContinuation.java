/*
 * Holds the suspended state of ProfileFragmentViewModel.syncUserData between resumptions: the
 * value it resumes with, the step label and a spilled view-model reference.
 */
package account.profile;

import com.prilavel.account.ui.profile.ProfileFragmentViewModel;

import coroutinebase.Continuation2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for ProfileFragmentViewModel.syncUserData
public final class ProfileSyncContinuation extends ContinuationImpl {
    public ProfileFragmentViewModel spilledViewModel;
    public Object result;
    public int state;
    public final ProfileFragmentViewModel viewModel;

    public ProfileSyncContinuation(ProfileFragmentViewModel profileFragmentViewModel, Continuation continuation2) {
        super(continuation2);
        this.viewModel = profileFragmentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags a resumption to syncUserData, which receives this same
        // object; the low bits still carry the step label.
        this.state |= Integer.MIN_VALUE;
        return this.viewModel.syncUserData(this);
    }
}
