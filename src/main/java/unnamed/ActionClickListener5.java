/*
 * A single click listener serves the buttons of the token error screen, and the action code chosen
 * at construction picks what happens. Codes 0 to 2 forward an action object to the view model.
 * Codes 3 and 4 launch a refresh or a clear task in the view model's scope. Any other code submits
 * the text typed in the token input field.
 */
package unnamed;

import android.view.View;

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
                fragment.getViewModel().onAction(new TokenErrorAction.PrimaryAction());
                return;
            case 1:
                fragment.getViewModel().onAction(new TokenErrorAction.SecondaryAction());
                return;
            case 2:
                fragment.getViewModel().onAction(new TokenErrorAction.TertiaryAction());
                return;
            case 3: {
                TokenErrorViewModel viewModel = fragment.getViewModel();
                CoroutineLauncher.launch(ViewModelScopes.of(viewModel), null, null, new RefreshTokenTask(viewModel, null), 3);
                // finishAction is called as soon as launch returns, not from inside the task.
                viewModel.finishAction();
                return;
            }
            case 4: {
                TokenErrorViewModel viewModel = fragment.getViewModel();
                CoroutineLauncher.launch(ViewModelScopes.of(viewModel), null, null, new ClearTokenTask(viewModel, null), 3);
                viewModel.finishAction();
                return;
            }
            default: {
                TokenErrorViewModel viewModel = fragment.getViewModel();
                TokenErrorBinding binding = fragment.binding;
                // The input is read at click time from the fragment's current binding, so the task
                // receives whatever text the field holds when the button is pressed.
                String text = String.valueOf(binding.tokenInput.getText());
                CoroutineLauncher.launch(ViewModelScopes.of(viewModel), null, null, new SubmitTokenTask(viewModel, text, null), 3);
            }
        }
    }
}
