/*
 * Holds the suspended state of viewModel.updateUiState so that call can be resumed later. The
 * fields savedViewModel, sourceName, started, result and label keep its progress between
 * suspensions. When resumed, invokeSuspend stores the incoming result, flags label, and calls
 * updateUiState again with this object as its continuation.
 */
package account.profile2;

import com.prilavel.account.ui.switchprofile.ProfileSelectionBottomSheetViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateUiStateContinuation extends ContinuationImpl {

    public ProfileSelectionBottomSheetViewModel savedViewModel;
    public String sourceName;

    public boolean started;
    public Object result;
    public int label;

    public final ProfileSelectionBottomSheetViewModel viewModel;

    public UpdateUiStateContinuation(ProfileSelectionBottomSheetViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int i = this.label;
        // OR-ing in Integer.MIN_VALUE keeps the step number in the low bits and sets the high bit,
        // which the callee can test to tell a resumption from a fresh call.
        label = i | Integer.MIN_VALUE;
        return viewModel.updateUiState(false, this);
    }
}
