/*
 * Tracks three system permissions: drawing over other apps, exemption from battery optimization,
 * and background auto-start. It publishes each state, plus a summary icon, a "next step allowed"
 * flag, a skip checkbox flag and several texts, through LiveData that the view observes. The
 * constructor and onResumeView re-query the system through updatePageInfoByPermissionsState. Two
 * event-channel subscriptions refresh parts of the page from outside, and onCleared disposes of
 * them. The skip flow works in steps: clickOnSkipCheckbox picks the dialog text, then
 * confirmSkipDialog or cancelSkipDialog sets checkboxState, which decides whether later refreshes
 * keep the user's skip.
 */
package com.prilavel.wizard.ui.permission;

import unnamed.OverlayPermissionHelper;

import battery.BatteryOptimizationChecker;

import app.alarm.permission.AlarmPermissionManager;
import app.calendar2.DeviceUtils;
import app.multi.EventChannel;
import app.powersaving4.PowerSavingGuideProvider;
import app.prefs2.PrefsHolder;
import app.text.StringUtils;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.structure.mvvm.BaseViewModel;
import com.prilavel.powersaving.data.model.remote.PowerSavingConfigModel;

import powersaving.permission.PermissionManager;

import io.reactivex.disposables.Disposable;

public class WizardPermissionViewModel extends BaseViewModel {

    private final PrefsHolder repository;
    private final PermissionManager permissionLogHelper;
    private final PowerSavingGuideProvider powerSavingPermissionsGuidInfo;
    private final MutableLiveData<PowerSavingConfigModel> powerSavingData = new MutableLiveData<>();

    private final MutableLiveData<Boolean> hasDisplayOverAppsPermission = new MutableLiveData<>();
    private final MutableLiveData<Boolean> hasBatteryOptimizationPermission = new MutableLiveData<>();
    private final MutableLiveData<Boolean> hasBackgroundAutoStartPermission = new MutableLiveData<>();

    private final MutableLiveData<Boolean> displayOverAppBottomSheet = new MutableLiveData<>();
    private final MutableLiveData<Boolean> displayBatteryBottomSheet = new MutableLiveData<>();
    private final MutableLiveData<Boolean> displayBackgroundAutoStartBottomSheet = new MutableLiveData<>();

    private final MutableLiveData<Boolean> isNextStepAllow = new MutableLiveData<>();
    private final MutableLiveData<Integer> alertIconState = new MutableLiveData<>();
    private final MutableLiveData<Integer> skipDialogText = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showCheckbox = new MutableLiveData<>();
    private final MutableLiveData<Integer> infoText = new MutableLiveData<>();

    private Disposable disposable;
    private Disposable ignoringBatteryOptimizationsDisposable;

    /**
     * Set only by a confirmed skip; while true, updatePageInfoByPermissionsState keeps the current
     * isNextStepAllow value instead of forcing it to false, so the skip survives a resume.
     */
    private boolean checkboxState = false;

    public WizardPermissionViewModel(Application application, PermissionManager permissionLogHelper, PowerSavingGuideProvider powerSavingPermissionsGuidInfo) {
        super(application);
        this.repository = new PrefsHolder(application);
        this.permissionLogHelper = permissionLogHelper;
        this.powerSavingPermissionsGuidInfo = powerSavingPermissionsGuidInfo;


        // Permission states are computed before the texts, and both before the subscriptions
        // start, so observers get initial values even if no event ever arrives.
        updatePageInfoByPermissionsState();
        prepareInfoText();
        prepareButtonsText();
        observerButtonsInfo();

        observeIgnoringBatteryOptimizationsPermissionIntentFailed();
    }


    @Override
    public void onResumeView() {
        updatePageInfoByPermissionsState();
        prepareInfoText();
        prepareButtonsText();
    }


    /**
     * Needs a non-empty string, since substring(0, 1) throws on an empty one; for example
     * "samsung" becomes "Samsung".
     */
    private String getFirstCharacterCapitalized(String deviceName) {
        return deviceName.substring(0, 1).toUpperCase()
                + deviceName.substring(1);
    }

    /**
     * True as soon as any element of the azan on/off array is true; an empty or all-false array
     * gives false, which selects the "no azan" variants of the info and skip texts.
     */
    private boolean hasActiveAzan() {
        boolean hasAzan = false;
        boolean[] azans = repository.preferences.getAzanOn();
        for (boolean isActive : azans) {
            if (isActive) {
                hasAzan = true;
                break;
            }
        }
        return hasAzan;
    }


    public MutableLiveData<Boolean> getDisplayOverAppsPermissionState() {
        return hasDisplayOverAppsPermission;
    }

    public MutableLiveData<Boolean> getBatteryOptimizationPermissionState() {
        return hasBatteryOptimizationPermission;
    }

    public MutableLiveData<Boolean> getBackgroundAutoStartPermissionState() {
        return hasBackgroundAutoStartPermission;
    }

    public MutableLiveData<Boolean> getDisplayOverAppBottomSheet() {
        return displayOverAppBottomSheet;
    }

    public MutableLiveData<Boolean> getDisplayBatteryBottomSheet() {
        return displayBatteryBottomSheet;
    }

    public MutableLiveData<Boolean> getDisplayBackgroundAutoStartBottomSheet() {
        return displayBackgroundAutoStartBottomSheet;
    }

    public MutableLiveData<Integer> getAlertIconState() {
        return alertIconState;
    }

    public MutableLiveData<Boolean> isNextStepAllow() {
        return isNextStepAllow;
    }

    public MutableLiveData<Integer> getSkipDialogText() {
        return skipDialogText;
    }

    public MutableLiveData<Integer> getInfoText() {
        return infoText;
    }

    public MutableLiveData<PowerSavingConfigModel> getPowerSavingData() {
        return powerSavingData;
    }

    public MutableLiveData<Boolean> getShowCheckbox() {
        return showCheckbox;
    }


    /**
     * A tap on a permission that is already granted does nothing; otherwise the matching
     * bottom-sheet LiveData is set to true for the view to act on.
     */
    public void onClickOverAppPermission() {
        if (!isDisplayOverlayPermissionState()) {
            setDisplayOverAppBottomSheet(true);
        }
    }

    public void onClickBatteryPermission() {
        if (!isBatteryOptimizationPermissionState()) {
            setDisplayBatteryBottomSheet(true);
        }

    }

    public void onClickBackgroundAutoStartPermission() {
        if (!isBackgroundAutoStartPermissionState()) {
            setDisplayBackgroundAutoStartBottomSheet(true);
        }
    }

    public void cancelSkipDialog() {
        checkboxState = false;
        setNextStepAllow(false);
    }

    /**
     * Marks the skip as confirmed, so a later refresh with missing permissions still lets the user
     * continue.
     */
    public void confirmSkipDialog() {
        setNextStepAllow(true);
        checkboxState = true;
    }

    /**
     * Checking the box only chooses the dialog text, based on whether any azan is active; the skip
     * takes effect only after confirmSkipDialog. Unchecking withdraws a previous skip at once.
     */
    public void clickOnSkipCheckbox(boolean checked) {
        if (checked) {
            if (hasActiveAzan()) {
                setSkipDialogText(R.string.azan_setting_alert_text);
            } else {
                setSkipDialogText(R.string.azan_setting_alert_text_no_alarm);
            }
        } else {
            checkboxState = false;
            setNextStepAllow(false);
        }
    }

    public void updatePageInfoByPermissionsState() {
        handlePermissionsLog();
        boolean isNextStepAllowState = false;
        // The null check guards unboxing on the first run from the constructor, before
        // isNextStepAllow has any value.
        if (checkboxState && isNextStepAllow.getValue() != null) {
            isNextStepAllowState = isNextStepAllow.getValue();
        }


        // Example: overlay granted but the other two not, so isAll and isNone are both false and
        // the icon is ic_info. The next step is then allowed only by a confirmed skip, and the
        // checkbox is shown. With all three granted, the icon is the check mark, the next step is
        // allowed and the checkbox is hidden.
        boolean isAll = isDisplayOverlayPermissionState() && isBatteryOptimizationPermissionState() && isBackgroundAutoStartPermissionState();
        boolean isNone = !isDisplayOverlayPermissionState() && !isBatteryOptimizationPermissionState() && !isBackgroundAutoStartPermissionState();

        int alertState = (isAll ? R.drawable.ic_check_mark : isNone ? R.drawable.ic_warning2 : R.drawable.ic_info);

        updatePageStatus(
                isDisplayOverlayPermissionState(),
                isBatteryOptimizationPermissionState(),
                isBackgroundAutoStartPermissionState(),
                alertState,
                isAll || isNextStepAllowState,
                !isAll
        );
    }

    /**
     * Runs on every refresh, before the states are read.
     */
    public void handlePermissionsLog() {
        permissionLogHelper.syncPermissions();
    }

    /**
     * A null argument falls back to DeviceUtils.getDeviceName(). When the name does not contain
     * Build.BRAND (ignoring case), the capitalized brand is prefixed with a space: brand "xiaomi"
     * with "Redmi Note 8" gives "Xiaomi Redmi Note 8", while "Xiaomi Mi 9" is returned unchanged.
     */
    public String getDeviceName(String manufacturerName) {
        if (manufacturerName == null) {
            manufacturerName = DeviceUtils.getDeviceName();
        }

        if (!manufacturerName.toLowerCase().contains(Build.BRAND.toLowerCase()))
            return StringUtils.concatStrings(getFirstCharacterCapitalized(Build.BRAND), " ", manufacturerName);
        else return manufacturerName;
    }

    private void observeIgnoringBatteryOptimizationsPermissionIntentFailed() {
        // When the event reports that the battery-optimization intent failed, a full refresh runs
        // so the page shows the real state again.
        ignoringBatteryOptimizationsDisposable = EventChannel.getDefault().subscribe(event -> {
            if ("update".equals(event.label) &&
                    "IgnoringBatteryOptimizationsPermissionIntentFailed".equals(event.key)) {
                onResumeView();
            }
        });
    }

    private void observerButtonsInfo() {
        // A "PowerSavingInfo" update rebuilds only the power-saving button config; the permission
        // states are left untouched.
        disposable = EventChannel.getDefault().subscribe(event -> {
            if ("update".equals(event.label) &&
                    "PowerSavingInfo".equals(event.key)) {
                prepareButtonsText();
            }
        });
    }


    private boolean isDisplayOverlayPermissionState() {
        return OverlayPermissionHelper.checkOverlayPermission(getContext());
    }

    private boolean isBatteryOptimizationPermissionState() {
        return BatteryOptimizationChecker.isIgnoringBatteryOptimizations(getContext());
    }


    private boolean isBackgroundAutoStartPermissionState() {
        // A new AlarmPermissionManager is built on each call, so no state is kept between checks.
        return new AlarmPermissionManager(getApplication()).isAutoStartEnabled();
    }

    private void prepareInfoText() {
        if (hasActiveAzan()) {
            setInfoText(R.string.wizard_permissions_info_text);
        } else {
            setInfoText(R.string.wizard_permissions_info_text_no_azan);
        }
    }

    private void prepareButtonsText() {
        // The config from the guide provider is published as it is; the view derives the button
        // texts from it.
        PowerSavingConfigModel config = powerSavingPermissionsGuidInfo.buildConfig();
        setPowerSavingData(config);
    }

    private void setHasDisplayOverAppsPermission(Boolean state) {
        hasDisplayOverAppsPermission.setValue(state);
    }

    private void setBatteryOptimization(Boolean state) {
        hasBatteryOptimizationPermission.setValue(state);
    }

    private void setBackgroundAutoStart(Boolean state) {
        hasBackgroundAutoStartPermission.setValue(state);
    }

    private void setDisplayOverAppBottomSheet(Boolean state) {
        displayOverAppBottomSheet.setValue(state);
    }

    private void setDisplayBatteryBottomSheet(Boolean state) {
        displayBatteryBottomSheet.setValue(state);
    }

    private void setDisplayBackgroundAutoStartBottomSheet(Boolean state) {
        displayBackgroundAutoStartBottomSheet.setValue(state);
    }

    private void setAlertIconState(int state) {
        alertIconState.setValue(state);
    }

    private void setNextStepAllow(Boolean state) {
        isNextStepAllow.setValue(state);
    }

    private void setSkipDialogText(Integer text) {
        skipDialogText.setValue(text);
    }

    private void setInfoText(int infoStringRes) {
        this.infoText.setValue(infoStringRes);
    }

    private void setPowerSavingData(PowerSavingConfigModel powerSavingData) {
        this.powerSavingData.setValue(powerSavingData);
    }

    /**
     * Values are published in this order, so an observer of one field may run before the later
     * fields are updated.
     */
    private void updatePageStatus(boolean hasDisplayOverAppsPermission, boolean hasBatteryOptimizationPermission, boolean hasBackgroundAutoStartPermission, int alertIconState, boolean isNextStepAllow, boolean showCheckbox) {
        setHasDisplayOverAppsPermission(hasDisplayOverAppsPermission);
        setBatteryOptimization(hasBatteryOptimizationPermission);
        setBackgroundAutoStart(hasBackgroundAutoStartPermission);
        setAlertIconState(alertIconState);
        setNextStepAllow(isNextStepAllow);
        setShowCheckbox(showCheckbox);
    }

    private void setShowCheckbox(Boolean state) {
        showCheckbox.setValue(state);
    }

    /**
     * The application context is used for all permission checks, so nothing holds onto a view or
     * activity.
     */
    private Context getContext() {
        return getApplication().getApplicationContext();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        if (disposable != null) {
            disposable.dispose();
        }
        if (ignoringBatteryOptimizationsDisposable != null) {
            ignoringBatteryOptimizationsDisposable.dispose();
        }
    }

}
