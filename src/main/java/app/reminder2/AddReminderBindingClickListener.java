/*
 * Routes a click to one of three static AddReminderFragment handlers, passing the stored binding
 * and the clicked view; the action number fixed at construction picks the handler.
 */
package app.reminder2;

import android.view.View;

import com.prilavel.badesaba.databinding.FragmentAddReminderEventBinding;
import com.prilavel.reminderNote.ui.addReminder.AddReminderFragment;

public final class AddReminderBindingClickListener implements View.OnClickListener {

    public final FragmentAddReminderEventBinding binding;

    public final int clickAction;

    public AddReminderBindingClickListener(FragmentAddReminderEventBinding binding, int clickActionType) {
        this.clickAction = clickActionType;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 have their own cases; every other value, negative ones included, goes to
        // onContentClearClick.
        switch (clickAction) {
            case 0: {
                AddReminderFragment.onTitleClearClick(binding, view);
            }
            break;

            case 1: {
                AddReminderFragment.onLinkClearClick(binding, view);
            }
            break;

            default: {
                AddReminderFragment.onContentClearClick(binding, view);
            }
        }
    }
}
