/*
 * Routes a toolbar back click to the screen that owns the toolbar. A single class covers many
 * activities and fragments: the index picks the target, and owner is the screen instance, cast
 * only when the click arrives. Most cases call a static back handler on the owner's class. A few
 * activities are finished directly, and one calls onBackPressed. The default branch catches every
 * unlisted index, so the index and owner must match or the cast fails at click time.
 */
package app.navigation;

import com.prilavel.aboutus.AboutUsActivity;
import com.prilavel.account.ui.profile.ProfileFragment;
import com.prilavel.backup.ui.BackupRestoreFragment;
import com.prilavel.events.presentation.ui.add.AddEventFragment;
import com.prilavel.events.presentation.ui.addEventParticipant.AddEventParticipantFragment;
import com.prilavel.events.presentation.ui.addMember.AddEventMemberFragment;
import com.prilavel.events.presentation.ui.details.EventDetailFragment;
import com.prilavel.lorsano.ui.counter.LorsaNoCounterFragment;
import com.prilavel.islamic.adapter.TabFragment;
import com.prilavel.lastmodify.LastModifyActivity;
import com.prilavel.media.liveshow.LiveShowFragment;
import com.prilavel.media.main.ui.MediaFragment;
import com.prilavel.brideno.ui.BrideNoActivity;
import com.prilavel.news.ui.activity.ChartActivity;
import com.prilavel.news.ui.activity.GroupSettingActivity;
import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity;
import com.prilavel.reminderNote.ui.addReminder.AddReminderFragment;
import com.prilavel.reminderNote.ui.reminder.details.ReminderDetailsFragment;
import com.prilavel.salnamaoccasion.ui.occasiondetail.OccasionDetailActivity;
import com.prilavel.setting.ui.fragment.adhan.advanceSetting.CompleteSettingPrayTimeFragment;
import com.prilavel.setting.ui.fragment.main.Manage_MainPage;
import com.prilavel.setting.ui.fragment.manageAlarm.AlarmEventFragment;
import com.prilavel.setting.ui.fragment.manageApp.ManageAppAndNotify;
import com.prilavel.setting.ui.fragment.manageDateNotification.ManageNotificationDate;
import com.prilavel.setting.ui.fragment.managePrayTimesNotification.PrayTimesNotificationSettingsFragment;
import com.prilavel.setting.ui.fragment.privacy.ui.ManagePrivacyFragment;
import com.prilavel.shifts.ui.DefinitionShiftActivity;
import com.prilavel.support.ui.fragment.MainSupportFragment;
import com.prilavel.weather.ui.webview.WeatherConditionFragment;

/**
 * Owner is typed as Object so one listener type can hold any screen. Type safety therefore depends
 * entirely on the index chosen by the caller.
 */
public final class ToolbarBackListener implements app.ui.widget.ToolbarBackListener {
    public final int index;
    public final Object owner;

    /**
     * Nothing is checked here. A mismatched pair of index and owner is only detected as a
     * ClassCastException when the back button is pressed.
     */
    public ToolbarBackListener(Object obj, int i) {
        this.index = i;
        this.owner = obj;
    }

    @Override
    public final void onToolbarBackClick() {
        // Each case casts owner to the screen type listed for that index and returns right away,
        // so exactly one handler runs per click.
        switch (this.index) {
            case 0:
                AzanAndAlarmsPermissionsActivity.onToolbarBackClicked((AzanAndAlarmsPermissionsActivity) this.owner);
                return;
            case 1:
                LorsaNoCounterFragment.goBack((LorsaNoCounterFragment) this.owner);
                return;
            // Cases 2, 17, 24 and 25 just finish their activity, and case 12 calls onBackPressed.
            // Those screens have no static back handler in this switch.
            case 2:
                ((DefinitionShiftActivity) this.owner).finish();
                return;
            case 3:
                BackupRestoreFragment.onBackClicked((BackupRestoreFragment) this.owner);
                return;
            case 4:
                CompleteSettingPrayTimeFragment.onHeaderBackPressed((CompleteSettingPrayTimeFragment) this.owner);
                return;
            case 5:
                LiveShowFragment.goBack((LiveShowFragment) this.owner);
                return;
            case 6:
                OccasionDetailActivity.onToolbarBack((OccasionDetailActivity) this.owner);
                return;
            case 7:
                ProfileFragment.onHeaderBackPressed((ProfileFragment) this.owner);
                return;
            case 8:
                MediaFragment.pressBack((MediaFragment) this.owner);
                return;
            case 9:
                AddReminderFragment.onToolbarBackClick((AddReminderFragment) this.owner);
                return;
            // The add-event screen is reached through its own listener method rather than a plain
            // finish, so any leave handling it has still runs.
            case 10:
                AddEventFragment.onBackClickedListener((AddEventFragment) this.owner);
                return;
            case 11:
                TabFragment.handleBackPress((TabFragment) this.owner);
                return;
            case 12:
                ((BrideNoActivity) this.owner).onBackPressed();
                return;
            case 13:
                Manage_MainPage.navigateBack((Manage_MainPage) this.owner);
                return;
            case 14:
                AboutUsActivity.onBackClick((AboutUsActivity) this.owner);
                return;
            case 15:
                AddEventParticipantFragment.handleToolbarBack((AddEventParticipantFragment) this.owner);
                return;
            case 16:
                AlarmEventFragment.backPressed((AlarmEventFragment) this.owner);
                return;
            case 17:
                ((LastModifyActivity) this.owner).finish();
                return;
            case 18:
                ManageAppAndNotify.backPressed((ManageAppAndNotify) this.owner);
                return;
            case 19:
                MainSupportFragment.callBackPressed((MainSupportFragment) this.owner);
                return;
            case 20:
                AddEventMemberFragment.backFromToolbar((AddEventMemberFragment) this.owner);
                return;
            case 21:
                ManageNotificationDate.navigateBack((ManageNotificationDate) this.owner);
                return;
            case 22:
                ReminderDetailsFragment.onToolbarBack((ReminderDetailsFragment) this.owner);
                return;
            case 23:
                PrayTimesNotificationSettingsFragment.navigateBack((PrayTimesNotificationSettingsFragment) this.owner);
                return;
            case 24:
                ((ChartActivity) this.owner).finish();
                return;
            case 25:
                ((GroupSettingActivity) this.owner).finish();
                return;
            case 26:
                EventDetailFragment.onBackClicked((EventDetailFragment) this.owner);
                return;
            case 27:
                ManagePrivacyFragment.navigateBackFromHeader((ManagePrivacyFragment) this.owner);
                return;
            // Index 28, and every value not listed above (negatives included), ends here and casts
            // owner to WeatherConditionFragment.
            default:
                WeatherConditionFragment.goBackFromToolbar((WeatherConditionFragment) this.owner);
                return;
        }
    }
}
