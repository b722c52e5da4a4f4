/*
 * Adapts one ManagePrivacyFragment to two callback interfaces by forwarding each callback to a
 * static method of that fragment. accept passes the emitted value, cast to StateHolder, to
 * onPermissionObserved; onCancel from the deny listener calls showDialogConfirmed. No state is
 * kept beyond the fragment reference.
 */
package app.privacy.callback;

import com.prilavel.setting.ui.fragment.privacy.ui.ManagePrivacyFragment;

import app.model3.StateHolder;
import dialog.PermissionDenyListener;
import reactive.ActionRunnable;

public final class PrivacyFragmentCallback implements ActionRunnable, PermissionDenyListener {
    public final ManagePrivacyFragment fragment;

    public PrivacyFragmentCallback(ManagePrivacyFragment managePrivacyFragment) {
        this.fragment = managePrivacyFragment;
    }

    @Override
    public void accept(Object obj) {
        // The cast throws ClassCastException if the emitted value is not a StateHolder.
        ManagePrivacyFragment.onPermissionObserved(this.fragment, (StateHolder) obj);
    }

    @Override
    public void onCancel() {
        ManagePrivacyFragment.showDialogConfirmed(this.fragment);
    }
}
