/*
 * Forwards a dialog's cancel event to a static handler on one of two fragment classes, picking the
 * class by an integer tag given at construction.
 */
package com.prilavel.support.ui.video;

import android.content.DialogInterface;

import com.prilavel.base.ui.structure.BaseFragment;
import com.prilavel.reminderNote.ui.addReminder.AddReminderFragment;

public final class CancelDispatchListener implements DialogInterface.OnCancelListener {
    public final int type;

    public final BaseFragment fragment;

    public CancelDispatchListener(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Only 0 selects the video list, and any other value goes to the reminder screen. The cast
        // throws ClassCastException if the stored fragment is not of the matching class.
        switch (type) {
            case 0:
                ListVideoFragment.onProgressDialogCancel((ListVideoFragment) fragment, dialogInterface);
                break;
            default:
                AddReminderFragment.onProgressDialogCancel((AddReminderFragment) fragment, dialogInterface);
                break;
        }
    }
}
