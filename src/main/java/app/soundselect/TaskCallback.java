/*
 * Multi-purpose callback that holds a target object, a boolean flag and a type. onConfirm switches
 * on type to reach a fragment handler with the flag. onSuccess treats target as a Context and
 * saves the flag as proxy_retention in the preferences file named com.google.firebase.messaging.
 * onToolbarFirstIconClick always hands the flag to MonthlyEventListFragment. Only onConfirm reads
 * type, so the target must match whichever callback will fire.
 */
package app.soundselect;

import android.content.Context;
import android.content.SharedPreferences;

import app.ui.widget.ToolbarFirstIconListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;
import com.prilavel.events.presentation.ui.list.MonthlyEventListFragment;
import com.prilavel.payment.charge.ui.ChargeFragment;
import com.prilavel.payment.charity.ui.list.CharityListFragment;
import com.prilavel.payment.charity.ui.search.CharitySearchFragment;
import com.prilavel.payment.repeat.ui.RecentPaymentFragment;
import com.prilavel.reminderNote.ui.addReminder.AddReminderFragment;
import com.prilavel.reminderNote.ui.reminder.details.ReminderDetailsFragment;
import com.prilavel.setting.ui.fragment.selectSound.SelectSoundFragment;

import dialog.PermissionResultListener;

public final class TaskCallback implements PermissionResultListener, OnSuccessListener, ToolbarFirstIconListener {
    public final boolean flag;
    public final Object target;
    public final int type;

    public TaskCallback(Object target, boolean flag, int type) {
        this.type = type;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void onConfirm() {
        // Types 0, 1, 4, 5, 6 and 7 are listed. Types 2, 3 and any other value go to
        // ReminderDetailsFragment. Cases 0 and 7 pass the flag first and the target second.
        // Example: type 7 calls AddReminderFragment.handleExecute(flag, target).
        switch (this.type) {
            case 0:
                SelectSoundFragment.handleExecuteWithFlag(this.flag, (SelectSoundFragment) this.target);
                return;
            case 1:
                CharitySearchFragment.handleExecute((CharitySearchFragment) this.target, this.flag);
                return;
            case 4:
                ChargeFragment.handleExecute((ChargeFragment) this.target, this.flag);
                return;
            case 5:
                CharityListFragment.handleExecute((CharityListFragment) this.target, this.flag);
                return;
            case 6:
                RecentPaymentFragment.handleExecute((RecentPaymentFragment) this.target, this.flag);
                return;
            case 7:
                AddReminderFragment.handleExecute(this.flag, (AddReminderFragment) this.target);
                return;
            default:
                ReminderDetailsFragment.handleExecute((ReminderDetailsFragment) this.target, this.flag);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        Context context = (Context) this.target;
        // If getApplicationContext returns null, the code falls back to the given context, so the
        // preferences can still be opened.
        Context applicationContext = context.getApplicationContext();
        SharedPreferences preferences = (applicationContext != null ? applicationContext : context)
                .getSharedPreferences("com.google.firebase.messaging", 0);
        SharedPreferences.Editor editorEdit = preferences.edit();
        editorEdit.putBoolean("proxy_retention", this.flag);
        // apply updates the in-memory preferences at once and writes to disk in the background. It
        // reports no success or failure.
        editorEdit.apply();
    }

    @Override // app.ui.widget.ToolbarFirstIconListener
    public final void onToolbarFirstIconClick() {
        MonthlyEventListFragment.handleToolbarFirstIconClick(this.flag, (MonthlyEventListFragment) this.target);
    }

    /**
     * This constructor takes the flag before the fragment. Both constructors fill the same three
     * fields.
     */
    public TaskCallback(boolean flag, BaseMVVMFragment fragment, int type) {
        this.type = type;
        this.flag = flag;
        this.target = fragment;
    }
}
