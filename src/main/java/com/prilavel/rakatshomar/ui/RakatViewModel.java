/*
 * Counts the rakats of the selected prayer and publishes every UI change through MutableLiveData
 * fields that the activity observes. rakat_index moves from -1 (not started) up to a per-prayer
 * maximum and then to 100 (finished). Sensor events and touch taps advance it, and each step posts
 * a RakatImageState taken from a resource array that night mode chooses. Night mode, counter mode
 * and the help-text flags come from preferences read through AppSettings, and the repository
 * stores the automate-mode choice. The constructor runs the whole setup, so observers attached
 * later receive the latest value of each stream.
 */
package com.prilavel.rakatshomar.ui;

import preference.PreferenceUtil;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Spanned;

import androidx.core.text.HtmlCompat;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;

import com.prilavel.base.ui.structure.mvvm.BaseViewModel;

import app.automate.AutomateModeSetter;
import app.location3.AppSettings;
import model.RakatImageState;
import resources.ResourceHelper;
import app.task.TransferTask;
import app.model.value.CodedLabel;

import java.util.ArrayList;
import java.util.List;

public class RakatViewModel extends BaseViewModel implements LifecycleObserver {
    /**
     * Counter-mode codes published on counterMode and accepted by changeTouchAutomateMode(int).
     */
    public static final int TOUCH_MODE = 1;
    public static final int AUTOMATE_MODE = 2;
    /**
     * Theme codes published on nightMode and matched by loadMenuSettingData.
     */
    public static final int THEME_LIGHT = 1;
    public static final int THEME_DARK = 2;
    /**
     * Prayer keys held in selected_time; getMaxIndexPrayTime and manageChangeSensor switch on
     * them.
     */
    public static final String ZOHR_PRAY = "zohr";
    public static final String ASR_PRAY = "asr";
    public static final String SOBH_PRAY = "sobh";
    public static final String MAGHREB_PRAY = "maghreb";
    public static final String ASHA_PRAY = "asha";
    /**
     * Index before the first step; reset puts the counter back here.
     */
    private static final int INITIAL_INDEX = -1;
    /**
     * Last list index for two, three and four rakats, giving 4, 6 and 8 states, so each rakat
     * spans two entries (indexes 0 to 3 for two rakats).
     */
    private static final int MAX_INDEX_TWO_RAKAT = 3;
    private static final int MAX_INDEX_THREE_RAKAT = 5;
    private static final int MAX_INDEX_FOUR_RAKAT = 7;
    /**
     * Marks a finished prayer; because it is above every maximum, both the '<' and the '==' tests
     * in the change methods fail, and further events do nothing.
     */
    private static final int END_INDEX = 100;
    /**
     * Text for the start and end states, which show only an image.
     */
    private static final String EMPTY_TEXT = "";
    private static final String INDEX_KEY = "index";
    private static final String SELECTED_TIME_KEY = "selected_item";
    private final MutableLiveData<Spanned> showHelp;
    /**
     * Current position in the rakat list, or INITIAL_INDEX or END_INDEX.
     */
    private int rakat_index = INITIAL_INDEX;
    /**
     * elapsedRealtime of the last accepted tap, in milliseconds; used to drop taps that come less
     * than a second apart.
     */
    private long lastCounterClickTime = 0;
    /**
     * While true, neither sensor events nor taps advance the count.
     */
    private boolean isPopUpShowing = false;
    /**
     * Starts as SOBH_PRAY, the two-rakat prayer.
     */
    private String selected_time = SOBH_PRAY;
    private final MutableLiveData<RakatImageState> loadRakat;
    private final MutableLiveData<Boolean> showConfirmDialog;
    private final MutableLiveData<Boolean> changeTheme;
    private final MutableLiveData<Boolean> openLink;
    private final MutableLiveData<Integer> nightMode;
    private final MutableLiveData<Integer> counterMode;
    private final MutableLiveData<CodedLabel> setSelectedTime;
    private final MutableLiveData<Bundle> setBundle;
    /**
     * Emitted only on the first launch, while the stored preference flag is still false.
     */
    private final MutableLiveData<Boolean> shouldChangeCounterModeWhenDeviceHasNotSensor;
    private final MutableLiveData<ArrayList<TransferTask>> settingMenuList;
    private final AutomateModeSetter repository;

    /**
     * Every LiveData field is created before initRakatShomar runs, because that method posts
     * values to them immediately.
     */
    public RakatViewModel(Application application, AutomateModeSetter repository) {
        super(application);
        loadRakat = new MutableLiveData<>();
        showConfirmDialog = new MutableLiveData<>();
        changeTheme = new MutableLiveData<>();
        openLink = new MutableLiveData<>();
        nightMode = new MutableLiveData<>();
        counterMode = new MutableLiveData<>();
        setSelectedTime = new MutableLiveData<>();
        showHelp = new MutableLiveData<>();
        setBundle = new MutableLiveData<>();
        shouldChangeCounterModeWhenDeviceHasNotSensor = new MutableLiveData<>();
        settingMenuList = new MutableLiveData<>();

        this.repository = repository;
        initRakatShomar();
    }


    /**
     * reset runs first so the index is INITIAL_INDEX; onTimeClick then takes its direct branch and
     * selects SOBH_PRAY rather than asking for confirmation.
     */
    private void initRakatShomar() {
        reset();
        onTimeClick(SOBH_PRAY);
        checkDayNightMode();
        shouldSetCounterModeToTouchMode();
        checkShowHelpText();
    }

    /**
     * The first-run help text is shown once and its flag cleared. The update flag is checked only
     * when the first text was already shown, so a single launch never shows both texts.
     */
    private void checkShowHelpText() {
        boolean shouldShowHelpText = AppSettings.getInstance(repository.context).prefs.getBoolean("rakat_help_show", true);
        if (shouldShowHelpText) {
            PreferenceUtil.putBoolean(AppSettings.getInstance(repository.context).prefs, "rakat_help_show", false);
            setShowHelp(HtmlCompat.fromHtml(repository.context.getString(2131953778), HtmlCompat.FROM_HTML_MODE_COMPACT));
        } else {
            boolean shouldShowHelpTextOnUpdate = AppSettings.getInstance(repository.context).prefs.getBoolean("rakat_help_update", false);
            if (shouldShowHelpTextOnUpdate) {
                PreferenceUtil.putBoolean(AppSettings.getInstance(repository.context).prefs, "rakat_help_update", false);
                setShowHelp(HtmlCompat.fromHtml(repository.context.getString(2131953779), HtmlCompat.FROM_HTML_MODE_COMPACT));
            }
        }
    }

    /**
     * On the first run the flag is stored and the activity is signalled to choose a mode; on later
     * runs the saved counter mode is published directly.
     */
    private void shouldSetCounterModeToTouchMode() {
        boolean changed = AppSettings.getInstance(repository.context).prefs.getBoolean("istouchModeSetForDevicesWithoutSensor", false);
        if (changed) {
            checkCounterMode();

        } else {
            PreferenceUtil.putBoolean(AppSettings.getInstance(repository.context).prefs, "istouchModeSetForDevicesWithoutSensor", true);
            setShouldChangeCounterModeWhenDeviceHasNotSensor();
        }

    }

    /**
     * Builds three settings-menu entries for the given theme. The first and third use the same
     * strings in both themes, the second differs by theme, and the color resource follows the
     * theme. A theme other than THEME_LIGHT or THEME_DARK posts nothing.
     */
    private void loadMenuSettingData(int theme, int counterMode) {
        if (theme == THEME_LIGHT) {
            Context context = repository.context;
            ArrayList<TransferTask> list = new ArrayList<>();
            list.add(new TransferTask(context.getString(2131953854), ResourceHelper.getColoredText(context, 2131952312, 2131099843)));
            list.add(new TransferTask(context.getString(2131953500), ResourceHelper.getColoredText(context, 2131952260, 2131099843)));
            if (counterMode == AUTOMATE_MODE) {
                list.add(new TransferTask(context.getString(2131954213), ResourceHelper.getColoredText(context, 2131952177, 2131099843)));
            } else {
                list.add(new TransferTask(context.getString(2131952004), ResourceHelper.getColoredText(context, 2131952305, 2131099843)));
            }
            setSettingMenuList(list);
        } else {
            if (theme == THEME_DARK) {
                Context context = repository.context;
                ArrayList<TransferTask> list = new ArrayList<>();
                list.add(new TransferTask(context.getString(2131953854), ResourceHelper.getColoredText(context, 2131952312, 2131101231)));
                list.add(new TransferTask(context.getString(2131952571), ResourceHelper.getColoredText(context, 2131952344, 2131101231)));
                if (counterMode == AUTOMATE_MODE) {
                    list.add(new TransferTask(context.getString(2131954213), ResourceHelper.getColoredText(context, 2131952177, 2131101231)));
                } else {
                    list.add(new TransferTask(context.getString(2131952004), ResourceHelper.getColoredText(context, 2131952305, 2131101231)));
                }
                setSettingMenuList(list);
            }
        }
    }


    private void checkDayNightMode() {
        if (isNightModeEnable()) {
            setNightMode(THEME_DARK);
        } else {
            setNightMode(THEME_LIGHT);
        }
    }

    private void checkCounterMode() {
        if (isAutomateCounterMode()) {
            setCounterMode(AUTOMATE_MODE);
        } else {
            setCounterMode(TOUCH_MODE);
        }
    }

    /**
     * Returns the counter to INITIAL_INDEX and posts the start image that matches the current
     * night-mode setting.
     */
    private void reset() {
        rakat_index = INITIAL_INDEX;
        if (isNightModeEnable()) {
            setRakat(new RakatImageState(EMPTY_TEXT, 2131232075, EMPTY_TEXT, false));
        } else {
            setRakat(new RakatImageState(EMPTY_TEXT, 2131232074, EMPTY_TEXT, false));
        }
    }

    /**
     * Republishes the state at the restored index with animate cleared. END_INDEX cannot be used
     * as a list index, so for that value it runs end again instead.
     */
    private void setPreviousData() {
        if (rakat_index == END_INDEX) {
            end();
        } else {
            RakatImageState rakatImageState = getRakatDataFromRepository().get(rakat_index);
            rakatImageState.animate = false;
            setRakat(rakatImageState);
        }
    }

    /**
     * Routes one step to the two-, three- or four-rakat counter according to the prayer. An
     * unknown prayer key does nothing here, whereas getMaxIndexPrayTime treats it as two rakats.
     */
    private void manageChangeSensor() {
        switch (selected_time) {
            case ZOHR_PRAY:
            case ASR_PRAY:
            case ASHA_PRAY: {
                changeFourRakatPray();
                break;
            }
            case SOBH_PRAY: {
                changeTwoRakatPray();
                break;
            }
            case MAGHREB_PRAY: {
                changeThreeRakatPray();
                break;
            }
        }
    }

    /**
     * Advances one step and posts that list entry; at the maximum it finishes instead. Example: at
     * index 3 the next event calls end, and at END_INDEX nothing happens.
     */
    private void changeTwoRakatPray() {
        if (rakat_index < MAX_INDEX_TWO_RAKAT) {
            rakat_index++;
            setRakat(getRakatDataFromRepository().get(rakat_index));
        } else if (rakat_index == MAX_INDEX_TWO_RAKAT) {
            end();
        }
    }

    /**
     * Same stepping as changeTwoRakatPray, with a maximum of 5.
     */
    private void changeThreeRakatPray() {
        if (rakat_index < MAX_INDEX_THREE_RAKAT) {
            rakat_index++;
            setRakat(getRakatDataFromRepository().get(rakat_index));
        } else if (rakat_index == MAX_INDEX_THREE_RAKAT) {
            end();
        }
    }

    /**
     * Same stepping as changeTwoRakatPray, with a maximum of 7.
     */
    private void changeFourRakatPray() {
        if (rakat_index < MAX_INDEX_FOUR_RAKAT) {
            rakat_index++;
            setRakat(getRakatDataFromRepository().get(rakat_index));
        } else if (rakat_index == MAX_INDEX_FOUR_RAKAT) {
            end();
        }
    }

    /**
     * Parks the index at END_INDEX and shows the finished image for the current theme.
     */
    private void end() {
        rakat_index = END_INDEX;
        if (isNightModeEnable()) {
            setRakat(new RakatImageState(EMPTY_TEXT, 2131232073, EMPTY_TEXT, false));
        } else {
            setRakat(new RakatImageState(EMPTY_TEXT, 2131232072, EMPTY_TEXT, false));
        }
    }


    /**
     * Used by isLastRakaat; an unknown prayer key counts as two rakats.
     */
    private int getMaxIndexPrayTime() {
        switch (selected_time) {
            case ASR_PRAY:
            case ZOHR_PRAY:
            case ASHA_PRAY: {
                return MAX_INDEX_FOUR_RAKAT;
            }
            case SOBH_PRAY: {
                return MAX_INDEX_TWO_RAKAT;
            }
            case MAGHREB_PRAY: {
                return MAX_INDEX_THREE_RAKAT;
            }
            default:
                return MAX_INDEX_TWO_RAKAT;
        }
    }

    /**
     * Rebuilds the whole list from a typed-array resource on every call, picking the night or day
     * array. Callers index into it with rakat_index, so each array needs at least
     * MAX_INDEX_FOUR_RAKAT + 1 entries.
     */
    private List<RakatImageState> getRakatDataFromRepository() {
        if (isNightModeEnable()) {
            Context context = repository.context;
            return ResourceHelper.createRakatList(context, ResourceHelper.getResourceIds(context.getResources().obtainTypedArray(2130903076)));
        } else {
            Context context = repository.context;
            return ResourceHelper.createRakatList(context, ResourceHelper.getResourceIds(context.getResources().obtainTypedArray(2130903077)));
        }
    }

    /**
     * Defaults to true, so a missing preference counts as AUTOMATE_MODE.
     */
    private boolean isAutomateCounterMode() {
        return AppSettings.getInstance(repository.context).prefs.getBoolean("automateMode", true);
    }

    /**
     * Defaults to false, so a missing preference means day mode.
     */
    private boolean isNightModeEnable() {
        return AppSettings.getInstance(repository.context).prefs.getBoolean("NIGHT_MODE", false);
    }

    /**
     * Pairs the current prayer key with two resource ids chosen by night mode.
     */
    private CodedLabel createModelForChangeUi() {
        if (isNightModeEnable()) {
            return new CodedLabel(2131100055, 2131232054, selected_time);
        } else {
            return new CodedLabel(2131100051, 2131232055, selected_time);
        }

    }

    /**
     * Captures the index and the prayer under the keys that setBundleAfterRecreate reads back.
     */
    private Bundle createBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(INDEX_KEY, rakat_index);
        bundle.putString(SELECTED_TIME_KEY, selected_time);
        return bundle;
    }

    private void setShouldChangeCounterModeWhenDeviceHasNotSensor() {
        shouldChangeCounterModeWhenDeviceHasNotSensor.setValue(true);
    }

    private void setBundleCurrentData(Bundle bundleData) {
        setBundle.setValue(bundleData);
    }

    private void setSettingMenuList(ArrayList<TransferTask> data) {
        settingMenuList.setValue(data);
    }

    private void setSelectedTime(CodedLabel item) {
        setSelectedTime.setValue(item);
    }

    private void setCounterMode(int state) {
        counterMode.setValue(state);
    }

    private void setNightMode(int state) {
        nightMode.setValue(state);
    }

    private void setRakat(RakatImageState field) {
        loadRakat.setValue(field);
    }

    private void setShowConfirmDialog(Boolean state) {
        showConfirmDialog.setValue(state);
    }

    private void setChangeTheme(Boolean state) {
        changeTheme.setValue(state);
    }

    private void setOpenLink(Boolean state) {
        openLink.setValue(state);
    }

    private void setShowHelp(Spanned text) {
        showHelp.setValue(text);
    }

    /**
     * True when index equals the current prayer's last step, for example index 5 for MAGHREB_PRAY.
     */
    private boolean isLastRakaat(int index) {
        return (getMaxIndexPrayTime() == index);
    }

    private boolean isPopUpShowing() {
        return isPopUpShowing;
    }

    public void setPopUpShowing(boolean show) {
        isPopUpShowing = show;
    }

    /**
     * Matches Build.MODEL by substring against each name in a string-array resource, so a listed
     * name that is part of a longer model name also matches.
     */
    private boolean isUserHasSamsungCategory_A_Device() {
        String[] samsungCategoryA = getApplication().getApplicationContext().getResources().getStringArray(2130903208);
        String deviceName = Build.MODEL;
        for (String name : samsungCategoryA) {
            if (deviceName.contains(name)) {
                return true;
            }
        }
        return false;
    }


    /**
     * selected_time is assigned before onTimeClick, so the prayer is restored even if onTimeClick
     * takes its confirmation branch. The saved index is written afterwards because onTimeClick may
     * reset it to INITIAL_INDEX. A restored INITIAL_INDEX keeps the start image that reset already
     * posted.
     */
    public void setBundleAfterRecreate(Bundle bundle) {
        if (bundle != null) {
            selected_time = bundle.getString(SELECTED_TIME_KEY);
            onTimeClick(selected_time);
            int rakat_index = bundle.getInt(INDEX_KEY);
            this.rakat_index = rakat_index;
            if (rakat_index != INITIAL_INDEX) {
                setPreviousData();
            }
        }
    }


    public MutableLiveData<ArrayList<TransferTask>> showSettingMenu() {
        return settingMenuList;
    }

    public MutableLiveData<CodedLabel> showSelectedTime() {
        return setSelectedTime;
    }

    public MutableLiveData<Bundle> getBundleCurrentData() {
        return setBundle;
    }

    public MutableLiveData<Integer> getCounterMode() {
        return counterMode;
    }

    public MutableLiveData<Boolean> getChangeTheme() {
        return changeTheme;
    }

    public MutableLiveData<Boolean> getOpenLink() {
        return openLink;
    }

    public MutableLiveData<Integer> checkNightMode() {
        return nightMode;
    }

    public MutableLiveData<Boolean> showConfirmDialog() {
        return showConfirmDialog;
    }

    public MutableLiveData<RakatImageState> loadRakatSource() {
        return loadRakat;
    }

    public MutableLiveData<Boolean> getShouldChangeCounterModeWhenDeviceHasNotSensor() {
        return shouldChangeCounterModeWhenDeviceHasNotSensor;
    }

    public MutableLiveData<Spanned> showHelp() {
        return showHelp;
    }

    /**
     * A new prayer is accepted only when no count is in progress: before the start, after the end,
     * or on the last step. Otherwise it requests a confirmation dialog and keeps the old prayer.
     * Example: on SOBH_PRAY the switch is accepted at index 3, while at index 2 a dialog is
     * requested.
     */
    public void onTimeClick(String time) {
        if (rakat_index == INITIAL_INDEX || rakat_index == END_INDEX || isLastRakaat(rakat_index)) {
            selected_time = time;
            setSelectedTime(createModelForChangeUi());
            reset();
        } else {
            setShowConfirmDialog(true);
        }
    }

    public void onSettingClick(int theme, int counterMode) {
        loadMenuSettingData(theme, counterMode);
    }

    /**
     * Flips the stored mode and publishes the matching code; the stored flag is read on every call
     * rather than cached.
     */
    public void changeTouchAutomateMode() {
        if (isAutomateCounterMode()) {
            repository.setAutomateMode(false);
            setCounterMode(TOUCH_MODE);
        } else {
            repository.setAutomateMode(true);
            setCounterMode(AUTOMATE_MODE);
        }
    }

    /**
     * Any code other than AUTOMATE_MODE stores touch mode, but the code itself is published
     * exactly as given.
     */
    public void changeTouchAutomateMode(int type) {
        boolean shouldSetAutomateMode;
        shouldSetAutomateMode = type == AUTOMATE_MODE;
        repository.setAutomateMode(shouldSetAutomateMode);
        setCounterMode(type);
    }

    /**
     * Stores the flipped preference and publishes the new theme code. It then signals a theme
     * change and hands over the current index and prayer for restoring.
     */
    public void onChangeDayNightModeClick() {
        if (isNightModeEnable()) {
            PreferenceUtil.putBoolean(AppSettings.getInstance(repository.context).prefs, "NIGHT_MODE", false);
            setNightMode(THEME_LIGHT);
        } else {
            PreferenceUtil.putBoolean(AppSettings.getInstance(repository.context).prefs, "NIGHT_MODE", true);
            setNightMode(THEME_DARK);
        }

        setChangeTheme(true);
        setBundleCurrentData(createBundle());
    }

    public void resetRakatShomar() {
        reset();
    }

    public void onDialogLinkClick() {
        setOpenLink(true);
    }

    public void onShowHelpClick() {
        setShowHelp(HtmlCompat.fromHtml(repository.context.getString(2131953778), HtmlCompat.FROM_HTML_MODE_COMPACT));
    }

    /**
     * Unlike onTimeClick, this still asks for confirmation on the last step, because only
     * INITIAL_INDEX and END_INDEX reset directly.
     */
    public void onResetClick() {
        if (rakat_index == INITIAL_INDEX || rakat_index == END_INDEX) {
            reset();
        } else {
            showConfirmDialog.setValue(true);
        }
    }

    /**
     * Advances only when isFire is true and no popup is open.
     */
    public void onSensorIsFire(boolean isFire) {
        if (isFire && !isPopUpShowing()) {
            manageChangeSensor();
        }
    }

    public void updateRakaatInTouchMode() {
        // elapsedRealtime is monotonic, so clock changes do not affect this gap. A dropped tap
        // does not update the timestamp, so taps every 300 ms still let one through about each
        // second.
        if (SystemClock.elapsedRealtime() - lastCounterClickTime < 1000) {
            return;
        }
        // The timestamp is updated even when an open popup then blocks the step.
        lastCounterClickTime = SystemClock.elapsedRealtime();
        if (!isPopUpShowing()) {
            manageChangeSensor();
        }
    }

    /**
     * Models that match the listed names always get TOUCH_MODE, which is also stored in the
     * repository. The automate branch only publishes the code and does not store it.
     */
    public void manageCounterMode(boolean shouldSwitchOnSensor) {
        if (isUserHasSamsungCategory_A_Device() || !shouldSwitchOnSensor) {
            repository.setAutomateMode(false);
            setCounterMode(TOUCH_MODE);
        } else {
            setCounterMode(AUTOMATE_MODE);
        }
    }
}
