/*
 * Routes a click to one of two static handlers on AddReminderBottomSheet, chosen by the index
 * fixed at construction.
 */
package app.reminder.listeners;

import android.view.View;

import com.prilavel.reminderNote.ui.addReminder.dialog.AddReminderBottomSheet;

public final class AddReminderClickListener implements View.OnClickListener {

    public final int index;
    public final AddReminderBottomSheet sheet;

    public AddReminderClickListener(AddReminderBottomSheet addReminderBottomSheet, int i) {
        this.index = i;
        this.sheet = addReminderBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Index 0 runs the first action; every other value, negatives included, falls through to
        // the second.
        switch (this.index) {
            case 0:
                AddReminderBottomSheet.onFirstActionClick(this.sheet, view);
                break;
            default:
                AddReminderBottomSheet.onSecondActionClick(this.sheet, view);
                break;
        }
    }
}
