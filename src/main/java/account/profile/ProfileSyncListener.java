/*
 * Forwards a dialog's confirm and cancel outcomes to ProfileFragment's static invokeConfirmAction
 * and invokeCancelAction, each given the held NoArgFunction.
 */
package account.profile;

import app.function.NoArgFunction;
import dialog.PermissionDenyListener;
import dialog.PermissionResultListener;

import com.prilavel.account.ui.profile.ProfileFragment;

public final class ProfileSyncListener implements PermissionResultListener, PermissionDenyListener {
    public final NoArgFunction owner;

    public ProfileSyncListener(NoArgFunction noArgFunction) {
        this.owner = noArgFunction;
    }

    @Override
    public void onConfirm() {
        ProfileFragment.invokeConfirmAction(owner);
    }

    @Override
    public void onCancel() {
        ProfileFragment.invokeCancelAction(owner);
    }
}
