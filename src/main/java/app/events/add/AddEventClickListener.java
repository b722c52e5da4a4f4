/*
 * Routes a click on any control of the add-event screen to the matching static handler on
 * AddEventFragment. The handler is chosen by the index fixed at construction, so one listener
 * class serves every clickable control.
 */
package app.events.add;

import android.view.View;

import com.prilavel.events.presentation.ui.add.AddEventFragment;

public final class AddEventClickListener implements View.OnClickListener {
    /**
     * Values 0 through 8 each pick one handler; any other value, including a negative one, falls
     * to the default branch and saves.
     */
    public final int index;
    public final AddEventFragment fragment;

    public AddEventClickListener(AddEventFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // Each case returns right after its handler, so only one handler runs per click.
        switch (index) {
            case 0:
                AddEventFragment.onAddRemindClick(fragment, it);
                return;
            case 1:
                AddEventFragment.onCancelClick(fragment, it);
                return;
            case 2:
                AddEventFragment.onMembersClick(fragment, it);
                return;
            case 3:
                AddEventFragment.onStartDateClick(fragment, it);
                return;
            case 4:
                AddEventFragment.onDurationClick(fragment, it);
                return;
            case 5:
                AddEventFragment.onColorCardClick(fragment, it);
                return;
            case 6:
                AddEventFragment.onColorNameClick(fragment, it);
                return;
            case 7:
                AddEventFragment.onRecurrenceClick(fragment, it);
                return;
            case 8:
                AddEventFragment.onMoreOptionClick(fragment, it);
                return;
            default:
                AddEventFragment.onSaveClick(fragment, it);
        }
    }


}
