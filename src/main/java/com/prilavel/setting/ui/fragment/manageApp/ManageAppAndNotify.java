/*
 * Runs the app-and-notification settings screen. On first view creation it reports a screen view,
 * binds checkboxes to boolean preferences and makes a fixed set of rows clickable. If an action
 * string was passed in the arguments, it then jumps straight to the matching sub-screen. Most rows
 * either flip a checkbox and save its new value, or hand a new fragment to the hosting
 * FragmentSwitchListener. Calendar sync is special: turning it on without READ_CALENDAR first
 * subscribes to EventChannel's secondary stream, then shows a permission request with code 300. A
 * matching granted result flips the sync state and ends the subscription, which onDestroy also
 * disposes.
 */
package com.prilavel.setting.ui.fragment.manageApp;

import analytics.ScreenTracker;
import preference.PreferenceUtil;

import unnamed.PermissionChecker2;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.structure.FragmentSwitchListener;
import com.prilavel.news.ui.activity.GroupSettingActivity;
import com.prilavel.setting.ui.fragment.manageAlarm.AlarmEventFragment;
import com.prilavel.setting.ui.fragment.manageDateNotification.ManageNotificationDate;
import com.prilavel.setting.ui.fragment.managePrayTimesNotification.PrayTimesNotificationSettingsFragment;
import com.prilavel.theme.ui.main.ThemeActivity;

import app.ui.base.HiltBaseFragment;
import app.data.TaggedValue;
import app.multi.EventChannel;
import app.model3.StateHolder;
import app.permission2.PermissionIntentBuilder;
import app.location3.AppSettings;
import io.reactivex.disposables.Disposable;
import app.digits.ViewInflater;
import app.ui.widget.ToolbarBuilder;

public class ManageAppAndNotify extends HiltBaseFragment implements View.OnClickListener {

    public ToolbarBuilder builder;
    /**
     * These values are matched in initBundle against the string stored under URI_SCREEN_ACTION by
     * newInstance(String).
     */
    public static final String ACTION_MANAGE_RELIGIOUS_TIMES = "religiousTimes";
    public static final String ACTION_MANAGE_DATE_NOTIFICATION = "manageDateNotification";
    public static final String ACTION_MANAGE_WARNING_AND_REMINDER = "warningAndReminder";
    public static final String ACTION_MANAGE_NEWS = "news";
    public static final String ACTION_CHANGE_THEME_SCREEN = "goToMyThemes";
    public static final String URI_SCREEN_ACTION = "action";

    private CheckBox syncCalendarCb;
    /**
     * Holds the live permission-result subscription. It is replaced on each new request and
     * disposed once a grant is handled, and again in onDestroy.
     */
    private Disposable disposable;
    /**
     * Assigned in initializerFont. Every click handler that reads or writes a preference depends
     * on that having run first.
     */
    private AppSettings getPreference;

    public static void backPressed(ManageAppAndNotify fragment) {
        fragment.popBackStack();
    }

    private void disposableObserver() {

        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();

    }

    /**
     * Two events are posted after every sync toggle, so that listeners of the event channel can
     * refresh calendar-related content.
     */
    private void emitChangeStatusSyncCalendar() {

        EventChannel eventChannel = EventChannel.getDefault();
        eventChannel.post(new TaggedValue("eventCard", "update"));
        eventChannel.post(new TaggedValue("updateCalendarInfo", "update"));
    }

    private void getCalendarPermission() {

        PermissionIntentBuilder permissionIntentBuilder = new PermissionIntentBuilder();
        permissionIntentBuilder.context = mContext;
        permissionIntentBuilder.permissions = new String[]{Manifest.permission.READ_CALENDAR};
        permissionIntentBuilder.explanation = getString(R.string.needCalendar);
        permissionIntentBuilder.permissionMessage = getString(R.string.needCalendarDescription);
        // Must equal the 300 checked in handlePermissionResult, or a granted result would never
        // toggle sync.
        permissionIntentBuilder.requestCode = 300;
        permissionIntentBuilder.neverAskAgain = getString(R.string.neverAsk);
        permissionIntentBuilder.setDenyDialog(mContext.getString(R.string.caution), mContext.getString(R.string.canNotSync));
        permissionIntentBuilder.setNeverAskDialog(mContext.getString(R.string.caution), mContext.getString(R.string.notAccessToCalendar));
        permissionIntentBuilder.show();

    }

    /**
     * Bundle.getString with a default returns "" for a missing key or a null value, so the switch
     * never sees null. An empty or unknown action matches no case and leaves the screen as is.
     */
    private void initBundle() {

        @NonNull String action = "";

        Bundle arguments = getArguments();
        if (arguments != null) {
            action = getArguments().getString(URI_SCREEN_ACTION, "");
        }

        switch (action) {

            case ACTION_MANAGE_DATE_NOTIFICATION:
                manageNotificationDate();
                break;
            case ACTION_MANAGE_RELIGIOUS_TIMES:
                manageNotificationOghat();
                break;
            case ACTION_MANAGE_WARNING_AND_REMINDER:
                manageRemindSound();
                break;
            case ACTION_MANAGE_NEWS:
                manageNewsSetting();
                break;
            case ACTION_CHANGE_THEME_SCREEN:
                navigateToThemeActivity();
                break;
        }
    }

    /**
     * Besides the toolbar and typefaces, this reads each stored flag into its checkbox. The
     * defaults are false for "bright_type" and true for the other three keys read here.
     */
    private void initializerFont() {

        setHeaderTitleAndBackIcon();

        getPreference = AppSettings.getInstance(getContext());
        for (int layoutId : new int[]{R.id.date_notification, R.id.time_notification, R.id.lin_news, R.id.setting_remind_lin_set
                , R.id.checkbox_scrren, R.id.show_notification, R.id.show_party, R.id.lin_synccal, R.id.setting_remind_lin_set_remind, R.id.lin_select_theme}) {
            getCurrView().findViewById(layoutId).setOnClickListener(this);
        }

        syncCalendarCb = getCurrView().findViewById(R.id.checkBox_manage_CalSync);
        syncCalendarCb.setChecked(getPreference.isSyncCalendar());

        CheckBox mCheckBox = getCurrView().findViewById(R.id.checkBox_manage);
        mCheckBox.setChecked(getPreference.prefs.getBoolean("bright_type", false));

        CheckBox x2 = getCurrView().findViewById(R.id.checknotify);
        x2.setChecked(getPreference.prefs.getBoolean("usePhoneRemind", true));

        CheckBox x3 = getCurrView().findViewById(R.id.checkBox_showNotification);
        x3.setChecked(getPreference.prefs.getBoolean("enableFeastNotification", true));

        CheckBox x4 = getCurrView().findViewById(R.id.checkBox_showCongratulation);
        x4.setChecked(getPreference.prefs.getBoolean("enableFeastCongralulation", true));

        manageRemindLayout();
    }

    /**
     * Results with another code are ignored, and so are denied ones. In both cases the
     * subscription stays open until the next request or onDestroy.
     */
    private void handlePermissionResult(StateHolder stateHolder) throws Exception {

        boolean state = stateHolder.enabled;
        if (300 == stateHolder.count && state) {
            setSyncCheck();
            disposableObserver();
        }
    }

    private void popBackStack() {
        requireActivity().onBackPressed();
    }

    private void manageNewsSetting() {
        startActivity(new Intent(getContext(), GroupSettingActivity.class));
    }

    private void manageNotificationDate() {
        switchFragment(ManageNotificationDate.newInstance());
    }

    private void manageNotificationOghat() {
        switchFragment(PrayTimesNotificationSettingsFragment.newInstance());
    }

    /**
     * Both rows are made visible on every call, whatever "usePhoneRemind" holds.
     */
    private void manageRemindLayout() {

        View rowChoiceSound = getCurrView().findViewById(R.id.setting_remind_lin_set);
        View rowChoiceSoundCycle = getCurrView().findViewById(R.id.home_app_remind);
        rowChoiceSound.setVisibility(View.VISIBLE);
        rowChoiceSoundCycle.setVisibility(View.VISIBLE);

    }

    private void manageRemindSound() {
        switchFragment(AlarmEventFragment.newInstance());
    }

    /**
     * The checkbox is the source of truth: it flips first, and its new state is then saved. For
     * example, an unchecked box becomes checked, and true is written under "bright_type". The same
     * pattern holds for the other toggle handlers.
     */
    private void manageScreenOn() {
        CheckBox checkBoxLight = getCurrView().findViewById(R.id.checkBox_manage);
        checkBoxLight.setChecked(!(checkBoxLight.isChecked()));
        ViewInflater.saveBoolean(
                getPreference.prefs
                , "bright_type"
                , checkBoxLight.isChecked()
        );
    }

    private void manageShowCongratulation() {

        CheckBox checkBoxLight = getCurrView().findViewById(R.id.checkBox_showCongratulation);
        checkBoxLight.setChecked(!(checkBoxLight.isChecked()));
        ViewInflater.saveBoolean(
                getPreference.prefs
                , "enableFeastCongralulation"
                , checkBoxLight.isChecked()
        );
    }

    private void manageShowNotificationOn() {
        CheckBox checkBoxLight = getCurrView().findViewById(R.id.checkBox_showNotification);
        checkBoxLight.setChecked(!(checkBoxLight.isChecked()));
        ViewInflater.saveBoolean(
                getPreference.prefs
                , "enableFeastNotification"
                , checkBoxLight.isChecked()
        );
    }

    /**
     * Turning sync off, or on while READ_CALENDAR is already held, toggles at once. Turning it on
     * without the permission defers the toggle to the permission result.
     */
    private void manageSyncCalendar() {
        if (!getPreference.isSyncCalendar()) {
            if (!PermissionChecker2.hasPermissions(mContext, new String[]{Manifest.permission.READ_CALENDAR})) {
                // The subscription is made before the request is shown, so the result cannot
                // arrive before anyone listens.
                observerPermission();
                getCalendarPermission();
            } else {
                setSyncCheck();
            }
        } else {
            setSyncCheck();
        }

    }

    private void manageUsePhoneRemind() {
        CheckBox checkBoxLight = getCurrView().findViewById(R.id.checknotify);
        checkBoxLight.setChecked(!(checkBoxLight.isChecked()));
        ViewInflater.saveBoolean(
                getPreference.prefs
                , "usePhoneRemind"
                , checkBoxLight.isChecked()
        );
        // Re-applies row visibility after the reminder flag changes.
        manageRemindLayout();
    }

    private void navigateToThemeActivity() {
        final Intent intent = new Intent(mContext, ThemeActivity.class);
        startActivity(intent);
    }

    public static Fragment newInstance() {
        return new ManageAppAndNotify();
    }

    /**
     * Disposes any earlier subscription first, so that at most one listener is active at a time.
     */
    private void observerPermission() {
        disposableObserver();
        disposable = EventChannel.getSecondary().subscribe(stateHolder -> onPermissionResult(ManageAppAndNotify.this, stateHolder));
    }

    /**
     * handlePermissionResult declares a checked exception, which this lambda target cannot throw.
     * sneakyThrow rethrows the exception as is without wrapping; it never returns, so the outer
     * throw is not reached.
     */
    public static void onPermissionResult(ManageAppAndNotify fragment, StateHolder stateHolder) {
        try {
            fragment.handlePermissionResult(stateHolder);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void setHeaderTitleAndBackIcon() {
        builder.setView(getCurrView());
        builder.title = getString(R.string.app_notify_headerTitle);
        builder.backListener = () -> ManageAppAndNotify.backPressed(this);
        builder.build();
    }

    /**
     * Flips the checkbox and stores the new state under "sync_calendar". Because this toggles
     * rather than sets, a second grant result with code 300 would turn sync back off.
     */
    private void setSyncCheck() {
        syncCalendarCb.setChecked(!(syncCalendarCb.isChecked()));
        PreferenceUtil.putBoolean(getPreference.prefs, "sync_calendar", syncCalendarCb.isChecked());
        emitChangeStatusSyncCalendar();
    }

    private void setupView() {
        ScreenTracker.trackScreen(52);
    }

    /**
     * Navigation happens only if the host context implements FragmentSwitchListener; otherwise the
     * call does nothing.
     */
    private void switchFragment(Fragment fragment) {
        if (mContext instanceof FragmentSwitchListener) {
            FragmentSwitchListener fragmentSwitchListener = (FragmentSwitchListener) mContext;
            fragmentSwitchListener.onSwitch(fragment, true, "", true);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.date_notification:
                manageNotificationDate();
                break;

            case R.id.time_notification:
                manageNotificationOghat();
                break;

            case R.id.lin_news:
                manageNewsSetting();
                break;

            case R.id.setting_remind_lin_set:
                manageRemindSound();
                break;

            case R.id.checkbox_scrren:
                manageScreenOn();
                break;

            case R.id.show_notification:
                manageShowNotificationOn();
                break;

            case R.id.lin_synccal:
                manageSyncCalendar();
                break;

            case R.id.show_party:
                manageShowCongratulation();
                break;

            case R.id.setting_remind_lin_set_remind:
                manageUsePhoneRemind();
                break;

            // Does the same as navigateToThemeActivity.
            case R.id.lin_select_theme:
                final Intent intent = new Intent(mContext, ThemeActivity.class);
                startActivity(intent);
                break;
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The stored view is reused on later calls, so the initial deep-link action runs only once
        // per view. The order matters: initializerFont must set getPreference and the checkbox
        // fields before anything can use them.
        if (!isCurrentViewInitialized()) {
            setLayoutView(R.layout.setting_app_and_remind, inflater, container);
            setupView();
            initializerFont();
            initBundle();
        }

        return getCurrView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the subscription so that a late permission result cannot reach a destroyed
        // fragment.
        disposableObserver();
    }

    /**
     * The action is read back only by initBundle, on first view creation.
     */
    public static Fragment newInstance(String action) {
        Bundle bundle = new Bundle();
        bundle.putString(URI_SCREEN_ACTION, action);
        Fragment fragment = new ManageAppAndNotify();
        fragment.setArguments(bundle);
        return fragment;
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
