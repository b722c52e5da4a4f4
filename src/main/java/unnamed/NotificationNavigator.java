/*
 * Routes a notification type from MyTodayFragment to its screen. Azan types open the pray-time
 * activity in mode 0, reminder types open event details, notes open note details, and events start
 * EventsActivity with a detail URI. Calendar items only show a toast, and any other type throws
 * through ThrowHelper.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.prilavel.badesaba.R;
import com.prilavel.events.presentation.ui.activity.EventsActivity;
import com.prilavel.praytimeshow.ui.PrayTimeActivity;
import com.prilavel.reminderNote.ui.activity.ReminderNoteActivity;

public final class NotificationNavigator {
    public final MyTodayFragment owner;

    public NotificationNavigator(MyTodayFragment myTodayFragment) {
        this.owner = myTodayFragment;
    }

    public final void openNotificationTarget(NotificationTargetType notificationTargetType, long id) {
        MyTodayFragment.Companion companion = MyTodayFragment.companion;
        MyTodayFragment myTodayFragment = this.owner;
        // This getClass() call throws if the owner is null.
        myTodayFragment.getClass();
        switch (notificationTargetType) {
            case AZAN_SOBH:
            case AZAN_ZOHR:
            case AZAN_ASR:
            case AZAN_MAGHREB:
            case AZAN_ESHA:
                Intent intent = new Intent(myTodayFragment.getContext(), (Class<?>) PrayTimeActivity.class);
                intent.putExtra("Mode", 0);
                myTodayFragment.launchIntent(intent);
                break;
            case ANNIVERSARY_REMIND:
            case KHUMS_REMIND:
            case MEDICINE_REMIND:
            case BIRTHDAY_REMIND:
            case INSTALLMENT_REMIND:
            case QURAN_REMIND:
            case OTHER_REMIND:
                Intent intent2 = new Intent(myTodayFragment.getContext(), (Class<?>) ReminderNoteActivity.class);
                intent2.putExtra("keyFragment", "event_details");
                // The reminder id goes under "remind_id" while notes use "note_Id". The receiving
                // activity must read these exact keys.
                intent2.putExtra("remind_id", id);
                myTodayFragment.launchIntent(intent2);
                break;
            case NOTE:
                Intent intent3 = new Intent(myTodayFragment.getContext(), (Class<?>) ReminderNoteActivity.class);
                intent3.putExtra("keyFragment", "note_details");
                intent3.putExtra("note_Id", id);
                myTodayFragment.launchIntent(intent3);
                break;
            case EVENT:
                EventsActivity.Launcher launcher = EventsActivity.companion;
                Context context = myTodayFragment.requireContext();
                launcher.getClass();
                // The id is narrowed to int, so an id of 42 gives "detail?event_id=42".
                String detailUri = "detail?event_id=" + ((int) id);
                Intent intentLaunch = new Intent(context, EventsActivity.class);
                intentLaunch.setData(Uri.parse(detailUri));
                // This branch starts directly from the context, unlike the others, which go
                // through launchIntent.
                context.startActivity(intentLaunch);
                break;
            case CALENDAR:
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(myTodayFragment.getContext(), myTodayFragment.getResources().getString(R.string.delete_edit_google_item), 1).show();
                break;
            default:
                ThrowHelper.throwUnsupported();
                break;
        }
    }
}
