/*
 * Dialog cancel listener where kind, fixed at construction, selects the action: kind 0 hides the
 * progress dialog of an AddReminderFragment owner, and any other kind treats the owner as a
 * HostFragment and calls a().c() on its activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.prilavel.media.activity.MediaActivity;
import com.prilavel.support.ui.SupportActivity;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final BaseFragment2 owner;

    public CancelListener(BaseFragment2 fragment, int k) {
        this.kind = k;
        this.owner = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int kind = this.kind;
        BaseFragment2 baseFragment2 = this.owner;

        switch (kind) {
            case 0: {
                // The owner must really be an AddReminderFragment for kind 0, or this cast throws
                // ClassCastException.
                AddReminderFragment addReminderFragment = (AddReminderFragment) baseFragment2;
                AddReminderFragment.Factory factory = AddReminderFragment.factory;
                addReminderFragment.hideProgressDialog();
                break;
            }
            default: {
                HostFragment hostFragment = (HostFragment) baseFragment2;
                // destination 2 means the activity is treated as a SupportActivity; any other
                // value casts it to MediaActivity, which throws if the activity has another type.
                if (hostFragment.destination == 2) {
                    ((SupportActivity) hostFragment.activity).a().c();
                } else {
                    ((MediaActivity) hostFragment.activity).a().c();
                }
                break;
            }
        }
    }
}
