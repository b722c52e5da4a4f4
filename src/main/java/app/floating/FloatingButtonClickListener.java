/*
 * Click listener that sends each click on a floating button to the FloatingButtonManager handler
 * chosen by its action code, with the manager and the clicked view.
 */
package app.floating;

import android.view.View;

import com.prilavel.myToday.ui.view.FloatingButtonManager;

public final class FloatingButtonClickListener implements View.OnClickListener {

    public final int action;
    public final FloatingButtonManager manager;

    public FloatingButtonClickListener(FloatingButtonManager manager, int action) {
        this.action = action;
        this.manager = manager;
    }

    @Override
    public final void onClick(View view) {
        // 0 goes to onToggleClick, 1 to onAddNoteClick and 2 to onAddEventClick; any other code
        // goes to onAddReminderClick.
        switch (this.action) {
            case 0:
                FloatingButtonManager.onToggleClick(this.manager, view);
                return;
            case 1:
                FloatingButtonManager.onAddNoteClick(this.manager, view);
                return;
            case 2:
                FloatingButtonManager.onAddEventClick(this.manager, view);
                return;
            default:
                FloatingButtonManager.onAddReminderClick(this.manager, view);
                return;
        }
    }

}
