package app.reminder2;

import android.view.View;

import com.prilavel.reminderNote.ui.addReminder.AddReminderFragment;

/**
 * A click listener for the "Add Reminder" screen that forwards each click
 * to the matching handler of the fragment.
 *
 * @property fragment The fragment where the views are located.
 * @property clickAction Selects the handler to call on click.
 */
public final class AddReminderClickListener implements View.OnClickListener {

    public final AddReminderFragment fragment;
    public final int clickAction;

    /**
     * The action code is fixed for the listener's lifetime and must be one of the codes handled in
     * onClick.
     */
    public AddReminderClickListener(AddReminderFragment addReminderFragment, int clickActionType) {
        this.clickAction = clickActionType;
        this.fragment = addReminderFragment;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 6 each pick one handler. Any other value, including negative ones, goes to
        // the alarm field handler.
        switch (clickAction) {
            case 0: {
                AddReminderFragment.onSaveClick(fragment, view);
            }
            break;

            case 1: {
                AddReminderFragment.onCancelClick(fragment, view);
            }
            break;

            case 2: {
                AddReminderFragment.onDescriptionClearClick(fragment, view);
            }
            break;

            case 3: {
                AddReminderFragment.onAlertCloseClick(fragment, view);
            }
            break;

            case 4: {
                AddReminderFragment.onOccasionFieldClick(fragment, view);
            }
            break;

            case 5: {
                AddReminderFragment.onStartDateFieldClick(fragment, view);
            }
            break;

            case 6: {
                AddReminderFragment.onRecurrenceFieldClick(fragment, view);
            }
            break;

            default: {
                AddReminderFragment.onAlarmFieldClick(fragment, view);
            }
        }
    }
}
