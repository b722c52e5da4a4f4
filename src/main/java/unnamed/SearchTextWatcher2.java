/*
 * Debounces profile text input. After every edit it clears the input layout's error and trims the
 * text. It then cancels the view model's pending update and launches a new DelayedSendTask with a
 * 500 ms delay, so only the last value typed within that window is sent.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher2 implements TextWatcher {

    public final ProfileFragment owner;

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // getClass only forces a NullPointerException if the argument is null.
        charSequence.getClass();
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        charSequence.getClass();
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        editable.getClass();

        ProfileFragmentBinding profileFragmentBinding = owner.binding;
        profileFragmentBinding.getClass();
        profileFragmentBinding.inputLayout.setErrorEnabled(false);

        ProfileViewModel viewModel = owner.getViewModel();
        String editableTrimmedStr = StringUtils2.trim(editable.toString()).toString();
        editableTrimmedStr.getClass();

        CancellableJob pendingUpdate = viewModel.pendingUpdate;
        if (pendingUpdate != null) {
            int defaultValue = ConfigDefaults.DEFAULT_VALUE;
            // Cancelling first means a quick run of edits leaves a single live job. Example:
            // typing "a" then "ab" within 500 ms cancels the job for "a", so only "ab" is sent.
            pendingUpdate.cancel(null);
        }

        // The new job is stored back in pendingUpdate so the next edit can cancel it.
        viewModel.pendingUpdate = CoroutineLauncher.launch(ViewModelScope.of(viewModel), null, null, new DelayedSendTask(500L, viewModel, editableTrimmedStr, null), 3);
    }

    public SearchTextWatcher2(ProfileFragment owner) {
        this.owner = owner;
    }
}
