/*
 * Shows the app-management settings screen, where each row either opens another settings screen or
 * activity, or flips a checkbox and saves it to AppSettings. onCreateView inflates the layout
 * once, wires every row to onClick, seeds the checkboxes from stored preferences, and may jump
 * straight to a sub-screen named by the "action" argument. Turning calendar sync on needs
 * READ_CALENDAR; when it is missing, a permission request is started and its result is delivered
 * through a subscription kept in permissionSubscription, which is disposed before each new request
 * and when the view is destroyed.
 */
package unnamed;

import analytics.ScreenTracker;
import app.location3.AppSettings;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.disposables.Disposable;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.prilavel.badesaba.R;
import com.prilavel.news.ui.activity.GroupSettingActivity;
import com.prilavel.theme.ui.main.ThemeActivity;

public class ManageAppSettingsFragment extends BaseSettingsFragment implements View.OnClickListener {
    public AppSettings settings;
    public CheckBox syncCalendarCheckBox;
    public Disposable permissionSubscription;
    public ToolbarHelper.ToolbarBuilder toolbarBuilder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The guard keeps a retained layout from being inflated and wired again when the
        // fragment's view is recreated.
        if (!isLayoutCreated()) {
            inflateLayout(R.layout.setting_manageapp, inflater, container);
            ScreenTracker.trackScreen(52);
            toolbarBuilder.setView(getLayoutView());
            toolbarBuilder.title = getString(R.string.Manage_App);
            toolbarBuilder.backClickListener = new ManageAppListener(this);
            toolbarBuilder.build();
            settings = AppSettings.getInstance(getContext());
            // Every row listed here is routed to onClick; a row left out of this array does
            // nothing when tapped.
            int[] rl_ids = new int[]{
                    R.id.Manage_notifaction_Oghat_RL,
                    R.id.Manage_notifiction_Date_RL,
                    R.id.light_Screen_RL,
                    R.id.dialog_feast_rl_show_notification,
                    R.id.dialog_feast_rl_show_congratulation_page,
                    R.id.Ma_Warning_Event_RL,
                    R.id.Use_Calendar_Phone_RL,
                    R.id.News_Settings_RL,
                    R.id.setting_manage_app_ll_themes,
                    R.id.setting_manage_app_rl_event
            };
            for (int id : rl_ids)
                getLayoutView().findViewById(id).setOnClickListener(this);
            CheckBox light_screen_checkbox = (CheckBox) getLayoutView().findViewById(R.id.Ma_light_Screen_checkBox);
            syncCalendarCheckBox = getLayoutView().findViewById(R.id.sync_calendar_checkBox);
            syncCalendarCheckBox.setChecked(settings.isSyncCalendar());
            // Defaults apply when a key was never saved: bright_type starts off, while the
            // phone-calendar and both feast options start on.
            light_screen_checkbox.setChecked(settings.prefs.getBoolean("bright_type", false));

            CheckBox use_calendar_phone_checkbox = (CheckBox) getLayoutView().findViewById(R.id.Use_Calender_Phone_Checkbox);
            use_calendar_phone_checkbox.setChecked(settings.prefs.getBoolean("usePhoneRemind", true));

            CheckBox feast_notification_cb = getLayoutView().findViewById(R.id.dialog_feast_cb_show_notification);
            feast_notification_cb.setChecked(settings.prefs.getBoolean("enableFeastNotification", true));

            CheckBox feast_cb = getLayoutView().findViewById(R.id.dialog_feast_cb_show_congratulation_page);
            feast_cb.setChecked(settings.prefs.getBoolean("enableFeastCongralulation", true));

            View fragmentSettingWarningTv = getLayoutView().findViewById(R.id.Ma_Warning_Event_RL);
            View fragmentSettingWarning = getLayoutView().findViewById(R.id.Ma_Warning_Event_Title_tv);
            // The warning row and its title are shown unconditionally, both here and again after
            // toggling the phone-calendar option.
            fragmentSettingWarningTv.setVisibility(View.VISIBLE);
            fragmentSettingWarning.setVisibility(View.VISIBLE);

            // The default empty string matches no case below, so with no arguments or no "action"
            // key the screen simply stays on this page.
            String action = "";
            if (getArguments() != null) {
                action = getArguments().getString("action", "");
            }

            switch (action) {
                case "warningAndReminder":
                    AlarmSoundSettingsFragment alarmSoundSettingsFragment = new AlarmSoundSettingsFragment();
                    // Sub-screens open only when the host activity is a FragmentNavigator;
                    // otherwise the request is silently ignored.
                    if (hostActivity instanceof FragmentNavigator) {
                        FragmentNavigator parentFrag = (FragmentNavigator) hostActivity;
                        parentFrag.showFragment(alarmSoundSettingsFragment, true, "", true);
                    }

                    break;
                case "religiousTimes":
                    PrayTimesNotificationSettingsFragment praytimeFragment = new PrayTimesNotificationSettingsFragment();
                    if (hostActivity instanceof FragmentNavigator) {
                        FragmentNavigator parentFrag = (FragmentNavigator) hostActivity;
                        parentFrag.showFragment(praytimeFragment, true, "", true);
                    }
                    break;
                case "manageDateNotification":
                    NotificationDateFragment notificationDateFragment = new NotificationDateFragment();
                    if (hostActivity instanceof FragmentNavigator) {
                        FragmentNavigator parentFrag = (FragmentNavigator) hostActivity;
                        parentFrag.showFragment(notificationDateFragment, true, "", true);
                    }
                    break;
                case "goToMyThemes":
                    startActivity(new Intent(hostActivity, ThemeActivity.class));
                    break;

                // "news" is the last case, so its missing break has no effect.
                case "news":
                    startActivity(new Intent(getContext(), GroupSettingActivity.class));
            }
        }
        return getLayoutView();
    }

    // region UI listeners
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Manage_notifaction_Oghat_RL:
                PrayTimesNotificationSettingsFragment praytimeFragment = new PrayTimesNotificationSettingsFragment();
                if (hostActivity instanceof FragmentNavigator) {
                    FragmentNavigator parentFrag = (FragmentNavigator) hostActivity;
                    parentFrag.showFragment(praytimeFragment, true, "", true);
                }
                break;
            case R.id.Manage_notifiction_Date_RL:
                NotificationDateFragment notificationDateFragment = new NotificationDateFragment();
                if (hostActivity instanceof FragmentNavigator) {
                    FragmentNavigator parentFrag = (FragmentNavigator) hostActivity;
                    parentFrag.showFragment(notificationDateFragment, true, "", true);
                }
                break;
            case R.id.Ma_Warning_Event_RL:
                AlarmSoundSettingsFragment alarmSoundSettingsFragment = new AlarmSoundSettingsFragment();
                if (hostActivity instanceof FragmentNavigator) {
                    FragmentNavigator parentFrag = (FragmentNavigator) hostActivity;
                    parentFrag.showFragment(alarmSoundSettingsFragment, true, "", true);
                }
                break;
            case R.id.light_Screen_RL:
                // Each checkbox row inverts the box first and then stores the box's new state, so
                // the saved value always matches what is shown.
                CheckBox light_screen_checkbox = (CheckBox) getLayoutView().findViewById(R.id.Ma_light_Screen_checkBox);
                light_screen_checkbox.setChecked(!light_screen_checkbox.isChecked());
                ViewUtils2.putBooleanPref(settings.prefs, "bright_type", light_screen_checkbox.isChecked());
                break;
            case R.id.News_Settings_RL:
                startActivity(new Intent(getContext(), GroupSettingActivity.class));
                break;
            case R.id.Use_Calendar_Phone_RL:
                CheckBox use_calendar_phone_checkbox = getLayoutView().findViewById(R.id.Use_Calender_Phone_Checkbox);
                use_calendar_phone_checkbox.setChecked(!use_calendar_phone_checkbox.isChecked());
                // commit writes the preference synchronously on the main thread, unlike
                // toggleSyncCalendar, which uses apply.
                SharedPreferences.Editor editor = settings.prefs.edit();
                editor.putBoolean("usePhoneRemind", use_calendar_phone_checkbox.isChecked());
                editor.commit();
                View fragmentSettingWarningTv_ = getLayoutView().findViewById(R.id.Ma_Warning_Event_RL);
                View fragmentSettingWarning_ = getLayoutView().findViewById(R.id.Ma_Warning_Event_Title_tv);
                fragmentSettingWarningTv_.setVisibility(View.VISIBLE);
                fragmentSettingWarning_.setVisibility(View.VISIBLE);

                break;
            case R.id.dialog_feast_rl_show_notification:
                CheckBox feast_notification_cb = getLayoutView().findViewById(R.id.dialog_feast_cb_show_notification);
                feast_notification_cb.setChecked(!feast_notification_cb.isChecked());
                ViewUtils2.putBooleanPref(settings.prefs, "enableFeastNotification", feast_notification_cb.isChecked());
                break;
            case R.id.dialog_feast_rl_show_congratulation_page:
                CheckBox feast_cb = getLayoutView().findViewById(R.id.dialog_feast_cb_show_congratulation_page);
                feast_cb.setChecked(!feast_cb.isChecked());
                ViewUtils2.putBooleanPref(settings.prefs, "enableFeastCongralulation", feast_cb.isChecked());
                break;
            case R.id.setting_manage_app_ll_themes:
                startActivity(new Intent(hostActivity, ThemeActivity.class));
                break;
            case R.id.setting_manage_app_rl_event:
                // Only turning sync on requires READ_CALENDAR; when sync is already on, the row
                // toggles it off with no permission check.
                if (!settings.isSyncCalendar()) {
                    boolean isPermissionsGranted = PermissionChecker2.hasPermissions(hostActivity,
                            new String[]{"android.permission.READ_CALENDAR"});
                    // With the permission already granted the toggle happens at once; otherwise
                    // toggling is left to the permission flow and this click changes nothing yet.
                    if (isPermissionsGranted) {
                        toggleSyncCalendar();
                        return;
                    }

                    purposeAndGrantPermission();
                    return;
                }
                toggleSyncCalendar();
                break;
        }
    }

    /**
     * The checkbox is the source of truth: its inverted state is what gets written to
     * "sync_calendar", so it must have been seeded from settings before the first toggle.
     */
    public final void toggleSyncCalendar() {
        syncCalendarCheckBox.setChecked(!syncCalendarCheckBox.isChecked());

        SharedPreferences.Editor editor = settings.prefs.edit();
        editor.putBoolean("sync_calendar", syncCalendarCheckBox.isChecked());
        editor.apply();

        // notify the event card and the calendar to update
        EventBus info = EventBus.getInstance();
        info.removeListener(new ExtraInfo("eventCard", "update"));
        info.removeListener(new ExtraInfo("updateCalendarInfo", "update"));
    }
    // endregion

    // region permission handling
    private void purposeAndGrantPermission() {
        // An earlier, still-active subscription is disposed first so that two pending requests
        // never both deliver a result to this fragment.
        if (permissionSubscription != null && !permissionSubscription.isDisposed())
            DisposableHelper.dispose(permissionSubscription);

        // The subscription is opened before the request starts, so a result arriving straight away
        // is not missed.
        permissionSubscription = PermissionRequester.getInstance().request(new ManageAppListener(this));

        PermissionRequest request = new PermissionRequest();
        request.context = hostActivity;
        request.permissions = new String[]{"android.permission.READ_CALENDAR"};
        request.explanationMessage = getString(R.string.permission_calendar_explanation_message);
        request.denyMessage = getString(R.string.permission_calendar_deny_message);
        // Request code 300 identifies this calendar request among the screen's permission results.
        request.requestCode = 300;
        request.neverAskMessage = getString(R.string.calendarNeverAskMessage);
        request.setRationaleButtons(hostActivity.getString(R.string.confirm), hostActivity.getString(R.string.permission_management));
        request.setSettingsButtons(hostActivity.getString(R.string.confirm), hostActivity.getString(R.string.setting_app_permission));

        request.start();
    }
    // endregion

    // lifecycle
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing here stops a late permission result from reaching a fragment whose views are
        // gone.
        if (permissionSubscription != null && !permissionSubscription.isDisposed())
            DisposableHelper.dispose(permissionSubscription);
    }
}
