/*
 * Routes a click to one of fifteen static option handlers on RecurrenceBottomSheet, using the
 * index fixed at construction so that a single class can serve every option view.
 */
package app.reminder.listeners;

import android.view.View;

import com.prilavel.reminderNote.ui.addReminder.dialog.RecurrenceBottomSheet;

public final class RecurrenceOptionClickListener implements View.OnClickListener {

    /**
     * Values 0 to 14 each reach a distinct handler; the field is final, so a listener stays bound
     * to one option for its life.
     */
    public final int index;
    public final RecurrenceBottomSheet sheet;

    public RecurrenceOptionClickListener(RecurrenceBottomSheet recurrenceBottomSheet, int i) {
        this.index = i;
        this.sheet = recurrenceBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case maps index n to the (n+1)th handler, e.g. index 4 calls onFifthOptionClick;
        // adding an option needs a new case and a new handler, because the default is already
        // taken.
        switch (this.index) {
            case 0:
                RecurrenceBottomSheet.onFirstOptionClick(this.sheet, view);
                break;
            case 1:
                RecurrenceBottomSheet.onSecondOptionClick(this.sheet, view);
                break;
            case 2:
                RecurrenceBottomSheet.onThirdOptionClick(this.sheet, view);
                break;
            case 3:
                RecurrenceBottomSheet.onFourthOptionClick(this.sheet, view);
                break;
            case 4:
                RecurrenceBottomSheet.onFifthOptionClick(this.sheet, view);
                break;
            case 5:
                RecurrenceBottomSheet.onSixthOptionClick(this.sheet, view);
                break;
            case 6:
                RecurrenceBottomSheet.onSeventhOptionClick(this.sheet, view);
                break;
            case 7:
                RecurrenceBottomSheet.onEighthOptionClick(this.sheet, view);
                break;
            case 8:
                RecurrenceBottomSheet.onNinthOptionClick(this.sheet, view);
                break;
            case 9:
                RecurrenceBottomSheet.onTenthOptionClick(this.sheet, view);
                break;
            case 10:
                RecurrenceBottomSheet.onEleventhOptionClick(this.sheet, view);
                break;
            case 11:
                RecurrenceBottomSheet.onTwelfthOptionClick(this.sheet, view);
                break;
            case 12:
                RecurrenceBottomSheet.onThirteenthOptionClick(this.sheet, view);
                break;
            case 13:
                RecurrenceBottomSheet.onFourteenthOptionClick(this.sheet, view);
                break;
            // Index 14 and any value outside 0 to 13, such as 15 or -1, land here, so a mistaken
            // index triggers the fifteenth option instead of failing.
            default:
                RecurrenceBottomSheet.onFifteenthOptionClick(this.sheet, view);
                break;
        }
    }
}
