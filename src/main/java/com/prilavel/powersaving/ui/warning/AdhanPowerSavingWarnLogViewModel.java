/*
 * Drives the power-saving warning page that asks for the display-over-apps and
 * battery-optimization permissions. manageBundle starts everything: with a uri it waits for a
 * seven-day report, and otherwise it calls init at once. init picks a page type from both
 * permission states and the stored report-duration coefficient (3 means after 21 days), then
 * publishes button texts, permission flags and an azan report summary through LiveData. The skip
 * checkbox, the confirm and cancel dialog actions and resume checks all update isNextStepAllow. An
 * EventBus subscription opened in the constructor re-runs onResumeView until onCleared disposes
 * it.
 */
package com.prilavel.powersaving.ui.warning;

import static app.reminder.PermissionStatus.WITHOUT_PERMISSIONS;
import static app.reminder.PermissionStatus.WITH_PERMISSIONS_AFTER_21_DAY;
import static app.reminder.PermissionStatus.WITH_PERMISSIONS_BEFORE_21_DAY;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import at.AnalyticsLogger;

import bj.PowerSavingRepository;

import unnamed.MainApplication2;
import com.prilavel.badesaba.R;
import com.prilavel.base.mvvm.BaseViewModel;

import app.reminder.PermissionStatus;

import ej.AzanReportSummary;
import ej.PowerSavingData;

import sevendays.report.SevenDaysReportPageStatus;

import nq.DisposableHandle;

import fj.PowerSavingWebService;

import qj.PowerSavingGuidInfo;

import oj.PermissionLogHelper;

import sl.PreferenceStore;

import kj.CyvaTorReportUseCase;

import rj.BatteryOptimizationChecker;

import sj.OverlayPermissionChecker;

import gg.EventBus;

public class AdhanPowerSavingWarnLogViewModel extends BaseViewModel<PowerSavingRepository> {

    /**
     * Page and event names passed to AnalyticsLogger by sentFirebaseLog.
     */
    private static final String FIREBASE_EVENT_PAGE_NAME = "powerSaving";
    private static final String FIREBASE_IGNORE_PERMISSION_EVENT_NAME = "ignorePermission";

    private final MutableLiveData<PowerSavingData> powerSavingData;
    private final MutableLiveData<Boolean> hasDisplayOverAppsPermission;
    private final MutableLiveData<Boolean> hasBatteryOptimizationPermission;

    private final MutableLiveData<Boolean> displayOverAppBottomSheet;
    private final MutableLiveData<Boolean> displayBatteryBottomSheet;
    private final MutableLiveData<Boolean> isNextStepAllow;
    private final MutableLiveData<Integer> skipDialogText;
    private final MutableLiveData<SevenDaysReportPageStatus> pageTypeLiveData;
    private final MutableLiveData<AzanReportSummary> azanReportSummery;
    /**
     * Null until init runs setPageType. A null value fails every equality check, so onResumeView
     * and clickOnSkipCheckbox then take their final else branch.
     */
    private PermissionStatus pageType;
    /**
     * Set only by the report listener in manageBundle. When present, init publishes it instead of
     * the values stored in preferences.
     */
    private AzanReportSummary azanReportSummeryModel;
    /**
     * True only after confirmSkipDialog, and reset by cancelSkipDialog and by unchecking on the
     * no-permission page. updatePageInfoByPermissionsState needs it together with a true
     * isNextStepAllow to keep the next step open while a permission is still missing.
     */
    private boolean checkboxState;
    private final PowerSavingGuidInfo powerSavingPermissionsGuidInfo;
    private final PermissionLogHelper permissionLogHelper;
    public PreferenceStore getPreference;
    private final CyvaTorReportUseCase cyvaTorReportInSpecificDuration;
    /**
     * Opened in the constructor and released in onCleared.
     */
    private DisposableHandle ignoringBatteryOptimizationsDisposable;

    public AdhanPowerSavingWarnLogViewModel(@NonNull Application application,
                                            PowerSavingRepository powerSavingRepository,
                                            PowerSavingGuidInfo powerSavingPermissionsGuidInfo,
                                            PermissionLogHelper permissionLogHelper,
                                            PreferenceStore getPreference,
                                            CyvaTorReportUseCase cyvaTorReportInSpecificDuration) {
        super(application);
        setRepository(powerSavingRepository);

        powerSavingData = new MutableLiveData<>();
        hasDisplayOverAppsPermission = new MutableLiveData<>();

        hasBatteryOptimizationPermission = new MutableLiveData<>();

        skipDialogText = new MutableLiveData<>();

        displayOverAppBottomSheet = new MutableLiveData<>();

        displayBatteryBottomSheet = new MutableLiveData<>();


        pageTypeLiveData = new MutableLiveData<>();
        azanReportSummery = new MutableLiveData<>();
        isNextStepAllow = new MutableLiveData<>();
        checkboxState = false;
        this.powerSavingPermissionsGuidInfo = powerSavingPermissionsGuidInfo;
        this.permissionLogHelper = permissionLogHelper;

        this.getPreference = getPreference;
        this.cyvaTorReportInSpecificDuration = cyvaTorReportInSpecificDuration;

        // Subscribing here means a failure event is handled even before manageBundle has run. In
        // that case onResumeView sees a null pageType and just allows the next step.
        observeIgnoringBatteryOptimizationsPermissionIntentFailed();
    }

    /**
     * Used for the web service and by showAzanReportRatioIncrement. The private permission checks
     * use getApplication() instead.
     */
    private Context getContext() {
        return MainApplication2.getAppContext();
    }

    public void callPowerSavingWebService() {
        PowerSavingWebService powerSavingWebService = new PowerSavingWebService(getRepository(), getContext());
        powerSavingWebService.callWebService(PowerSavingWebService.PowerSavingRequestType.WARNING);
    }

    public void cancelSkipDialog() {
        checkboxState = false;
        setIsNextStepAllow(false);
    }

    /**
     * Page without permissions: checking only publishes the warn_dialog text, and the step stays
     * closed until confirmSkipDialog. Unchecking clears both the checkbox state and the step.
     * After-21-day page with the box checked: the step opens and "showAzanReportPageAfter21Days"
     * is stored as false. Every other case, including before-21-day and an unchecked after-21-day
     * page, opens the step and stores true.
     */
    public void clickOnSkipCheckbox(boolean checkBoxStatus) {
        if (pageType == WITHOUT_PERMISSIONS) {
            if (checkBoxStatus) {
                setSkipDialogText(R.string.warn_dialog);
            } else {
                checkboxState = false;
                setIsNextStepAllow(false);
            }
        } else if (pageType == WITH_PERMISSIONS_AFTER_21_DAY && checkBoxStatus) {
            setIsNextStepAllow(true);
            showAzanReportPageAfter21DaysPreferences(false);
        } else {
            setIsNextStepAllow(true);
            showAzanReportPageAfter21DaysPreferences(true);
        }
    }

    /**
     * Setting checkboxState lets a later permission refresh keep the step open even though a
     * permission is still missing.
     */
    public void confirmSkipDialog() {
        setIsNextStepAllow(true);
        checkboxState = true;
    }

    /**
     * With a uri, init waits for the listener, which builds the summary from the report with a
     * last-send date of 0 and a coefficient of 1. The argument 7 is the report duration given to
     * loadReport. Without a uri, init runs immediately on stored values.
     */
    public void manageBundle(Uri uri) {
        if (uri != null) {
            cyvaTorReportInSpecificDuration.loadReport(7);
            cyvaTorReportInSpecificDuration.listener = (cyvaTor, summeryLogModel) -> {
                this.azanReportSummeryModel =
                        new AzanReportSummary(summeryLogModel.startValue, summeryLogModel.endValue
                                , summeryLogModel.registeredCount, summeryLogModel.playedCount, 0L, 1);
                init();
            };
        } else {
            init();
        }
    }

    /**
     * Disposes the battery optimization event subscription.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        if (ignoringBatteryOptimizationsDisposable != null) {
            ignoringBatteryOptimizationsDisposable.dispose();
        }
    }

    /**
     * The sheet is requested only while the permission is missing, and nothing here sets it back
     * to false.
     */
    public void onClickBatteryPermission() {
        if (!isBatteryOptimizationPermissionState()) {
            setDisplayBatteryBottomSheet(true);
        }
    }

    public void onClickOverAppPermission() {
        if (!isDisplayOverlayPermissionState()) {
            setDisplayOverAppBottomSheet(true);
        }
    }

    /**
     * Only the no-permission page re-reads permission states, since the user may have granted them
     * outside the app. Other page types simply allow the next step.
     */
    @Override
    public void onResumeView() {
        if (pageType == WITHOUT_PERMISSIONS) {
            updatePageInfoByPermissionsState();
        } else {
            setIsNextStepAllow(true);
        }
    }

    /**
     * The coefficient grows by one per call, only while both permissions are held and only up to
     * 3. For example, 2 becomes 3, and at 3 it stays unchanged. setPageType reads the value 3 as
     * the after-21-day page.
     */
    public void showAzanReportRatioIncrement() {
        int preferredAzanReportRatio = getPreference.getShowAzanReportDurationCoefficient();
        if (OverlayPermissionChecker.hasPermission(getContext()) &&
                BatteryOptimizationChecker.hasPermission(getContext()) &&
                preferredAzanReportRatio < 3) {
            preferredAzanReportRatio += 1;
            // The incremented value is handed to b_2.h together with the shared preferences and
            // the key that getShowAzanReportDurationCoefficient reads.
            android.support.v4.media.b_2.h(getPreference.sharedPreferences,
                    "showAzanReportDurationCoefficient", preferredAzanReportRatio);
        }
    }

    public void updatePageInfoByPermissionsState() {
        handlePermissionsLog();

        // The next step counts as manually allowed only when the user confirmed skipping and the
        // current LiveData value is still true. A null value counts as false.
        boolean isUserManuallyCheckedNext = checkboxState && isNextStepAllow.getValue() != null && isNextStepAllow.getValue();

        // With both permissions the step always opens. A page that was typed WITHOUT_PERMISSIONS
        // at init is republished with its skip text cleared and hidden and the agree label kept.
        // With only the overlay permission, battery is reported false. Otherwise overlay is
        // reported false and battery shows its real state. In both partial cases the step depends
        // on the manual skip.
        if (isDisplayOverlayPermissionState() && isBatteryOptimizationPermissionState()) {
            updatePageStatus(true, true, true);
            if (pageType == WITHOUT_PERMISSIONS) {
                setPageTypeLiveData(new SevenDaysReportPageStatus(pageType,
                        "", View.GONE,
                        getApplication().getString(R.string.agree)));
            }
        } else if (isDisplayOverlayPermissionState()) {
            updatePageStatus(true, false, isUserManuallyCheckedNext);

        } else {
            updatePageStatus(false, isBatteryOptimizationPermissionState(), isUserManuallyCheckedNext);
        }
    }

    private boolean isBatteryOptimizationPermissionState() {
        return BatteryOptimizationChecker.hasPermission(getApplication());
    }

    private boolean isDisplayOverlayPermissionState() {
        return OverlayPermissionChecker.hasPermission(getApplication());
    }

    private void observeIgnoringBatteryOptimizationsPermissionIntentFailed() {
        // Reacts only to events whose action is "update" and whose name marks a failed
        // battery-optimization permission intent. It re-runs the resume check so the page reflects
        // the unchanged permission state.
        ignoringBatteryOptimizationsDisposable = EventBus.getInstance().subscribe(bus -> {
            if ("update".equals(bus.action)
                    && "IgnoringBatteryOptimizationsPermissionIntentFailed".equals(bus.name)) {
                onResumeView();
            }
        });
    }

    private void setAzanReportSummery(@NonNull AzanReportSummary azanReportSummery) {
        this.azanReportSummery.setValue(azanReportSummery);
    }

    private void setBatteryOptimization(Boolean isBatteryOn) {
        hasBatteryOptimizationPermission.setValue(isBatteryOn);
    }

    private void setDisplayBatteryBottomSheet(Boolean value) {
        displayBatteryBottomSheet.setValue(value);
    }

    private void setDisplayOverAppBottomSheet(Boolean displayOverAppBottomSheetState) {
        displayOverAppBottomSheet.setValue(displayOverAppBottomSheetState);
    }

    private void setHasDisplayOverAppsPermission(Boolean value) {
        hasDisplayOverAppsPermission.setValue(value);
    }

    private void setIsNextStepAllow(Boolean isNextStepAllow) {
        this.isNextStepAllow.setValue(isNextStepAllow);
    }

    private void setPageTypeLiveData(SevenDaysReportPageStatus pageTypeLiveData) {
        this.pageTypeLiveData.setValue(pageTypeLiveData);
    }

    private void setPowerSavingData(PowerSavingData powerSavingData) {
        this.powerSavingData.setValue(powerSavingData);
    }

    private void setSkipDialogText(Integer message) {
        skipDialogText.setValue(message);
    }

    public MutableLiveData<AzanReportSummary> getAzanReportSummery() {
        return azanReportSummery;
    }

    public MutableLiveData<Boolean> getBatteryOptimizationPermissionState() {
        return hasBatteryOptimizationPermission;
    }

    public MutableLiveData<Boolean> getDisplayBatteryBottomSheet() {
        return displayBatteryBottomSheet;
    }

    public MutableLiveData<Boolean> getDisplayOverAppBottomSheet() {
        return displayOverAppBottomSheet;
    }

    public MutableLiveData<Boolean> getDisplayOverAppsPermissionState() {
        return hasDisplayOverAppsPermission;
    }

    public PermissionStatus getPageType() {
        return pageType;
    }

    public MutableLiveData<SevenDaysReportPageStatus> getPageTypeLiveData() {
        return pageTypeLiveData;
    }

    public MutableLiveData<PowerSavingData> getPowerSavingData() {
        return powerSavingData;
    }

    public MutableLiveData<Integer> getSkipDialogText() {
        return skipDialogText;
    }

    /**
     * Returns true at the first active flag. An empty flag array returns false.
     */
    private boolean hasActiveAzan() {
        for (boolean isAzanActive : getRepository().preferenceStore.getActiveAzanFlags()) {
            if (isAzanActive) {
                return true;
            }
        }
        return false;
    }

    /**
     * setPageType must run before updatePageInfoByPermissionsState, which branches on pageType.
     * When there is no report model, the summary is built from stored values, with 0 as the
     * default for counts and the send date.
     */
    private void init() {
        setPageType();
        prepareButtonsText();
        updatePageInfoByPermissionsState();

        if (azanReportSummeryModel != null) {
            setAzanReportSummery(azanReportSummeryModel);
        } else {
            PowerSavingRepository repository = getRepository();
            setAzanReportSummery(new AzanReportSummary(repository.preferenceStore.getLastReportStartValue(),
                    repository.preferenceStore.getLastReportEndValue(),
                    repository.preferenceStore.sharedPreferences.getInt("lastReportAzanRegistered", 0),
                    repository.preferenceStore.sharedPreferences.getInt("lastReportAzanPlayed", 0),
                    repository.preferenceStore.sharedPreferences.getLong("last_send_log_date", 0L),
                    repository.preferenceStore.getShowAzanReportDurationCoefficient()));
        }
    }

    /**
     * handle Permissions log.
     */
    public void handlePermissionsLog() {
        permissionLogHelper.logPermissions();
    }

    public MutableLiveData<Boolean> isNextStepAllow() {
        return isNextStepAllow;
    }

    public void prepareButtonsText() {
        setPowerSavingData(powerSavingPermissionsGuidInfo.getPowerSavingData());
    }

    /**
     * Logs the ignore-permission event only when State is true.
     */
    public void sentFirebaseLog(boolean State) {
        if (State) {
            AnalyticsLogger.logEvent(FIREBASE_EVENT_PAGE_NAME, FIREBASE_IGNORE_PERMISSION_EVENT_NAME, null);
        }
    }

    /**
     * Without permissions the page shows the skip-permissions text and an agree button. After 21
     * days it shows the have-permissions text and a next button. Before 21 days the text is empty
     * and hidden, with a next button.
     */
    private void setPageDataByType() {
        SevenDaysReportPageStatus pageTypeInfo;
        if (pageType == WITHOUT_PERMISSIONS) {
            pageTypeInfo = new SevenDaysReportPageStatus(pageType,
                    getApplication().getString(R.string.skipPermissions),
                    View.VISIBLE,
                    getApplication().getString(R.string.agree));
        } else if (pageType == WITH_PERMISSIONS_AFTER_21_DAY) {
            pageTypeInfo = new SevenDaysReportPageStatus(pageType,
                    getApplication().getString(R.string.havePermissions),
                    View.VISIBLE,
                    getApplication().getString(R.string.next));
        } else {
            pageTypeInfo = new SevenDaysReportPageStatus(pageType, "",
                    View.GONE,
                    getApplication().getString(R.string.next));
        }

        setPageTypeLiveData(pageTypeInfo);
    }

    /**
     * Both permissions are required for either with-permission type. For example, a coefficient of
     * 2 gives BEFORE_21_DAY and exactly 3 gives AFTER_21_DAY. Missing either permission gives
     * WITHOUT_PERMISSIONS regardless of the coefficient.
     */
    private void setPageType() {
        if (isDisplayOverlayPermissionState() && isBatteryOptimizationPermissionState()) {
            int showAzanReportRatio = getRepository().preferenceStore.getShowAzanReportDurationCoefficient();
            if (showAzanReportRatio == 3) {
                pageType = WITH_PERMISSIONS_AFTER_21_DAY;
            } else {
                pageType = WITH_PERMISSIONS_BEFORE_21_DAY;
            }
        } else {
            pageType = WITHOUT_PERMISSIONS;
        }
        setPageDataByType();
    }

    private void showAzanReportPageAfter21DaysPreferences(boolean showAnnouncementDialog) {
        // The flag is passed to a_2.e with the shared preferences under the key
        // "showAzanReportPageAfter21Days".
        androidx.recyclerview.widget.a_2.e(getRepository().preferenceStore.sharedPreferences,
                "showAzanReportPageAfter21Days", showAnnouncementDialog);
    }

    /**
     * handBack becomes the isNextStepAllow value that the view observes.
     */
    private void updatePageStatus(boolean hasDisplayOverAppsPermission,
                                  boolean hasBatteryOptimizationPermission, boolean handBack) {
        setHasDisplayOverAppsPermission(hasDisplayOverAppsPermission);
        setBatteryOptimization(hasBatteryOptimizationPermission);
        setIsNextStepAllow(handBack);
    }
}
