/*
 * Screen for advanced prayer-time (adhan) settings. It routes each row's click to a handler, shows
 * stored boolean preferences in checkboxes, and opens option dialogs for the calculation choices.
 * Chosen values are written to shared preferences, after which the prayer alarms are rescheduled
 * and a refresh event is posted for the prayer-times card. A calculation-method choice is held in
 * selectedIndex and saved only after a warning dialog is confirmed. selectStatus remembers which
 * option dialog is open so the shared confirm callback knows which preference to write. Fragment
 * arguments can open one prayer's settings screen right away.
 */
package com.prilavel.setting.ui.fragment.adhan.advanceSetting;

import preference.PreferenceUtil;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.structure.FragmentSwitchListener;
import com.prilavel.setting.ui.fragment.adhan.SettingPrayTimeActivity;
import com.prilavel.setting.ui.fragment.adhan.simpleSetting.main.MainSimpleAdhanFragment;

import app.adhan.coroutines.InjectableBaseFragment;
import app.sound2.PrayerUtil;
import app.ui.backbutton.BackButtonBinder;
import app.ui.backbutton.OnBackClickListener;
import dialog.DialogBuilder;
import dialog.WarningDialog;
import app.multi.EventChannel;
import app.data.TaggedValue;
import preference.PreferenceUtil;
import app.reminder.ReminderAction;
import app.dialog.OptionDialog;
import app.dialog.OptionListener;
import app.location3.AppSettings;
import app.theme.apply.ThemeResourceManager;

public class AdvanceSettingPrayTimeFragment extends InjectableBaseFragment
        implements View.OnClickListener, OptionListener, OnBackClickListener {
    /**
     * Argument keys for newInstance(String, int); screenIndex is used only when the action
     * argument equals URI_ACTION_ADHAN_SETTING.
     */
    public static final String URI_ACTION_SCREEN_INDEX = "screenIndex";
    public static final String URI_ACTION = "action";
    public static final String URI_ACTION_ADHAN_SETTING = "adhanSetting";
    /**
     * Prayer indexes 0 to 7, passed to SettingPrayTimeActivity as the "azanItem" extra by both
     * onClick and initBundle.
     */
    public static final int MORNING_ADHAN_SETTING = 0;
    public static final int SUNRISE_ADHAN_SETTING = 1;
    public static final int NOON_ADHAN_SETTING = 2;
    public static final int EVENING_ADHAN_SETTING = 3;
    public static final int SUNSET_ADHAN_SETTING = 4;
    public static final int MAGHREB_ADHAN_SETTING = 5;
    public static final int ISHA_ADHAN_SETTING = 6;
    public static final int ISLAMIC_MIDNIGHT_ADHAN_SETTING = 7;
    /**
     * Values for selectStatus that name the open option dialog; they start at 1, so the field's
     * default of 0 matches no case in manageResultSelecOption.
     */
    private static final int calculationMethodAzan = 1;
    private static final int CalculationMethodAsr = 2;
    private static final int CalculationMethodNimeShab = 3;
    private static final int CalculationHigherLatitudes = 4;
    /**
     * Its builder is filled and shown by manageAlert for the calculation-method warning.
     */
    public WarningDialog warningDialog;
    /**
     * Calculation method picked in the option dialog, held until the warning's positive button
     * runs saveCalculationType.
     */
    private int selectedIndex;
    private int selectStatus;
    private AppSettings getPreference;
    private int mStatus;
    /**
     * Kept as a field because onCreateView re-reads its preference each time a cached view is
     * reused.
     */
    private CheckBox fullScreen_cb;

    /**
     * Besides wiring clicks, this loads the AppSettings instance into getPreference, which every
     * later preference read or write depends on, so it must run first. Each checkbox defaults to
     * checked when its key has never been stored.
     */
    private void InitializerFont() {
        getPreference = AppSettings.getInstance(getContext());
        View mainView = getCurrView();

        // Each of these views sends clicks to onClick; the checkboxes themselves are not listed
        // except bright_screen_cb, so most toggles are handled through their containing row.
        int[] intArray = new int[]{
                R.id.time_morning, R.id.time_sunrise, R.id.time_noon,
                R.id.time_evening, R.id.time_sunset, R.id.time_maghreb,
                R.id.time_isha, R.id.time_islamic_midnight,
                R.id.days_setting, R.id.months_setting, R.id.time_higher_latitudes,
                R.id.play_silently_setting, R.id.increased_volume,
                R.id.nimeshab_setting, R.id.auto_close_setting,
                R.id.full_screen_setting, R.id.bright_screen_cb
        };
        for (int s : intArray) {
            mainView.findViewById(s).setOnClickListener(this);
        }

        fullScreen_cb = getCurrView().findViewById(R.id.full_screen_cb);
        fullScreen_cb.setChecked(getPreference.prefs.getBoolean("popup_azan", true));
        CheckBox playsilently_cb = getCurrView().findViewById(R.id.play_silently_cb);
        playsilently_cb.setChecked(getPreference.prefs.getBoolean("ply_silent_av", true));
        CheckBox bright_azan_type_cb = getCurrView().findViewById(R.id.bright_azan_type_cb);
        bright_azan_type_cb.setChecked(getPreference.prefs.getBoolean("bright_azan_type", true));
        CheckBox autoclose_azan_type_cb = getCurrView().findViewById(R.id.autoClose_azan_type_cb);
        autoclose_azan_type_cb.setChecked(getPreference.prefs.getBoolean("autoClose_azan_type", true));
        CheckBox increasedvolume_azan_type_cb = getCurrView().findViewById(R.id.increased_volume_cb);
        increasedvolume_azan_type_cb.setChecked(getPreference.prefs.getBoolean("increased_volume_type", true));
    }

    /**
     * With no arguments, screenIndex stays -1 and action stays "", so nothing opens. An index
     * outside 0 to 7 matches no case and is ignored. Example: newInstance("adhanSetting", 2) leads
     * here to managePrayTime(2), which starts SettingPrayTimeActivity with azanItem 2.
     */
    private void initBundle() {
        int screenIndex = -1;
        String action = "";
        if (getArguments() != null) {
            screenIndex = getArguments().getInt(URI_ACTION_SCREEN_INDEX, -1);
            action = getArguments().getString(URI_ACTION, "");
        }

        if (action.equals(URI_ACTION_ADHAN_SETTING)) {
            switch (screenIndex) {
                case MORNING_ADHAN_SETTING:
                    managePrayTime(MORNING_ADHAN_SETTING);
                    break;
                case SUNRISE_ADHAN_SETTING:
                    managePrayTime(SUNRISE_ADHAN_SETTING);
                    break;
                case NOON_ADHAN_SETTING:
                    managePrayTime(NOON_ADHAN_SETTING);
                    break;
                case EVENING_ADHAN_SETTING:
                    managePrayTime(EVENING_ADHAN_SETTING);
                    break;
                case SUNSET_ADHAN_SETTING:
                    managePrayTime(SUNSET_ADHAN_SETTING);
                    break;
                case MAGHREB_ADHAN_SETTING:
                    managePrayTime(MAGHREB_ADHAN_SETTING);
                    break;
                case ISHA_ADHAN_SETTING:
                    managePrayTime(ISHA_ADHAN_SETTING);
                    break;
                case ISLAMIC_MIDNIGHT_ADHAN_SETTING:
                    managePrayTime(ISLAMIC_MIDNIGHT_ADHAN_SETTING);
                    break;
            }
        }
    }

    /**
     * The toggle starts checked to mark advanced mode; clicking it reaches manageChangeToggle
     * through onClick.
     */
    private void initToggle() {
        ToggleButton tb = getCurrView().findViewById(R.id.toggle_button);
        tb.setChecked(true);
        tb.setOnClickListener(this);
        Drawable bg = ThemeResourceManager.getInstance().getThemeDrawable(R.drawable.layer_back_setting);
        tb.setBackgroundDrawable(bg);
    }

    public static Fragment newInstance() {
        return new AdvanceSettingPrayTimeFragment();
    }

    /**
     * Arguments read by initBundle when the view is first created.
     */
    public static Fragment newInstance(String action, int screenIndex) {
        Fragment fragment = new AdvanceSettingPrayTimeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(URI_ACTION, action);
        bundle.putInt(URI_ACTION_SCREEN_INDEX, screenIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reschedules the prayer alarms so changed calculation settings take effect, then posts the
     * event.
     */
    private void sendBroadCastOfUpdateCalendar() {
        new PrayerUtil().schedulePrayerAlarms(getContext(), ReminderAction.ACTIVE_DEACTIVE_AZAN);
        // Asks the prayer times card to refresh
        EventChannel.getDefault().post(new TaggedValue("oghatCard", "update"));
    }

    /**
     * The view is built only once; on later calls, only the full-screen checkbox is re-synced from
     * preferences and the other checkboxes keep their shown state. initBundle runs last so the
     * layout and listeners are ready before any activity is launched from it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!isCurrentViewInitialized()) {
            setLayoutView(R.layout.set_advance_setting_pray_fragment, inflater, container);

            InitializerFont();

            setHeaderTitleAndBackIcon();

            initToggle();

            manageShowFullScreenView();

            initBundle();
        } else {
            fullScreen_cb.setChecked(getPreference.prefs.getBoolean("popup_azan", true));
        }

        return getCurrView();
    }

    /**
     * Binds the header's title and back icon; its back clicks come to onBackClick.
     */
    private void setHeaderTitleAndBackIcon() {
        BackButtonBinder backButtonBinder = new BackButtonBinder();
        backButtonBinder.attachView(getCurrView());
        backButtonBinder.title = getString(R.string.setting_pray_time);
        backButtonBinder.listener = this;
        backButtonBinder.bind();
    }

    public void onBackParentPressed() {
        // not use
    }

    /**
     * Prayer rows open a per-prayer screen, the calculation rows open option dialogs, and the
     * toggle rows flip one checkbox and its preference.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.time_morning:
                managePrayTime(MORNING_ADHAN_SETTING);
                break;
            case R.id.time_sunrise:
                managePrayTime(SUNRISE_ADHAN_SETTING);
                break;
            case R.id.time_noon:
                managePrayTime(NOON_ADHAN_SETTING);
                break;
            case R.id.time_evening:
                managePrayTime(EVENING_ADHAN_SETTING);
                break;
            case R.id.time_sunset:
                managePrayTime(SUNSET_ADHAN_SETTING);
                break;
            case R.id.time_maghreb:
                managePrayTime(MAGHREB_ADHAN_SETTING);
                break;
            case R.id.time_isha:
                managePrayTime(ISHA_ADHAN_SETTING);
                break;
            case R.id.time_islamic_midnight:
                managePrayTime(ISLAMIC_MIDNIGHT_ADHAN_SETTING);
                break;
            case R.id.days_setting:
                manageCalculationMethodAzan();

                break;
            case R.id.months_setting:
                manageCalculationMethodAsr();
                break;
            case R.id.nimeshab_setting:
                manageNimeShab();
                break;
            case R.id.time_higher_latitudes:
                manageHigherLatitudes();
                break;
            case R.id.play_silently_setting:
                managePlayInSilent();
                break;
            case R.id.increased_volume:
                manageIncreasedVolume();
                break;
            case R.id.auto_close_setting:
                manageAutoCloseScreen();
                break;
            case R.id.full_screen_setting:
                manageFullScreen();
                break;
            case R.id.bright_screen_cb:
                manageBrightScreen();
                break;
            case R.id.toggle_button:
                manageChangeToggle();
                break;
        }
    }

    /**
     * The Asr type is stored as a string and parsed here, default "0"; a stored value that is not
     * an integer would throw NumberFormatException.
     */
    private void manageCalculationMethodAsr() {
        int asr_type = Integer.parseInt(getPreference.prefs.getString("asr_type", "0"));
        manageShowSelectOption(getResources().getStringArray(R.array.asr_type_items), CalculationMethodAsr, asr_type, getString(R.string.dialog_asr_type));
    }

    /**
     * The current method preselects the dialog row; the choice is confirmed through manageAlert
     * rather than saved directly.
     */
    private void manageCalculationMethodAzan() {
        int calc_type = getPreference.getCalcType();
        manageShowSelectOption(getResources().getStringArray(R.array.azan_type_items), calculationMethodAzan, calc_type, getString(R.string.dialog_calculation_methods));
    }

    /**
     * Midnight type is stored as a string with default "0" and parsed the same way as the Asr
     * type.
     */
    private void manageNimeShab() {
        int nimeshab = Integer.parseInt(getPreference.prefs.getString("nimeshab_type", "0"));
        manageShowSelectOption(getResources().getStringArray(R.array.nimeshab_type_items), CalculationMethodNimeShab, nimeshab, getString(R.string.midnight_setting));
    }

    /**
     * Default index here is "3", unlike the other option settings, which default to "0".
     */
    private void manageHigherLatitudes() {
        int higherLatitude = Integer.parseInt(getPreference.prefs.getString("higherLatitudes_type", "3"));
        manageShowSelectOption(getResources().getStringArray(R.array.higher_latitude_items), CalculationHigherLatitudes, higherLatitude, getString(R.string.dialog_higher_latitude_methods));
    }

    /**
     * Flips the checkbox, then stores its new state, so the preference always matches what is
     * shown.
     */
    private void managePlayInSilent() {
        CheckBox cb = getCurrView().findViewById(R.id.play_silently_cb);
        cb.setChecked(!cb.isChecked());
        PreferenceUtil.putBoolean(getPreference.prefs, "ply_silent_av", cb.isChecked());
    }

    private void manageBrightScreen() {
        CheckBox cb = getCurrView().findViewById(R.id.bright_azan_type_cb);
        cb.setChecked(!cb.isChecked());
        PreferenceUtil.putBoolean(getPreference.prefs, "bright_azan_type", cb.isChecked());
    }

    private void manageIncreasedVolume() {
        CheckBox cb = getCurrView().findViewById(R.id.increased_volume_cb);
        cb.setChecked(!cb.isChecked());
        PreferenceUtil.putBoolean(getPreference.prefs, "increased_volume_type", cb.isChecked());
    }

    /**
     * Uses the field rather than a fresh lookup; it is the same checkbox onCreateView re-syncs.
     */
    private void manageFullScreen() {
        fullScreen_cb.setChecked(!fullScreen_cb.isChecked());
        PreferenceUtil.putBoolean(getPreference.prefs, "popup_azan", fullScreen_cb.isChecked());
    }

    private void manageAutoCloseScreen() {
        CheckBox cb = getCurrView().findViewById(R.id.autoClose_azan_type_cb);
        cb.setChecked(!cb.isChecked());
        PreferenceUtil.putBoolean(getPreference.prefs, "autoClose_azan_type", cb.isChecked());
    }

    /**
     * The full-screen option row is hidden on Android 10 (API 29) and later and shown on earlier
     * versions.
     */
    private void manageShowFullScreenView() {
        View v = getCurrView().findViewById(R.id.full_screen_setting);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            v.setVisibility(View.GONE);
        else
            v.setVisibility(View.VISIBLE);
    }

    /**
     * Switches to the simple settings screen with the tag "advanced"; if the host context does not
     * implement FragmentSwitchListener, the click does nothing.
     */
    private void manageChangeToggle() {
        Fragment fragment = new MainSimpleAdhanFragment();
        if (this.mContext instanceof FragmentSwitchListener)
            ((FragmentSwitchListener) this.mContext).onSwitch(fragment, false, "advanced", false);
    }

    private void managePrayTime(int status) {
        Intent intent = new Intent(getContext(), SettingPrayTimeActivity.class);
        intent.putExtra("azanItem", status);
        mContext.startActivity(intent);
    }

    /**
     * The calculation type is not written here; it is written only when the positive button runs
     * saveCalculationType, which reads selectedIndex at that moment.
     */
    private void manageAlert(String message) {
        mStatus = 1;
        DialogBuilder dialogBuilder = warningDialog.builder;
        dialogBuilder.title = getString(R.string.attention);
        dialogBuilder.message = message;
        dialogBuilder.positiveText = getString(R.string.yes);
        dialogBuilder.positiveListener = () -> saveCalculationType(this);
        dialogBuilder.show();
    }

    /**
     * Records which dialog is open in selectStatus before showing it, because the confirm callback
     * receives only the item index. selectedItem preselects the currently stored value.
     */
    private void manageShowSelectOption(String[] items, int status, int selectedItem, String title) {
        selectStatus = status;
        OptionDialog itemDialog = new OptionDialog(requireActivity());
        itemDialog.configure(this, items, 1);
        itemDialog.selectedIndex = selectedItem;
        itemDialog.selectedPosition = selectedItem;
        itemDialog.title = title;
        itemDialog.show2();
    }

    @Override
    public void onBackClick() {
        if (getActivity() != null)
            getActivity().onBackPressed();
    }

    /**
     * Every option dialog shares this callback; manageResultSelecOption picks the target from
     * selectStatus.
     */
    @Override
    public void selectOptionConfirmPressed(int itemIndex) {
        manageResultSelecOption(itemIndex);
    }

    @Override
    public void selectOptionBackPressed() {
        // not use
    }

    // Stores the calculation method chosen before the warning was confirmed
    public static void saveCalculationType(AdvanceSettingPrayTimeFragment advanceSettingPrayTimeFragment) {
        // Writes the pending index as a string under "calc_type", then reschedules alarms so times
        // use the new method.
        PreferenceUtil.putString(advanceSettingPrayTimeFragment.getPreference.prefs, "calc_type", String.valueOf(advanceSettingPrayTimeFragment.selectedIndex));
        advanceSettingPrayTimeFragment.sendBroadCastOfUpdateCalendar();
    }
    /**
     * For the calculation method, selectedIndex is set right after the alert is shown; this works
     * because the save runs only later, on the positive click. Example: choosing row 1 in the Asr
     * dialog stores "asr_type" = "1" and reschedules alarms. A selectStatus of 0 matches no case,
     * so nothing is written.
     */
    private void manageResultSelecOption(int selectedItem){
        switch (selectStatus) {
            case calculationMethodAzan:
                manageAlert(getString(R.string.set_autoLoc_alert));
                selectedIndex = selectedItem;
                break;
            case CalculationMethodAsr:
                PreferenceUtil.putString(getPreference.prefs, "asr_type", String.valueOf(selectedItem));
                sendBroadCastOfUpdateCalendar();
                break;
            case CalculationMethodNimeShab:
                PreferenceUtil.putString(getPreference.prefs, "nimeshab_type", String.valueOf(selectedItem));
                sendBroadCastOfUpdateCalendar();
                break;
            case CalculationHigherLatitudes:
                PreferenceUtil.putString(getPreference.prefs, "higherLatitudes_type", String.valueOf(selectedItem));
                sendBroadCastOfUpdateCalendar();
                break;
        }
    }
}
