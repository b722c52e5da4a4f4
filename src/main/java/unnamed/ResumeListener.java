/*
 * An ee callback for AddEventMemberFragment: a does nothing, while b starts ReplaceItemCoroutine
 * for the bill on the IO dispatcher in the fragment's view model scope.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.ViewModelKt;

public final class ResumeListener implements ee {
    public final AddEventMemberFragment owner;

    public ResumeListener(AddEventMemberFragment addEventMemberFragment) {
        this.owner = addEventMemberFragment;
    }

    @Override
    public void a(BillData bill) {

    }

    @Override
    public void b(BillData bill) {
        AddEventMemberViewModel viewModel = this.owner.getViewModel();
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), null, new ReplaceItemCoroutine(viewModel, bill, null), 2);
    }
}
