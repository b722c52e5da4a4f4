/*
 * Forwards LiveData changes to static VerificationBottomSheetFragment handlers. observerType picks
 * the handler: 0 is login state, 1 the invalid-code message, 2 SMS listener state, and anything
 * else navigate-back.
 */
package app.login.verification;

import androidx.lifecycle.Observer;

import com.prilavel.login.ui.verification.VerificationBottomSheetFragment;

public final class VerificationObserver implements Observer {
    public final int observerType;
    public final VerificationBottomSheetFragment fragment;

    public VerificationObserver(VerificationBottomSheetFragment verificationBottomSheetFragment, int i) {
        this.observerType = i;
        this.fragment = verificationBottomSheetFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.observerType) {
            case 0:
                // Each cast must match the type the observed LiveData emits, or onChanged throws
                // ClassCastException.
                VerificationBottomSheetFragment.handleLoginState(this.fragment, (LoginVerificationModel) obj);
                return;
            case 1:
                VerificationBottomSheetFragment.showInvalidCodeError(this.fragment, (String) obj);
                return;
            case 2:
                VerificationBottomSheetFragment.handleSmsListenerState(this.fragment, (ResendSMSUiModel) obj);
                return;
            default:
                // Types above 2 and negative types all end here.
                VerificationBottomSheetFragment.handleNavigateBack(this.fragment, (Boolean) obj);
                return;
        }
    }
}
