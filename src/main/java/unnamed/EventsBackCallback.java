/*
 * Handles back presses for an EventsActivity, and is created enabled through super(true).
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import com.prilavel.events.presentation.ui.activity.EventsActivity;

public final class EventsBackCallback extends androidx.activity.OnBackPressedCallback {
    public final EventsActivity activity;

    public EventsBackCallback(EventsActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        EventsActivity eventsActivity = this.activity;
        FragmentManager fragmentManager = eventsActivity.B();
        int size = fragmentManager.d_3.size();
        int i = 1;
        if (fragmentManager.h == null) {
            i = 0;
        }
        // Counts the entries in d_3 plus one when h is set. With more than one, for example two
        // entries and no h, it enqueues an h(null, -1, 0) through y instead of closing; otherwise
        // the activity finishes.
        if (size + i > 1) {
            FragmentManager fragmentManager2 = eventsActivity.B();
            FragmentManager.h popOperation = fragmentManager2.new h(null, -1, 0);
            fragmentManager2.y(popOperation, false);
            return;
        }
        eventsActivity.finish();
    }
}
