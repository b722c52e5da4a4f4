/*
 * Drives a warning page that checks five device permissions (overlay, battery optimization, exact
 * alarms, full-screen alerts, background auto start), publishes each result through LiveData, and
 * decides whether the user may go to the next step. The page is set up through manageBundle: with
 * a Uri it first refreshes the scheduler and waits for its callback to supply report counts,
 * otherwise it builds the page at once from stored preference counts. Both paths end in init,
 * which picks the page type, loads the guide config and re-checks permissions. The view then
 * reports clicks, resumes and skip-dialog answers, which update the same LiveData fields. A
 * subscription to the shared event channel re-runs the resume logic and is disposed in onCleared.
 */
package com.prilavel.powersaving.ui.warning

import preference.PreferenceUtil

import unnamed.Analytics2
import app.adhan.PowerSavingWarningLogListener
import unnamed.OverlayPermissionHelper

import com.prilavel.badesaba.R

import app.adhan.SelviMexCount
import app.adhan.AdhanScheduler
import repository.AdhanPowerSavingRepository
import android.app.AlarmManager
import android.app.Application
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.alarm.permission.AlarmPermissionManager
import battery.BatteryOptimizationChecker
import powersaving.data.PowerSavingConfigRepository
import unnamed.PermissionConfigPresenter
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import com.prilavel.powersaving.data.model.remote.AzanReportSummeryModel
import com.prilavel.powersaving.data.model.remote.PowerSavingConfigModel
import io.reactivex.disposables.Disposable
import app.multi.EventChannel
import clicklistener.FullScreenAlertPermissionUtil
import app.powersaving4.PowerSavingGuideProvider
import app.powersaving2.ProblemReportUrlBuilder
import app.powersaving.HelpLinkLoader
import kotlinx.coroutines.launch
import app.data.TaggedValue
import powersaving.permission.PermissionManager
import sevendays.report.SevenDaysReportPageStatus
import app.reminder.PermissionStatus
import app.location3.AppSettings

class AdhanPowerSavingWarningLogViewModel(
    val applicationContext: Application,
    private val repository: AdhanPowerSavingRepository,
    val getAdhanHelpWebViewLinkUseCase: ProblemReportUrlBuilder,
    private val powerSavingPermissionsGuidInfo: PowerSavingGuideProvider,
    private val permissionLogHelper: PermissionManager,
    private val getPreference: AppSettings,
    private val cyvaTorReportInSpecificDuration: AdhanScheduler,
    private val fullScreenAlertPermissionUtil: FullScreenAlertPermissionUtil
) : BaseViewModel(applicationContext) {

    /**
     * Guide and button config from PowerSavingGuideProvider.buildConfig, set by prepareButtonsText
     * during init.
     */
    val powerSavingData = MutableLiveData<PowerSavingConfigModel>()

    /**
     * Each of these five fields holds the latest result of one permission check; updatePageStatus
     * writes all of them together.
     */
    val displayOverAppsPermissionState = MutableLiveData<Boolean>()
    val batteryOptimizationPermissionState = MutableLiveData<Boolean>()
    val fullScreenPermissionState = MutableLiveData<Boolean>()
    val alarmAndRemindersPermissionState = MutableLiveData<Boolean>()
    private val hasBackgroundAutoStartPermission = MutableLiveData<Boolean>()

    /**
     * These fields only ever receive true in this class, and only from the click handlers when the
     * permission is still missing. Nothing here resets them to false, so a new observer receives
     * the last true again.
     */
    val showDisplayOverAppPermissionBottomSheet = MutableLiveData<Boolean>()
    val showBatteryOptimizationPermissionBottomSheet = MutableLiveData<Boolean>()
    val showFullScreenPermissionBottomSheet = MutableLiveData<Boolean>()
    val showAlarmAndReminderPermissionBottomSheet = MutableLiveData<Boolean>()
    private val showBackgroundAutoStartBottomSheet = MutableLiveData<Boolean>()

    /**
     * True when the user may go on: either all five permissions are granted or the skip dialog was
     * confirmed.
     */
    val isNextStepAllow = MutableLiveData<Boolean>()
    val skipDialogText = MutableLiveData<Int>()

    val helpGuideWebView = MutableLiveData<String>()
    val pageTypeLiveData = MutableLiveData<SevenDaysReportPageStatus>()
    val azanReportSummery = MutableLiveData<AzanReportSummeryModel>()

    /**
     * Set only by confirmSkipDialog and cleared by cancelSkipDialog or by unchecking the box;
     * ticking the box alone does not set it.
     */
    private var checkboxState = false
    /**
     * Filled by the scheduler callback in handleSelviMexCountUpdate; while null, init reads the
     * counts from preferences instead.
     */
    private var azanReportSummeryModel: AzanReportSummeryModel? = null

    /**
     * May be null if the service is missing, in which case the exact-alarm check reports false.
     */
    private var alarmManager = ContextCompat.getSystemService(applicationContext, AlarmManager::class.java)

    /**
     * Assigned only by setPageType, so onResumeView and clickOnSkipCheckbox must not run before
     * init has run once.
     */
    lateinit var screenState: PermissionStatus

    private var ignoringBatteryOptimizationsDisposable: Disposable? = null

    /**
     * The subscription starts at construction, so channel events can arrive before init has
     * assigned screenState.
     */
    init {
        observeIgnoringBatteryOptimizationsPermissionIntentFailed()
    }

    fun getBackgroundAutoStartBottomSheet(): MutableLiveData<Boolean> = showBackgroundAutoStartBottomSheet

    fun getBackgroundAutoStartPermissionState(): MutableLiveData<Boolean> = hasBackgroundAutoStartPermission

    /**
     * Order matters: setPageType must assign screenState first, because the permission update and
     * the later LiveData values read it.
     */
    private fun init() {
        setPageType()
        prepareButtonsText()
        updatePageInfoByPermissionsState()
        azanReportSummeryModel.let {
            if (it != null) {
                setAzanReportSummery(it)
            } else {
                // Fallback when no callback model exists: each count defaults to 0 and the date to
                // 0L if its preference key was never written.
                repository.let {
                    val preferences = it.appSettings.prefs
                    val model = AzanReportSummeryModel(
                        preferences.getInt("lastReportAzanDelay", 0),
                        preferences.getInt("lastReportAzanNotPlay", 0),
                        preferences.getInt("lastReportAzanRegistered", 0),
                        preferences.getInt("lastReportAzanPlayed", 0),
                        preferences.getLong("last_send_log_date", 0L),
                        it.appSettings.azanReportDurationCoefficient
                    )
                    setAzanReportSummery(model)
                }
            }
        }
    }

    override fun onResumeView() {
        // On the permissionless page, returning from settings re-runs all the checks; every other
        // page state just re-enables the next step.
        when (screenState) {
            PermissionStatus.WITHOUT_PERMISSIONS -> updatePageInfoByPermissionsState()
            else -> setIsNextStepAllow(true)
        }
    }

    private fun handlePermissionsLog() {
        permissionLogHelper.syncPermissions()
    }

    private fun updatePageInfoByPermissionsState() {
        // Syncs the permission log before the checks are read.
        handlePermissionsLog()
        val isDisplayOverAppPermission = isDisplayOverlayPermissionGranted()
        val isBatteryOptimizationPermission = isBatteryOptimizationPermissionGranted()
        val isAlarmAndReminderPermission = isAlarmAndReminderPermissionGranted()
        val isFullScreenPermission = isFullScreenPermissionGranted()
        val hasBackgroundAutoStartPermission = isBackgroundAutoStartPermissionState()

        val isAllPermissionAllow =
            isDisplayOverAppPermission &&
                isBatteryOptimizationPermission &&
                isAlarmAndReminderPermission &&
                isFullScreenPermission &&
                hasBackgroundAutoStartPermission

        // Example: with the overlay permission missing, isAllPermissionAllow is false, so the next
        // step depends only on checkboxState having been set by confirmSkipDialog.
        val isNextStepAllow = checkboxState || isAllPermissionAllow

        updatePageStatus(
            isDisplayOverAppPermission,
            isBatteryOptimizationPermission,
            isAlarmAndReminderPermission,
            isFullScreenPermission,
            hasBackgroundAutoStartPermission,
            isNextStepAllow
        )

        // When everything is granted, the page status is replaced with an empty message and a
        // hidden checkbox. It keeps the current screenState, which this method does not recompute.
        if (isAllPermissionAllow) {
            val msg = applicationContext.getString(R.string.problem_report_message)
            setScreenStateLiveData(
                SevenDaysReportPageStatus(screenState, "", checkBoxVisibility = View.GONE, problemMessage = msg)
            )
        }
    }

    private fun isDisplayOverlayPermissionGranted(): Boolean =
        OverlayPermissionHelper.checkOverlayPermission(applicationContext)

    private fun isBatteryOptimizationPermissionGranted(): Boolean =
        BatteryOptimizationChecker.isIgnoringBatteryOptimizations(applicationContext)

    /**
     * Below Android S exact alarms need no grant, so the check is true; from S on it asks
     * AlarmManager.canScheduleExactAlarms.
     */
    private fun isAlarmAndReminderPermissionGranted(): Boolean {
        return alarmManager?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                it.canScheduleExactAlarms()
            } else {
                true
            }
        } ?: false
    }

    /**
     * Builds a new AlarmPermissionManager on each call instead of keeping one.
     */
    private fun isBackgroundAutoStartPermissionState(): Boolean {
        val manager = AlarmPermissionManager(applicationContext)
        return manager.isAutoStartEnabled()
    }

    private fun isFullScreenPermissionGranted(): Boolean = fullScreenAlertPermissionUtil.isPermissionGranted()

    /**
     * Pushes all six values in a fixed order, so observers see the permission states before the
     * next-step flag changes.
     */
    private fun updatePageStatus(
        displayOverApps: Boolean,
        batteryOptimization: Boolean,
        alarmAndReminders: Boolean,
        fullScreenAlert: Boolean,
        backgroundAutoStart: Boolean,
        nextStepAllow: Boolean
    ) {
        updateDisplayOverAppsPermissionState(displayOverApps)
        updateBatteryOptimizationState(batteryOptimization)
        updateAlarmAndRemindersPermissionState(alarmAndReminders)
        updateFullScreenAlertPermissionState(fullScreenAlert)
        setBackgroundAutoStart(backgroundAutoStart)
        setIsNextStepAllow(nextStepAllow)
    }

    /**
     * Runs HelpLinkLoader in viewModelScope, so the work is cancelled when the ViewModel is
     * cleared.
     */
    fun loadAdhanHelpWebView() {
        viewModelScope.launch {
            HelpLinkLoader(this@AdhanPowerSavingWarningLogViewModel)(this)
        }
    }

    /**
     * Logs the ignore-permission click only when the flag is true; otherwise it does nothing.
     */
    fun sentFirebaseLog(fromGuideAlamPage: Boolean) {
        if (fromGuideAlamPage) {
            Analytics2.logClickEvent(
                FIREBASE_EVENT_PAGE_NAME,
                FIREBASE_IGNORE_PERMISSION_EVENT_NAME,
                null
            )
        }
    }

    /**
     * Each button handler re-checks its permission live and opens its bottom sheet only when it is
     * still missing, so taps on granted items are ignored.
     */
    fun onDisplayOverAppPermissionButtonClicked() {
        if (!isDisplayOverlayPermissionGranted()) {
            showDisplayOverAppPermissionBottomSheet(true)
        }
    }

    fun onBatteryOptimizationPermissionButtonClicked() {
        if (!isBatteryOptimizationPermissionGranted()) {
            showBatteryOptimizationPermissionBottomSheet(true)
        }
    }

    fun onAlarmAndReminderPermissionButtonClicked() {
        if (!isAlarmAndReminderPermissionGranted()) {
            showAlarmAndReminderPermissionBottomSheet(true)
        }
    }

    fun onFullScreenPermissionButtonClicked() {
        if (!isFullScreenPermissionGranted()) {
            showFullScreenPermissionBottomSheet(true)
        }
    }

    fun onBackgroundAutoStartPermissionClicked() {
        if (!isBackgroundAutoStartPermissionState()) {
            showBackgroundAutoStartBottomSheet(true)
        }
    }

    /**
     * The parameter shadows the field, so the field is written only through this.checkboxState.
     */
    fun clickOnSkipCheckbox(checkboxState: Boolean) {
        when (screenState) {
            PermissionStatus.WITHOUT_PERMISSIONS -> {
                // Ticking the box does not allow the next step; it only asks the view to show the
                // confirmation dialog, whose answer arrives through confirmSkipDialog or
                // cancelSkipDialog.
                if (checkboxState) {
                    setSkipDialogText(R.string.adhan_warning_alert_dialog_header)
                } else {
                    this.checkboxState = false
                    setIsNextStepAllow(false)
                }
            }

            // After the 21-day state the next step is always allowed, and the inverse of the box
            // is stored: ticking writes false under showAzanReportPageAfter21Days. On the
            // before-21-day page the checkbox does nothing.
            PermissionStatus.WITH_PERMISSIONS_AFTER_21_DAY -> {
                setIsNextStepAllow(true)
                repository.let {
                    PreferenceUtil.putBoolean(it.appSettings.prefs, "showAzanReportPageAfter21Days", !checkboxState)
                }
            }

            else -> {}
        }
    }

    fun cancelSkipDialog() {
        checkboxState = false
        setIsNextStepAllow(false)
    }

    fun confirmSkipDialog() {
        setIsNextStepAllow(true)
        checkboxState = true
    }

    /**
     * Only whether the Uri is null is used, not its contents. With a Uri, init is deferred until
     * the scheduler listener fires, and the listener then rebuilds the page from the reported
     * counts.
     */
    fun manageBundle(bundle: Uri?) {
        if (bundle != null) {
            cyvaTorReportInSpecificDuration.let {
                it.refresh(7)
                it.eventState = PowerSavingWarningLogListener { list, selviMexCountModel ->
                    handleSelviMexCountUpdate(this@AdhanPowerSavingWarningLogViewModel, list, selviMexCountModel)
                }
            }
        } else init()
    }

    /**
     * Builds a new presenter and repository on each call and requests the WARNING screen config;
     * this method does not observe the result.
     */
    fun callPowerSavingWebService() {
        PermissionConfigPresenter(PowerSavingConfigRepository(applicationContext), applicationContext)
            .requestPermissionConfig(PermissionConfigPresenter.PermissionScreen.WARNING)
    }

    /**
     * The page type looks at four permissions; background auto start does not count here, though
     * it does count for the next step. Example: all four granted and a coefficient of 3 gives
     * WITH_PERMISSIONS_AFTER_21_DAY, while a coefficient of 1 or 2 gives
     * WITH_PERMISSIONS_BEFORE_21_DAY.
     */
    private fun setPageType() {
        screenState = if (isDisplayOverlayPermissionGranted() &&
            isBatteryOptimizationPermissionGranted() &&
            isAlarmAndReminderPermissionGranted() &&
            isFullScreenPermissionGranted()
        ) {
            if (repository.appSettings.azanReportDurationCoefficient == 3) {
                PermissionStatus.WITH_PERMISSIONS_AFTER_21_DAY
            } else {
                PermissionStatus.WITH_PERMISSIONS_BEFORE_21_DAY
            }
        } else {
            PermissionStatus.WITHOUT_PERMISSIONS
        }
        setPageDataByType()
    }

    /**
     * Only the two states that show a message also show the checkbox; the before-21-day state
     * hides it and has an empty message.
     */
    private fun setPageDataByType() {
        val data = when (screenState) {
            PermissionStatus.WITHOUT_PERMISSIONS -> {
                SevenDaysReportPageStatus(
                    screenState,
                    applicationContext.getString(R.string.page_message_one),
                    checkBoxVisibility = View.VISIBLE,
                    applicationContext.getString(R.string.problem_report_message)
                )
            }

            PermissionStatus.WITH_PERMISSIONS_AFTER_21_DAY -> {
                SevenDaysReportPageStatus(
                    screenState,
                    applicationContext.getString(R.string.page_message_two),
                    checkBoxVisibility = View.VISIBLE,
                    applicationContext.getString(R.string.problem_report_message)
                )
            }

            else -> {
                SevenDaysReportPageStatus(
                    screenState,
                    "",
                    checkBoxVisibility = View.GONE,
                    problemMessage = applicationContext.getString(R.string.problem_report_message)
                )
            }
        }
        setScreenStateLiveData(data)
    }

    /**
     * These setters use LiveData.setValue, which must be called on the main thread.
     */
    private fun setSkipDialogText(text: Int) {
        skipDialogText.value = text
    }

    private fun setIsNextStepAllow(isAllow: Boolean) {
        isNextStepAllow.value = isAllow
    }

    private fun setPowerSavingData(powerSavingData: PowerSavingConfigModel) {
        this.powerSavingData.value = powerSavingData
    }

    private fun prepareButtonsText() = setPowerSavingData(powerSavingPermissionsGuidInfo.buildConfig())

    private fun setScreenStateLiveData(data: SevenDaysReportPageStatus) {
        pageTypeLiveData.value = data
    }

    /**
     * This update is public while the other state setters are private, so the view can also set
     * the overlay state directly.
     */
    fun updateDisplayOverAppsPermissionState(isGranted: Boolean) {
        displayOverAppsPermissionState.value = isGranted
    }

    private fun updateBatteryOptimizationState(isGranted: Boolean) {
        batteryOptimizationPermissionState.value = isGranted
    }

    private fun updateAlarmAndRemindersPermissionState(isGranted: Boolean) {
        alarmAndRemindersPermissionState.value = isGranted
    }

    private fun updateFullScreenAlertPermissionState(isGranted: Boolean) {
        fullScreenPermissionState.value = isGranted
    }

    private fun setBackgroundAutoStart(isGranted: Boolean) {
        hasBackgroundAutoStartPermission.value = isGranted
    }

    private fun showDisplayOverAppPermissionBottomSheet(show: Boolean) {
        showDisplayOverAppPermissionBottomSheet.value = show
    }

    private fun showBatteryOptimizationPermissionBottomSheet(show: Boolean) {
        showBatteryOptimizationPermissionBottomSheet.value = show
    }

    private fun showAlarmAndReminderPermissionBottomSheet(show: Boolean) {
        showAlarmAndReminderPermissionBottomSheet.value = show
    }

    private fun showFullScreenPermissionBottomSheet(show: Boolean) {
        showFullScreenPermissionBottomSheet.value = show
    }

    private fun showBackgroundAutoStartBottomSheet(show: Boolean) {
        showBackgroundAutoStartBottomSheet.value = show
    }

    private fun setAzanReportSummery(model: AzanReportSummeryModel) {
        azanReportSummery.value = model
    }

    /**
     * Raises the stored coefficient by one, capped at 3, and only when overlay and battery
     * optimization are both granted. Example: a stored 2 writes 3 through the prefix increment,
     * and a stored 3 writes nothing. It reads through getPreference, while setPageType reads
     * repository.appSettings.
     */
    fun showAzanReportRatioIncrement() {
        var ratio = getPreference.azanReportDurationCoefficient
        if (OverlayPermissionHelper.checkOverlayPermission(applicationContext) &&
            BatteryOptimizationChecker.isIgnoringBatteryOptimizations(applicationContext)
        ) {
            if (ratio < 3) {
                getPreference.let {
                    PreferenceUtil.putInt(it.prefs, "showAzanReportDurationCoefficient", ++ratio)
                }
            }
        }
    }

    /**
     * The disposable is kept so onCleared can end the subscription; without that the channel would
     * keep a reference to this ViewModel.
     */
    private fun observeIgnoringBatteryOptimizationsPermissionIntentFailed() {
        ignoringBatteryOptimizationsDisposable =
            EventChannel.getDefault().subscribe { handleGeneralObserverEvent(this, it) }
    }

    override fun onCleared() {
        super.onCleared()
        ignoringBatteryOptimizationsDisposable?.dispose()
    }

    companion object {
        private const val FIREBASE_EVENT_PAGE_NAME = "powerSaving"
        private const val FIREBASE_IGNORE_PERMISSION_EVENT_NAME = "ignorePermission"

        /**
         * Static helpers take the ViewModel explicitly; this one acts only when both the label is
         * "update" and the key matches, and reuses the resume logic.
         */
        private fun handleGeneralObserverEvent(
            viewModel: AdhanPowerSavingWarningLogViewModel,
            generalObserverModel: TaggedValue
        ) {
            if (generalObserverModel.label == "update" &&
                generalObserverModel.key == "IgnoringBatteryOptimizationsPermissionIntentFailed"
            ) {
                viewModel.onResumeView()
            }
        }

        /**
         * Maps the scheduler counts into the summary with a 0L date and a coefficient of 1, stores
         * it so init publishes it instead of the preference values, then runs init. The list
         * argument is not used.
         */
        private fun handleSelviMexCountUpdate(
            viewModel: AdhanPowerSavingWarningLogViewModel,
            list: List<*>,
            selviMexCountModel: SelviMexCount
        ) {
            val model = AzanReportSummeryModel(
                selviMexCountModel.late,
                selviMexCountModel.missed,
                selviMexCountModel.played,
                selviMexCountModel.early,
                0L,
                1
            )
            viewModel.azanReportSummeryModel = model
            viewModel.init()
        }
    }
}
