package app.reminder2;

import android.view.View;

import com.prilavel.badesaba.databinding.FragmentAddReminderEventBinding;
import com.prilavel.reminderNote.ui.addReminder.AddReminderFragment;

/**
 * A click listener for the 'Add Reminder' screen that forwards each click,
 * together with the view binding, to the matching handler of the fragment.
 *
 * @property binding The view binding for the fragment's layout.
 * @property fragment The parent `AddReminderFragment`.
 * @property clickAction Selects the handler to call on click.
 */
public final class AddReminderBindingFragmentClickListener implements View.OnClickListener {

    public final FragmentAddReminderEventBinding binding;
    public final AddReminderFragment fragment;
    public final int clickAction;

    public AddReminderBindingFragmentClickListener(FragmentAddReminderEventBinding binding, AddReminderFragment fragment, int clickActionType) {
        this.clickAction = clickActionType;
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Same as the other constructor with the first two arguments swapped; both give an equal
     * listener.
     */
    public AddReminderBindingFragmentClickListener(AddReminderFragment fragment, FragmentAddReminderEventBinding binding, int clickActionType) {
        this.clickAction = clickActionType;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 3 pick a toggle or hide handler. Any other value hides the extra content.
        switch (clickAction) {
            case 0: {
                AddReminderFragment.onExtraTitleToggleClick(binding, fragment, view);
            }
            break;

            case 1: {
                AddReminderFragment.onExtraLinkToggleClick(binding, fragment, view);
            }
            break;

            case 2: {
                AddReminderFragment.onExtraLocationToggleClick(binding, fragment, view);
            }
            break;

            case 3: {
                AddReminderFragment.onExtraLinkHideClick(binding, fragment, view);
            }
            break;

            default: {
                AddReminderFragment.onExtraContentHideClick(binding, fragment, view);
            }
        }
    }
}
