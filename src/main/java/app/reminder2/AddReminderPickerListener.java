package app.reminder2;

import com.prilavel.reminderNote.ui.addReminder.AddReminderFragment;

import app.calendar.datepicker.OnDateSelectedListener;
import app.calendar.datepicker.OnTimeSelectedListener;
import app.date.StructMonth;
import app.date.TimeOfDay;

/**
 * A listener that passes the values picked in the date and time pickers to the fragment.
 *
 * @property fragment The fragment that receives the picked values.
 */
public final class AddReminderPickerListener implements OnTimeSelectedListener, OnDateSelectedListener {

    public final AddReminderFragment fragment;

    /**
     * One instance serves both the time picker and the date picker.
     */
    public AddReminderPickerListener(AddReminderFragment addReminderFragment) {
        this.fragment = addReminderFragment;
    }

    /**
     * Called when a time is selected in the time picker.
     *
     * @param timeOfDay The selected time.
     */
    @Override
    public void onTimeSelected(TimeOfDay timeOfDay) {
        // The picked time is passed to the fragment as the start time.
        AddReminderFragment.onStartTimeSelected(fragment, timeOfDay);
    }

    /**
     * Called when a date is selected in the date picker.
     *
     * @param structMonth The selected date.
     */
    @Override
    public void onDateSelected(StructMonth structMonth) {
        // The picked date is passed to the fragment as the start date.
        AddReminderFragment.onStartDateSelected(fragment, structMonth);
    }
}
