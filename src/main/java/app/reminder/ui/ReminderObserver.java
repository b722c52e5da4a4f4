/*
 * One LiveData observer class serves many fragment streams. The type number fixed at construction
 * picks which static fragment handler gets each value, and the type the value is cast to.
 */
package app.reminder.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.prilavel.reminderNote.ui.reminder.details.ReminderDetailsFragment;

import app.task.TaskData;
import ui.error.ErrorState;
import app.model2.Item;

import java.util.List;

public final class ReminderObserver implements Observer {
    public final int observerType;
    public final ReminderDetailsFragment fragment;

    public ReminderObserver(ReminderDetailsFragment fragment, int observerType) {
        this.observerType = observerType;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Types 0 to 7 each map to one handler. Any other number, for example 8 or -1, falls to
        // onNavigate with the value cast to Fragment. A value of the wrong type for its number
        // throws ClassCastException.
        switch (observerType) {
            case 0: ReminderDetailsFragment.onShareLinkReceived(fragment, (String) value); break;
            case 1: ReminderDetailsFragment.onDeleteResult(fragment, (Boolean) value); break;
            case 2: ReminderDetailsFragment.onShowMessage(fragment, (TaskData) value); break;
            case 3: ReminderDetailsFragment.onOccasionTitleLoaded(fragment, (String) value); break;
            case 4: ReminderDetailsFragment.onRemindListLoaded(fragment, (List) value); break;
            case 5: ReminderDetailsFragment.onInternetError(fragment, (ErrorState) value); break;
            case 6: ReminderDetailsFragment.onEventLoaded(fragment, (Item) value); break;
            case 7: ReminderDetailsFragment.onLoadingChanged(fragment, (Boolean) value); break;
            default: ReminderDetailsFragment.onNavigate(fragment, (Fragment) value); break;
        }
    }
}
