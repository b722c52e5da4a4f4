/*
 * Handles clicks for a floating action menu, with action choosing the behaviour: 0 toggles the
 * menu open or closed, 1 and 2 open ReminderNoteActivity on a note-details or add-event fragment,
 * and any other value opens EventsActivity with data "add". All state comes from the shared
 * FabMenuHost: its binding views, its lazily built animations, its analytics tracker and its
 * context. Each launch action logs an analytics event and clicks fabNew before it starts the
 * activity.
 */
package unnamed;

import kotlin.Lazy;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;

import com.prilavel.events.presentation.ui.activity.EventsActivity;
import com.prilavel.reminderNote.ui.activity.ReminderNoteActivity;

public final class FabMenuClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0, 1 and 2 takes the default branch.
     */
    public final int action;
    public final FabMenuHost host;

    public FabMenuClickListener(FabMenuHost host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        FabMenuHost host = this.host;
        switch (action) {
            case 0:
                Lazy lazy = host.showAnimation;
                FragmentMyTodayBinding binding = host.binding;
                View floatingView = binding.llFloatingView;
                // The getClass() calls only force a NullPointerException if the value is null.
                floatingView.getClass();
                // Visibility 0 is View.VISIBLE, so an open menu is closed through hideMenu instead
                // of being shown again.
                if (floatingView.getVisibility() == 0) {
                    host.hideMenu();
                    return;
                }
                floatingView.getClass();
                floatingView.setVisibility(View.VISIBLE);
                Object value = lazy.getValue();
                value.getClass();
                floatingView.startAnimation((Animation) value);
                // The shadow uses the same lazily built animation as the floating view and is made
                // clickable while it is shown.
                View shadowView = binding.frmShadow;
                shadowView.getClass();
                shadowView.setVisibility(View.VISIBLE);
                shadowView.setClickable(true);
                Object value2 = lazy.getValue();
                value2.getClass();
                shadowView.startAnimation((Animation) value2);
                Object value3 = host.rotateAnimation.getValue();
                value3.getClass();
                binding.fabNew.startAnimation((Animation) value3);
                return;
            case 1:
                host.analytics.track(ReminderAction.AddNote);
                // Clicking fabNew runs whatever click handling that button has before the new
                // screen is started.
                host.binding.fabNew.performClick();
                Context context = host.context;
                Intent intent = new Intent(context, ReminderNoteActivity.class);
                intent.putExtra("keyFragment", "note_details");
                context.startActivity(intent);
                return;
            case 2:
                host.analytics.track(ReminderAction.AddEventClick);
                host.binding.fabNew.performClick();
                Context context2 = host.context;
                Intent intent2 = new Intent(context2, ReminderNoteActivity.class);
                intent2.putExtra("keyFragment", "add_event");
                context2.startActivity(intent2);
                return;
            default:
                host.analytics.track(ReminderAction.AddReminderClick);
                host.binding.fabNew.performClick();
                EventsActivity.Launcher launcher = EventsActivity.companion;
                Context context3 = host.context;
                launcher.getClass();
                Intent intent3 = new Intent(context3, EventsActivity.class);
                intent3.setData(Uri.parse("add"));
                context3.startActivity(intent3);
                return;
        }
    }
}
