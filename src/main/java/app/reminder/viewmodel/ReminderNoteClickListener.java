/*
 * Routes clicks from several views of the reminder-note screen to static handlers on
 * ReminderNoteFragment, with one listener object per view. The integer given at construction picks
 * the handler, and each handler receives the fragment and the clicked view.
 */
package app.reminder.viewmodel;

import android.view.View;

import com.prilavel.reminderNote.ui.main.ReminderNoteFragment;

public final class ReminderNoteClickListener implements View.OnClickListener {
    public final int action;
    public final ReminderNoteFragment fragment;

    /**
     * The fragment comes first, then the action code that onClick switches on.
     */
    public ReminderNoteClickListener(ReminderNoteFragment reminderNoteFragment, int i4) {
        this.action = i4;
        this.fragment = reminderNoteFragment;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 11 each map to one handler. Any other value, for example 12 or -1, falls to
        // the default branch and calls onWeeklyClick, so an out-of-range code runs the weekly
        // handler rather than failing.
        switch (this.action) {
            case 0:
                ReminderNoteFragment.onAddReminderClick(this.fragment, view);
                return;
            case 1:
                ReminderNoteFragment.onNoteClick(this.fragment, view);
                return;
            case 2:
                ReminderNoteFragment.onHideFloatingClick(this.fragment, view);
                return;
            case 3:
                ReminderNoteFragment.onShadowClick(this.fragment, view);
                return;
            case 4:
                ReminderNoteFragment.onFabClick(this.fragment, view);
                return;
            case 5:
                ReminderNoteFragment.onCancelSearchClick(this.fragment, view);
                return;
            case 6:
                ReminderNoteFragment.onClearSearchClick(this.fragment, view);
                return;
            case 7:
                ReminderNoteFragment.onNoteListClick(this.fragment, view);
                return;
            case 8:
                ReminderNoteFragment.onNoteListButtonClick(this.fragment, view);
                return;
            case 9:
                ReminderNoteFragment.onMonthlyClick(this.fragment, view);
                return;
            case 10:
                ReminderNoteFragment.onDailyClick(this.fragment, view);
                return;
            case 11:
                ReminderNoteFragment.onAllClick(this.fragment, view);
                return;
            default:
                ReminderNoteFragment.onWeeklyClick(this.fragment, view);
                return;
        }
    }
}
