/*
 * Flow collector that, for each TokenErrorUiState, rewrites the labels of two buttons on
 * TokenErrorFragment's binding using the state's backup and auth-API flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.FragmentTokenErrorBinding;

public final class WrongUserCallback implements FlowCollector {
    public final TokenErrorFragment fragment;

    public WrongUserCallback(TokenErrorFragment tokenErrorFragment) {
        this.fragment = tokenErrorFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        TokenErrorUiState tokenErrorUiState = (TokenErrorUiState) obj;
        TokenErrorFragment tokenErrorFragment = this.fragment;
        FragmentTokenErrorBinding fragmentTokenErrorBinding = tokenErrorFragment.binding;
        // Each flag becomes "true" or "false" through String.valueOf and is passed with a string
        // resource to the fragment's Q0, whose result becomes the button text.
        fragmentTokenErrorBinding.btnNeedBackup.setText(tokenErrorFragment.Q0(R.string.wrong_user_need_backup, String.valueOf(tokenErrorUiState.isForceBackupEnabled)));
        FragmentTokenErrorBinding fragmentTokenErrorBinding2 = tokenErrorFragment.binding;
        fragmentTokenErrorBinding2.btnShouldCallApi.setText(tokenErrorFragment.Q0(R.string.wrong_user_should_call_api, String.valueOf(tokenErrorUiState.isCallAuthApiEnabled)));
        // Returns Unit without suspending; the binding must be non-null whenever a value is
        // emitted.
        return Unit.INSTANCE;
    }
}
