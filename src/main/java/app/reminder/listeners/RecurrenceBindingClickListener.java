/*
 * Routes a click to one of three static handlers on RecurrenceBottomSheet, passing the sheet's
 * view binding along with the sheet and the clicked view; the index given at construction picks
 * the handler.
 */
package app.reminder.listeners;

import android.view.View;

import com.prilavel.badesaba.databinding.BottomSheetRecurrenceBinding;
import com.prilavel.reminderNote.ui.addReminder.dialog.RecurrenceBottomSheet;

public final class RecurrenceBindingClickListener implements View.OnClickListener {

    public final int index;
    public final BottomSheetRecurrenceBinding binding;
    public final RecurrenceBottomSheet sheet;

    public RecurrenceBindingClickListener(BottomSheetRecurrenceBinding bottomSheetRecurrenceBinding, RecurrenceBottomSheet recurrenceBottomSheet, int i) {
        this.index = i;
        this.binding = bottomSheetRecurrenceBinding;
        this.sheet = recurrenceBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 and 1 are matched; any other index, including out-of-range ones, runs the third
        // handler.
        switch (this.index) {
            case 0:
                RecurrenceBottomSheet.onFirstBindingClick(this.binding, this.sheet, view);
                break;
            case 1:
                RecurrenceBottomSheet.onSecondBindingClick(this.binding, this.sheet, view);
                break;
            default:
                RecurrenceBottomSheet.onThirdBindingClick(this.binding, this.sheet, view);
                break;
        }
    }
}
