/*
 * Runs Hilt field injection for an activity once its context becomes available, with one listener
 * class serving many activities. The int given at construction picks which generated Hilt base
 * class the activity is cast to before inject() is called. The index and the activity's real class
 * must therefore agree, or the cast throws ClassCastException. The listener holds no other state,
 * and each onContextAvailable call simply dispatches on the stored index.
 */
package app.fcm;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import com.prilavel.aboutus.Hilt_AboutUsActivity;
import com.prilavel.account.ui.activity.Hilt_AccountActivity;
import com.prilavel.account.ui.unauthorizedprofile.Hilt_UnauthorizedProfileActivity;
import com.prilavel.auth.ui.Hilt_AuthActivity;
import com.prilavel.base.ui.structure.Hilt_BaseActivity;
import com.prilavel.donation.ui.activity.Hilt_DonateActivity;
import com.prilavel.events.presentation.ui.activity.Hilt_EventsActivity;
import com.prilavel.firbase.fcm.utils.Hilt_NotificationClickHandler;
import com.prilavel.myToday.ui.activity.Hilt_MyTodayActivity;
import com.prilavel.notificationconfiguraton.ui.Hilt_NotificationConfigurationActivity;
import com.prilavel.permission.alarm.ui.Hilt_AzanAndAlarmsPermissionsActivity;
import com.prilavel.qibla.ui.activity.Hilt_QiblaFinderActivity;
import com.prilavel.reminderNote.ui.activity.Hilt_ReminderNoteActivity;
import com.prilavel.salnamaoccasion.ui.occasiondetail.Hilt_OccasionDetailActivity;
import com.prilavel.search.ui.activity.Hilt_SearchActivity;
import com.prilavel.splash.ui.Hilt_SplashActivity;
import com.prilavel.test.ui.activity.Hilt_TestActivity;
import com.prilavel.ticket.ui.add_new_ticket_activity.Hilt_NewTicketActivity;
import com.prilavel.widget.widget_religious_times.ui.setting_screen.Hilt_ReligiousTimesWidgetSettingsActivity;

public final class HiltInjector implements OnContextAvailableListener {
    /**
     * Selects the injection branch: 0 to 17 map to fixed activity types, and any other value,
     * whether negative or larger, falls to the test activity.
     */
    public final int index;
    /**
     * The activity to inject; it must be an instance of the Hilt class that index selects.
     */
    public final AppCompatActivity activity;

    public HiltInjector(AppCompatActivity appCompatActivity, int i) {
        this.index = i;
        this.activity = appCompatActivity;
    }

    /**
     * The context passed in is not used; only the stored activity and index matter.
     */
    @Override
    public final void onContextAvailable(Context context) {
        // Each case casts and returns at once, so exactly one inject() runs per call; for example,
        // index 5 treats the activity as the qibla finder.
        switch (this.index) {
            case 0:
                ((Hilt_NotificationClickHandler) this.activity).inject();
                return;
            case 1:
                ((Hilt_NewTicketActivity) this.activity).inject();
                return;
            case 2:
                ((Hilt_BaseActivity) this.activity).inject();
                return;
            case 3:
                ((Hilt_EventsActivity) this.activity).inject();
                return;
            case 4:
                ((Hilt_MyTodayActivity) this.activity).inject();
                return;
            case 5:
                ((Hilt_QiblaFinderActivity) this.activity).inject();
                return;
            case 6:
                ((Hilt_AuthActivity) this.activity).inject();
                return;
            case 7:
                ((Hilt_DonateActivity) this.activity).inject();
                return;
            case 8:
                ((Hilt_NotificationConfigurationActivity) this.activity).inject();
                return;
            case 9:
                ((Hilt_AzanAndAlarmsPermissionsActivity) this.activity).inject();
                return;
            case 10:
                ((Hilt_AccountActivity) this.activity).inject();
                return;
            case 11:
                ((Hilt_OccasionDetailActivity) this.activity).inject();
                return;
            case 12:
                ((Hilt_ReminderNoteActivity) this.activity).inject();
                return;
            case 13:
                ((Hilt_UnauthorizedProfileActivity) this.activity).inject();
                return;
            case 14:
                ((Hilt_SplashActivity) this.activity).inject();
                return;
            case 15:
                ((Hilt_SearchActivity) this.activity).inject();
                return;
            case 16:
                ((Hilt_ReligiousTimesWidgetSettingsActivity) this.activity).inject();
                return;
            case 17:
                ((Hilt_AboutUsActivity) this.activity).inject();
                return;
            // Reached for index 18 and up and for negative values, so a wrong index lands here and
            // fails the cast unless the activity is the test activity.
            default:
                ((Hilt_TestActivity) this.activity).inject();
                return;
        }
    }
}
