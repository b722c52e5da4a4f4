/*
 * Runs the app and notification settings hub. Some rows open child screens through the host's i_2
 * onSwitch, some start activities, and checkbox rows flip their box and store the new value
 * through getPreference.a. A navigation action passed as an argument can jump straight to one of
 * these destinations when the view is first built. Calendar sync is the one multi-step flow:
 * turning it on may first request READ_CALENDAR, and the box flips only when a granted result with
 * code 300 arrives. The subscription that waits for it is kept in disposable and released on
 * success or in onDestroy.
 */
package com.prilavel.setting.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;
import com.prilavel.news.ui.activity.GroupSettingActivity;
import com.prilavel.setting.ui.fragment.manageDateNotification.ManageNotificationDate;
import com.prilavel.setting.ui.fragment.managePrayTimesNotification.PrayTimesNotificationSettingsFragment;
import com.prilavel.theme.ui.main.ThemeActivity;

import d9.k_2;

import s9.i_2;

@SuppressLint("NonConstantResourceId")
public class ManageAppAndNotify extends e_2 implements View.OnClickListener {

    /**
     * Values accepted for the "action" argument; initBundle compares them exactly, so any other
     * string, including the empty default, opens nothing.
     */
    public static final String ACTION_MANAGE_WARNING_AND_REMINDER = "warningAndReminder";
    public static final String ACTION_CHANGE_THEME_SCREEN = "goToMyThemes";
    public static final String ACTION_MANAGE_RELIGIOUS_TIMES = "religiousTimes";
    public static final String ACTION_MANAGE_NEWS = "news";
    public static final String ACTION_MANAGE_DATE_NOTIFICATION = "manageDateNotification";
    public static final String URI_SCREEN_ACTION = "action";
    /**
     * Not assigned in this class; setHeaderTitleAndBackIcon dereferences it during the first view
     * build, so it must be set before then.
     */
    public k_2.a_2 builder;

    private CheckBox syncCalendarCb;
    private to.a_2 getPreference;
    /**
     * Pending permission-result subscription; at most one is live at a time, because
     * observerPermission disposes the previous one before subscribing again.
     */
    private cu.b_2 disposable;

    public ManageAppAndNotify() {
    }

    public static Fragment newInstance() {
        return new ManageAppAndNotify();
    }

    public static Fragment newInstance(String navigationAction) {

        Bundle args = new Bundle();
        args.putString(URI_SCREEN_ACTION, navigationAction);
        Fragment fragment = new ManageAppAndNotify();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initBundle runs after the rows are wired and only inside this first-build branch, so an
        // argument-driven jump happens once per fragment instance rather than on every view reuse.
        if (currView == null) {
            setLayoutView(R.layout.frg_manage_app_and_notify, inflater, container);
            setupView();
            initializerFont();
            initBundle();
        }
        return currView;
    }

    private void setupView(){
        di.a_2.a(52);
    }

    private void initBundle() {
        // Bundle.getString returns the "" default when the key is absent, so the string switch
        // below never receives null.
        String navigationAction = "";
        if (getArguments() != null) {
            navigationAction = getArguments().getString(URI_SCREEN_ACTION, "");
        }

        switch (navigationAction) {
            case ACTION_MANAGE_RELIGIOUS_TIMES:
                manageNotificationOghat();
                break;

            case ACTION_CHANGE_THEME_SCREEN:
                navigateToThemeActivity();
                break;

            case ACTION_MANAGE_NEWS:
                manageNewsSetting();
                break;

            case ACTION_MANAGE_DATE_NOTIFICATION:
                manageNotificationDate();
                break;

            case ACTION_MANAGE_WARNING_AND_REMINDER:
                manageRemindSound();
                break;
        }
    }

    /**
     * Assigns getPreference, which every click handler uses, then wires each listed id (all must
     * exist in the layout, or setOnClickListener throws on null). The defaults differ:
     * "bright_type" reads false, while the other three directly read keys read true.
     */
    private void initializerFont() {

        setHeaderTitleAndBackIcon();

        getPreference = to.a_2.O(getContext());

        int[] legIds = new int[]{R.id.religious_times_notification,
                R.id.date_notification,
                R.id.screen_on_setting_leg,
                R.id.show_notification_in_feast_leg,
                R.id.show_congratulation_leg,
                R.id.warningAndReminder_leg,
                R.id.usePhoneRemind_leg,
                R.id.manage_news_leg,
                R.id.theme_change,
                R.id.sync_calendar_text_leg};
        for (int id : legIds) {
            View view = currView.findViewById(id);
            view.setOnClickListener(this);
        }
        CheckBox screenOnSettingCheck = currView.findViewById(R.id.screen_on_setting_seek);
        syncCalendarCb = currView.findViewById(R.id.sync_calendar_seek);
        syncCalendarCb.setChecked(getPreference.D0());
        screenOnSettingCheck.setChecked(getPreference.a.getBoolean("bright_type", false));
        ((CheckBox) currView.findViewById(R.id.usePhoneRemind_seek)).setChecked(getPreference.a.getBoolean("usePhoneRemind", true));
        ((CheckBox) currView.findViewById(R.id.show_notification_in_feast_seek)).setChecked(getPreference.a.getBoolean("enableFeastNotification", true));
        ((CheckBox) currView.findViewById(R.id.show_congratulation_seek)).setChecked(getPreference.a.getBoolean("enableFeastCongralulation", true));

        manageRemindLayout();
    }

    private void manageRemindLayout() {
        //button
        View warningAndReminder = currView.findViewById(R.id.warningAndReminder_leg);

        //divider
        View divider = currView.findViewById(R.id.divider3);

        warningAndReminder.setVisibility(View.VISIBLE);
        divider.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.date_notification:
                manageNotificationDate();
                break;

            case R.id.usePhoneRemind_leg:
                manageUsePhoneRemind();
                break;

            case R.id.warningAndReminder_leg:
                manageRemindSound();
                break;

            case R.id.show_congratulation_leg:
                manageShowCongratulation();
                break;

            case R.id.show_notification_in_feast_leg:
                manageShowNotificationOn();
                break;

            case R.id.screen_on_setting_leg:
                manageScreenOn();
                break;

            case R.id.religious_times_notification:
                manageNotificationOghat();
                break;

            case R.id.manage_news_leg:
                manageNewsSetting();
                break;

            case R.id.theme_change:
                navigateToThemeActivity();
                break;

            case R.id.sync_calendar_text_leg:
                manageSyncCalendar();
                break;
            default:
                break;
        }
    }


    private void navigateToThemeActivity() {
        Intent intent = new Intent(mContext, ThemeActivity.class);
        startActivity(intent);
    }

    private void manageNotificationOghat() {
        Fragment fragment = PrayTimesNotificationSettingsFragment.newInstance();
        switchFragment(fragment);
    }

    private void manageNotificationDate() {
        Fragment fragment = ManageNotificationDate.newInstance();
        switchFragment(fragment);
    }

    private void manageRemindSound() {
        Fragment fragment = AlarmEventFragment.newInstance();
        switchFragment(fragment);
    }

    private void manageNewsSetting() {
        Intent newsSettingIntent = new Intent(this.getContext(), GroupSettingActivity.class);
        startActivity(newsSettingIntent);
    }

    /**
     * Flip then save: e.g. a checked box becomes unchecked, false is stored under
     * "usePhoneRemind", and the reminder row and divider are then set visible again.
     */
    private void manageUsePhoneRemind() {
        CheckBox cb = currView.findViewById(R.id.usePhoneRemind_seek);
        cb.setChecked(!cb.isChecked());
        androidx.constraintlayout.core.motion.a_2.g(getPreference.a, "usePhoneRemind", cb.isChecked());
        manageRemindLayout();
    }

    private void manageScreenOn() {
        CheckBox cb = currView.findViewById(R.id.screen_on_setting_seek);
        cb.setChecked(!cb.isChecked());
        androidx.constraintlayout.core.motion.a_2.g(getPreference.a, "bright_type", cb.isChecked());
    }

    private void manageShowNotificationOn() {
        CheckBox cb = currView.findViewById(R.id.show_notification_in_feast_seek);
        cb.setChecked(!cb.isChecked());
        androidx.constraintlayout.core.motion.a_2.g(getPreference.a, "enableFeastNotification", cb.isChecked());
    }

    private void manageShowCongratulation() {
        CheckBox cb = currView.findViewById(R.id.show_congratulation_seek);
        cb.setChecked(!cb.isChecked());
        androidx.constraintlayout.core.motion.a_2.g(getPreference.a, "enableFeastCongralulation", cb.isChecked());
    }

    /**
     * Turning sync off flips the box at once, and so does turning it on when ak.c_2.a reports
     * false for READ_CALENDAR. When it reports true, the result subscription is registered before
     * the request is made so it is listening when the answer comes back, and the flip waits for
     * that answer.
     */
    private void manageSyncCalendar() {
        // check sync state and calendar read permission
        if (!getPreference.D0()) {
            if (ak.c_2.a(mContext, new String[]{Manifest.permission.READ_CALENDAR})) {
                observerPermission();
                getCalendarPermission();
            } else {
                setSyncCheck();
            }
        } else {
            setSyncCheck();
        }
    }

    @Override
    public void onDestroy() {
        // Releases any pending permission subscription so its callback can't flip the box after
        // the fragment is destroyed.
        super.onDestroy();
        disposableObserver();
    }

    private void setHeaderTitleAndBackIcon() {
        builder.b(currView);
        builder.b = getString(R.string.managepre_app_notifi_cap);
        builder.k = () -> requireActivity().onBackPressed();
        builder.a();
    }

    /**
     * The switch only happens when mContext implements i_2; otherwise the call has no effect.
     */
    private void switchFragment(Fragment fragment) {
        if (mContext instanceof i_2) {
            i_2 mainActivityListener = (i_2) this.mContext;
            mainActivityListener.onSwitch(fragment, true, "", true);
        }
    }

    /**
     * Flips the box, stores the new state with s1 and announces it. For example, from unchecked it
     * stores true, then emits update events for "eventCard" and "updateCalendarInfo".
     */
    private void setSyncCheck() {
        syncCalendarCb.setChecked(!syncCalendarCb.isChecked());
        this.getPreference.s1(syncCalendarCb.isChecked());
        emitChangeStatusSyncCalendar();
    }

    private void emitChangeStatusSyncCalendar() {
        oh.a_2 event = oh.a_2.d();
        event.i(new ph.a_2<>("eventCard", "update"));
        event.i(new ph.a_2<>("updateCalendarInfo", "update"));
    }

    private void observerPermission() {
        disposableObserver();
        // Only a granted result (a true) carrying request code 300, the code set in
        // getCalendarPermission, flips the box and ends the subscription; any other result leaves
        // it open, waiting for a matching one.
        disposable = oh.b_2.b().d(resultPermission -> {
            if (300 == resultPermission.b && resultPermission.a) {
                setSyncCheck();
                disposableObserver();
            }
        });
    }

    private void disposableObserver() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Builds the READ_CALENDAR request with its title, description, request code 300 and button
     * labels, then finishes with a(); the code must stay equal to the one observerPermission
     * checks.
     */
    private void getCalendarPermission() {

        ak.b_2 builderPermission = new ak.b_2();
        builderPermission.b = mContext;
        builderPermission.d = new String[]{Manifest.permission.READ_CALENDAR};
        builderPermission.c = getString(R.string.s_title_access_calendar);
        builderPermission.a = getString(R.string.s_desc_read_calendar);
        builderPermission.e = 300;
        builderPermission.f = getString(R.string.ok_txt);
        builderPermission.b(mContext.getString(R.string.buttonText), mContext.getString(R.string.s_desc_read_calendar_setting));
        builderPermission.c(mContext.getString(R.string.buttonText), mContext.getString(R.string.s_title_access_calendar_setting));
        builderPermission.a();
    }

}
