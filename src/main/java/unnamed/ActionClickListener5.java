/*
 * A single click listener serves the buttons of the token error screen, and the action code chosen
 * at construction picks what happens. Codes 0 to 2 load one of the three test wrong users. Codes
 * 3 and 4 flip the should-call-API or the need-backup flag in the view model's scope, then
 * refresh. Any other code submits the text typed in the token input field.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.prilavel.badesaba.databinding.FragmentTokenErrorBinding;

public final class ActionClickListener5 implements View.OnClickListener {

    public final int action;
    public final TokenErrorFragment fragment;

    public ActionClickListener5(TokenErrorFragment tokenErrorFragment, int action) {
        this.action = action;
        this.fragment = tokenErrorFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only codes 0 to 4 have their own case, so every other value, 5 included, takes the
        // submit path in default.
        switch (this.action) {
            case 0:
                fragment.getViewModel().loadItems(new TokenErrorAction.PrimaryAction());
                return;
            case 1:
                fragment.getViewModel().loadItems(new TokenErrorAction.SecondaryAction());
                return;
            case 2:
                fragment.getViewModel().loadItems(new TokenErrorAction.TertiaryAction());
                return;
            case 3: {
                PracticeViewModel viewModel = fragment.getViewModel();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ToggleStateCoroutine(viewModel), 3);
                // refresh re-reads the flags as soon as launch returns, not from inside the task.
                viewModel.refresh();
                return;
            }
            case 4: {
                PracticeViewModel viewModel = fragment.getViewModel();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ToggleSwitchTask(viewModel), 3);
                viewModel.refresh();
                return;
            }
            default: {
                PracticeViewModel viewModel = fragment.getViewModel();
                FragmentTokenErrorBinding binding = fragment.binding;
                // The input is read at click time from the fragment's current binding, so the task
                // receives whatever text the field holds when the button is pressed.
                String text = String.valueOf(binding.etToken.getText());
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SubmitTokenTask(viewModel, text), 3);
            }
        }
    }
}
