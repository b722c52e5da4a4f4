/*
 * Builds the state of an adhan playback report screen and publishes it through LiveData fields.
 * Construction loads the latest stored log for each of five permissions, works out a report length
 * of one to seven days from the adhan setting log table, asks the AdhanScheduler to refresh over
 * that many days, and registers a listener that receives the logged items and their counts. Each
 * callback stores those values, classifies them into one SelviMexStatus and then sets the title
 * and message fields for that status. onResumeView, also triggered by an EventChannel event,
 * re-syncs permissions and publishes a fresh PermissionStates snapshot, while the public methods
 * handle support log upload, analytics, help link loading and permission request prompts.
 */
package com.prilavel.powersaving.ui.logsreport

import app.adhan.PowerSavingWarningLogListener
import unnamed.Analytics2
import unnamed.OverlayPermissionHelper

import com.prilavel.badesaba.R

import battery.BatteryOptimizationChecker
import android.app.AlarmManager
import android.app.Application
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.adhan.SelviMexCount
import app.adhan.AdhanScheduler
import app.alarm.permission.AlarmPermissionManager
import app.lantania.AppDatabaseHelper
import app.calendar2.CalendarUtils
import unnamed.PermissionsLogDb
import app.data.TaggedValue
import app.date.Epoch
import app.location3.AppSettings
import app.multi.EventChannel
import app.permission.PermissionStates
import app.powersaving2.ProblemReportUrlBuilder
import cyvator.AdhanHelpLinkLoader
import app.powersaving3.PowerSavingLogSender
import app.powersaving3.SupportLogSender
import app.powersaving4.PowerSavingGuideProvider
import app.reminder.SelviMexStatus
import app.reminder.LogType
import app.reminder.PermissionType
import app.reminder.SetState
import app.reminder.ToggleState
import clicklistener.FullScreenAlertPermissionUtil
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import com.prilavel.powersaving.data.model.remote.PermissionsLogModel
import com.prilavel.powersaving.data.model.remote.PowerSavingConfigModel
import java.util.Calendar
import kotlinx.coroutines.launch
import powersaving.permission.PermissionManager
import io.reactivex.disposables.Disposable
import sevendays.report.SelviMexItem
import sevendays.report.SelviMexState
import sevendays.report.SelviMexType
import repository.AdhanPowerSavingRepository

/**
 * Construction does real work: the init block reads the permission log store, queries the setting
 * log table and installs the report listener, so every dependency must be usable when the instance
 * is created.
 */
class CyvaTorReportViewModel(
    val applicationContext: Application,
    private val cyvaTorReportOverPeriodOfTime: AdhanScheduler,
    private val powerSavingPermissionsGuidInfo: PowerSavingGuideProvider,
    private val powerSavingRepository: AdhanPowerSavingRepository,
    private val dateTimeUtil: CalendarUtils,
    private val preference: AppSettings,
    private val supportLogsSender: SupportLogSender,
    val getAdhanHelpWebViewLinkUseCase: ProblemReportUrlBuilder,
    private val permissionLogHelper: PermissionManager,
    private val powerSavingLogsSender: PowerSavingLogSender,
    private val fullScreenAlertPermissionUtil: FullScreenAlertPermissionUtil
) : BaseViewModel(applicationContext) {

    /**
     * Holds a string resource id, and is set only for the two statuses that have no counts to
     * show: WAIT_TO_HAVE_AT_LEAST_ONE_LOG and ALL_ADHAN_ARE_DISABLE.
     */
    val inAppMessaging = MutableLiveData<Int>()
    private var alarmManager: AlarmManager? = null
    val displayOverAppsAndBatteryOptimizationPermissionsText =
        MutableLiveData<PowerSavingConfigModel>()
    val chartReportTitle = MutableLiveData<String>()
    val selviMexStatusCount = MutableLiveData<SelviMexCount>()
    /**
     * String resource id set for ADHAN_PLAYED_IN_TIME and
     * PERMISSIONS_SET_IN_DURATION_AND_PROBLEM_FIXED, each with its own message.
     */
    val showAllRight = MutableLiveData<Int>()
    val shouldShowWebViewSuggestionWaysToFixRalteLor = MutableLiveData<Boolean>()
    val showPermissionsButton = MutableLiveData<Boolean>()
    val linkOfWebViewSuggestionWaysToFixRalteLor = MutableLiveData<String>()
    /**
     * Stays null until onResumeView first runs, so observers must handle the null before any
     * snapshot exists.
     */
    val permissionsState = MutableLiveData<PermissionStates?>(null)
    val showBatteryOptimizationPermissionRequest = MutableLiveData<Boolean>()
    val showAlarmAndReminderPermissionRequest = MutableLiveData<Boolean>()
    val showDisplayOverAppsPermissionRequest = MutableLiveData<Boolean>()
    val showFullScreenPermissionRequest = MutableLiveData<Boolean>()
    val showBackgroundAutoStart = MutableLiveData<Boolean>()
    val sendLogForSupportState = MutableLiveData<Boolean>()
    val shareLogWithSupportIsSuccessful = MutableLiveData<Boolean>()
    val showLoadingDialog = MutableLiveData<Boolean>()
    val showNoInternetError = MutableLiveData<Boolean>()

    /**
     * Subscription handle from observeIgnoringBatteryOptimizationsPermissionIntentFailed, disposed
     * in onCleared so the channel stops calling into a cleared ViewModel.
     */
    private var ignoringBatteryOptimizationsDisposable: Disposable? = null
    /**
     * Assigned by prepareCurrentScreenState inside the report callback; updateUiConfig reads it
     * right after, and reading it before the first callback throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentScreenState: SelviMexStatus
    private var selviMexCountModel: SelviMexCount? = null
    private lateinit var logs: List<SelviMexItem>

    private var disposable: Disposable? = null

    /**
     * Written by processCyvaTorToFindSomeResults and read by prepareCurrentScreenState to choose
     * the screen status.
     */
    private var hasLogAfterGivingPermissionsPlayedInTime = false
    private var hasFaultLogAfterGivingsPermissions = false
    private var hasAtLeastOneLogInDuration = false



    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the fields above
     * are already set here. The lateinit fields below have no initializer, so init() may assign
     * them. A field with an initializer declared below this block would be set after init() and
     * overwrite what it wrote.
     */
    init {
        init()
        observeIgnoringBatteryOptimizationsPermissionIntentFailed()
    }

    /**
     * Latest stored log row per permission type, loaded once in init(); the window check and
     * getPermissionsGivingDate read their getState and getDate.
     */
    private lateinit var lastStatusOfDisplayOverAppsPermission: PermissionsLogModel
    private lateinit var lastStatusOfBatteryOptimizationPermission: PermissionsLogModel
    private lateinit var lastStatusOfFullScreenPermission: PermissionsLogModel
    private lateinit var lastStatusOfScheduleExactAlarmPermission: PermissionsLogModel
    private lateinit var lastStatusOfBackroundAutoStartPermission: PermissionsLogModel

    /**
     * Returns the latest of four permission dates, with background auto start left out, or 0 when
     * the window check fails. Example: battery 100, overlay 250, full screen 180, exact alarm 90
     * gives 250.
     */
    private fun getPermissionsGivingDate(): Long {
        var latest = 0L
        if (checkIsPermissionsEnabledInDuration()) {
            latest = lastStatusOfBatteryOptimizationPermission.getDate()
            val dates = longArrayOf(
                lastStatusOfDisplayOverAppsPermission.getDate(),
                lastStatusOfFullScreenPermission.getDate(),
                lastStatusOfScheduleExactAlarmPermission.getDate(),
            )
            for (date in dates) {
                if (date > latest) {
                    latest = date
                }
            }
            return latest
        }
        return latest
    }

    /**
     * Strictly later only: a log whose time equals the giving date does not count. When the giving
     * date is 0, any positive log time counts as after.
     */
    private fun isLogTimeAfterGivingPermissions(selviMexTime: Long): Boolean =
        selviMexTime > getPermissionsGivingDate()

    private fun observeIgnoringBatteryOptimizationsPermissionIntentFailed() {
        // Reacts only to an event whose label is "update" and whose key names the failed battery
        // optimization intent, and reruns onResumeView so the permission snapshot is refreshed.
        ignoringBatteryOptimizationsDisposable = EventChannel.getDefault().subscribe { generalObserverModel: TaggedValue ->
            if ("update" == generalObserverModel.label) {
                if ("IgnoringBatteryOptimizationsPermissionIntentFailed" == generalObserverModel.key) {
                    onResumeView()
                }
            }
        }
    }

    private fun init() {
        val context = applicationContext
        // getSystemService can return null; isAlarmAndReminderPermissionGranted then reports the
        // exact alarm permission as not granted.
        alarmManager = ContextCompat.getSystemService(context, AlarmManager::class.java)
        // All five logs must be assigned before processCyvaTor runs.
        // checkIsPermissionsEnabledInDuration reads every one of them and would throw
        // UninitializedPropertyAccessException on any that is still unset.
        lastStatusOfDisplayOverAppsPermission = PermissionsLogDb.getLatestForPermission(
            PermissionType.ACTION_MANAGE_OVERLAY_PERMISSION.id
        )
        lastStatusOfBatteryOptimizationPermission = PermissionsLogDb.getLatestForPermission(
            PermissionType.IGNORE_BATTERY_OPTIMIZATION.id
        )
        lastStatusOfFullScreenPermission = PermissionsLogDb.getLatestForPermission(
            PermissionType.FULL_SCREEN_PERMISSION.id
        )
        lastStatusOfScheduleExactAlarmPermission = PermissionsLogDb.getLatestForPermission(
            PermissionType.SCHEDULE_EXACT_ALARM_PERMISSION.id
        )
        lastStatusOfBackroundAutoStartPermission = PermissionsLogDb.getLatestForPermission(
            PermissionType.BACKGROUND_AUTO_START.id
        )
        // Published before the report is requested, since the guide config does not depend on any
        // logs.
        prepareDisplayOverAppsAndBatteryOptimizationButtonsText()
        processCyvaTor()
    }

    /**
     * Returns true only when all five latest logs are in the SET state and at least one of their
     * dates d satisfies startOf24Hours + 1 <= d < now. Example with bound B: battery at B fails
     * (needs B + 1), overlay at now + 5 fails (not before now), full screen at B + 10 passes, so
     * the result is true if all five are SET. If any permission is not SET, the dates are never
     * checked.
     */
    private fun checkIsPermissionsEnabledInDuration(): Boolean {
        val dateTimeInMillis = Calendar.getInstance().time.time
        val now = Epoch(dateTimeInMillis)
        val startOf24Hours = CalendarUtils.addDays(7, now.millis)

        val isAllPermissionsSet =
            lastStatusOfDisplayOverAppsPermission.getState() == SetState.SET.status && lastStatusOfBatteryOptimizationPermission.getState() == SetState.SET.status && lastStatusOfFullScreenPermission.getState() == SetState.SET.status && lastStatusOfScheduleExactAlarmPermission.getState() == SetState.SET.status && lastStatusOfBackroundAutoStartPermission.getState() == SetState.SET.status

        // true when at least one permission was given inside the duration
        return isAllPermissionsSet && !((startOf24Hours + 1 > lastStatusOfBatteryOptimizationPermission.getDate() || lastStatusOfBatteryOptimizationPermission.getDate() >= dateTimeInMillis) && (startOf24Hours + 1 > lastStatusOfDisplayOverAppsPermission.getDate() || lastStatusOfDisplayOverAppsPermission.getDate() >= dateTimeInMillis) && (startOf24Hours + 1 > lastStatusOfFullScreenPermission.getDate() || lastStatusOfFullScreenPermission.getDate() >= dateTimeInMillis) && (startOf24Hours + 1 > lastStatusOfScheduleExactAlarmPermission.getDate() || lastStatusOfScheduleExactAlarmPermission.getDate() >= dateTimeInMillis) && (startOf24Hours + 1 > lastStatusOfBackroundAutoStartPermission.getDate() || lastStatusOfBackroundAutoStartPermission.getDate() >= dateTimeInMillis))
    }

    private fun prepareDisplayOverAppsAndBatteryOptimizationButtonsText() {
        displayOverAppsAndBatteryOptimizationPermissionsText.value =
            powerSavingPermissionsGuidInfo.buildConfig()
    }

    /**
     * durationDays is computed once and captured by the listener, so the chart title always
     * matches the day count passed to refresh.
     */
    private fun processCyvaTor() {
        val durationDays = getDurationDays()

        cyvaTorReportOverPeriodOfTime.refresh(durationDays)
        // logs and selviMexCountModel must be stored before prepareCurrentScreenState.
        // isAllAdhanPlayedProperly reads the field, not the callback argument. logs is assigned
        // only here, and callSenLogForSupport reads it.
        cyvaTorReportOverPeriodOfTime.eventState = PowerSavingWarningLogListener { selviMexList, selviMexCountModel ->
            this.logs = selviMexList
            this.selviMexCountModel = selviMexCountModel

            // Must come before updateUiConfig, which switches on the currentScreenState set here.
            prepareCurrentScreenState(selviMexList)
            updateUiConfig(selviMexCountModel, durationDays)
        }
    }


    private fun updateUiConfig(
        selviMexCountModel: SelviMexCount,
        durationDays: Int
    ) {

        // Example: durationDays 1 uses the one-day label; durationDays 3 uses the seven-days label
        // formatted with 3.
        if (durationDays == 1) {
            chartReportTitle.value = applicationContext.getString(R.string.adhan_logs_report_chart_report_title_label_one_day)
        } else {
            chartReportTitle.value = applicationContext.getString(
                R.string.adhan_logs_report_chart_report_title_label_seven_days,
                durationDays
            )
        }

        // Fields not set by a branch keep their earlier values. For example, showPermissionsButton
        // is set true only for WITHOUT_PERMISSIONS and false only for
        // PERMISSIONS_SET_AND_PROBLEM_STILL_EXIST, and the other statuses leave it untouched.
        when (currentScreenState) {
            SelviMexStatus.WAIT_TO_HAVE_AT_LEAST_ONE_LOG -> {
                inAppMessaging.setValue(R.string.adhan_logs_messages_when_without_any_adhan_play_label)
            }

            SelviMexStatus.ALL_ADHAN_ARE_DISABLE -> {
                inAppMessaging.setValue(R.string.adhan_logs_messages_when_all_adhan_are_disable_label)
            }

            SelviMexStatus.ADHAN_PLAYED_IN_TIME -> {
                selviMexStatusCount.setValue(selviMexCountModel)
                showAllRight.setValue(R.string.adhan_logs_messages_when_all_scaduled_azans_displayed_correctly_label)
            }

            SelviMexStatus.WAIT_AT_LEAST_ONE_DAY_AFTER_GIVING_PERMISSIONS -> {
                selviMexStatusCount.setValue(selviMexCountModel)
                shouldShowWebViewSuggestionWaysToFixRalteLor.setValue(false)
            }

            SelviMexStatus.PERMISSIONS_SET_IN_DURATION_AND_PROBLEM_FIXED -> {
                selviMexStatusCount.setValue(selviMexCountModel)
                showAllRight.setValue(R.string.adhan_logs_messages_when_all_are_right_label)
                shouldShowWebViewSuggestionWaysToFixRalteLor.setValue(false)
            }

            SelviMexStatus.WITHOUT_PERMISSIONS -> {
                selviMexStatusCount.setValue(selviMexCountModel)
                showPermissionsButton.setValue(true)
            }

            SelviMexStatus.PERMISSIONS_SET_AND_PROBLEM_STILL_EXIST -> {
                selviMexStatusCount.setValue(selviMexCountModel)
                showPermissionsButton.setValue(false)
                shouldShowWebViewSuggestionWaysToFixRalteLor.setValue(true)
            }
        }
    }

    /**
     * Counts the days from dayCursor until the day of the first setting log row is reached, capped
     * at seven, and maps zero to one.
     */
    private fun getDurationDays(): Int {
        val adhanSettingLogHelper = powerSavingRepository.alarmManager
        // Reads every row but uses only the first row's date as the start of the report.
        val azanLogs = adhanSettingLogHelper.logRepository.queryCyvaTor("SELECT * FROM AdhanSettingLog")
        if (azanLogs.size == 0) {
            adhanSettingLogHelper.refreshCyvaTor()
        }
        // The refresh runs on its own thread and stamps what it writes now: an empty log counts from today.
        val azanSettingLogDate = if (azanLogs.isEmpty()) System.currentTimeMillis() else azanLogs[0].getDate()
        var durationDays = 0
        // Each loop step compares calendar days in dateTimeUtil.timeZone, so times of day inside
        // the same day do not matter.
        var dayCursor = dateTimeUtil.getMonth(Calendar.getInstance().time.time)

        // walk back day by day, at most seven days, until the first setting log's day is reached
        while (true) {
            val isSameDay = Epoch(azanSettingLogDate).toStructDay(dateTimeUtil.timeZone) ==
                Epoch(dayCursor).toStructDay(dateTimeUtil.timeZone)
            if (isSameDay) {
                break
            }
            dayCursor = CalendarUtils.addDays(1, dayCursor)
            durationDays++
            if (durationDays == 7) {
                break
            }
        }

        // A zero count becomes 1, so refresh always gets at least one day and the one-day title is
        // chosen.
        return if (durationDays == 0) 1 else durationDays
    }

    /**
     * Branch order sets priority. Counts with no missed, no late and at least one early entry win
     * even when permissions are missing. Otherwise an on-time log after the permissions were given
     * wins. Next comes a recent grant with no faulty log, then all five live permission checks
     * passing, and finally WITHOUT_PERMISSIONS.
     */
    private fun prepareCurrentScreenState(selviMexItems: List<SelviMexItem>) {
        processCyvaTorToFindSomeResults(selviMexItems)
        currentScreenState = if (hasAtLeastOneLogInDuration) {
            if (isAllAdhanPlayedProperly()) {
                SelviMexStatus.ADHAN_PLAYED_IN_TIME
            } else if (hasLogAfterGivingPermissionsPlayedInTime) {    // first two cases are for adhan which played properly.
                SelviMexStatus.PERMISSIONS_SET_IN_DURATION_AND_PROBLEM_FIXED
            } else if (checkIsPermissionsEnabledInDuration() && !hasFaultLogAfterGivingsPermissions) {
                SelviMexStatus.WAIT_AT_LEAST_ONE_DAY_AFTER_GIVING_PERMISSIONS
            } // this two cases are or behalf of giving all permissions
            else if (isDisplayOverlayPermissionGranted() && isBatteryOptimizationPermissionGranted() &&
                isAlarmAndReminderPermissionGranted() && isFullScreenPermissionGranted() &&
                isBackgroundAutoStartPermissionState()
            ) {
                SelviMexStatus.PERMISSIONS_SET_AND_PROBLEM_STILL_EXIST
            } else {  // and these are default cases
                SelviMexStatus.WITHOUT_PERMISSIONS
            }
        } else if (isAnyAzanBeingActiveInLastDay()) {
            SelviMexStatus.WAIT_TO_HAVE_AT_LEAST_ONE_LOG
        } else if (isAnyActiveAzanForToday()) {
            SelviMexStatus.WAIT_TO_HAVE_AT_LEAST_ONE_LOG
        } else {
            SelviMexStatus.ALL_ADHAN_ARE_DISABLE
        }
    }

    /**
     * Sets hasAtLeastOneLogInDuration from the first INFO item. When the permission window holds,
     * it also sorts INFO items after the giving date into on-time or faulty.
     */
    private fun processCyvaTorToFindSomeResults(selviMexItems: List<SelviMexItem>) {
        // Evaluated once per scan; getPermissionsGivingDate re-evaluates the same check for each
        // item it is called for.
        val checkIsPermissionsEnabledInDuration = checkIsPermissionsEnabledInDuration()
        for (item in selviMexItems) {
            // Items of any type other than INFO are ignored for every flag.
            if (item.type != SelviMexType.INFO) continue
            hasAtLeastOneLogInDuration = true
            // Outside the permission window only the existence flag matters, so the scan stops at
            // the first INFO item.
            if (!checkIsPermissionsEnabledInDuration) break
            val selviMex = item.selviMex
            val isLogTimeAfterGivingPermissions = isLogTimeAfterGivingPermissions(selviMex.time)
            if (!isLogTimeAfterGivingPermissions) continue
            // List order matters: the first faulty log clears the on-time flag and ends the scan.
            // Example: on-time then late gives fault true and on-time false, while late then
            // on-time gives the same result because the loop stops at the late item.
            val hasProblemInPlayingAdhan = selviMex.state != SelviMexState.ON_TIME
            if (hasProblemInPlayingAdhan) {
                hasFaultLogAfterGivingsPermissions = true
                hasLogAfterGivingPermissionsPlayedInTime = false
                break
            }
            hasLogAfterGivingPermissionsPlayedInTime = true
        }
    }

    /**
     * True when at least one alarm log lies between CalendarUtils.addDays(1, toTime) and toTime,
     * with toTime taken from dateTimeUtil.getMonth of the current time.
     */
    private fun isAnyAzanBeingActiveInLastDay(): Boolean {
        val toTime = dateTimeUtil.getMonth(Calendar.getInstance().time.time)
        val fromTime = CalendarUtils.addDays(1, toTime)
        return powerSavingRepository.alarmManager.logRepository.countAlarmLogs(fromTime, toTime) > 0
    }

    /**
     * Example: missed 0, late 0, early 4 gives true. Missed 0, late 0, early 0 gives false. Any
     * missed or late entry gives false. It is null-safe and false before the first callback.
     */
    fun isAllAdhanPlayedProperly(): Boolean {
        return selviMexCountModel != null && selviMexCountModel!!.missed == 0 && selviMexCountModel!!.late == 0 && selviMexCountModel!!.early > 0
    }

    /**
     * Checks whether any event listed by buildEventIdList has a setting row dated between
     * dateTimeUtil.getMonth(now) and now whose newest row is ON.
     */
    private fun isAnyActiveAzanForToday(): Boolean {
        val nowMillis = Calendar.getInstance().time.time
        val nowEpoch = Epoch(nowMillis)
        val todayFinalTime = nowEpoch.millis

        val toDay = Calendar.getInstance().time.time
        val today = Epoch(toDay)
        val todayTimeOfDate = dateTimeUtil.getMonth(today.millis)

        val eventIdList = powerSavingRepository.alarmManager.logRepository.buildEventIdList()
        // Values are placed straight into the SQL text. In SQLite, a bare column in a query using
        // MAX() takes its value from the row holding the maximum, so state here is the state of
        // each event's newest row in the range.
        val statusQuery =
            "SELECT * FROM AdhanSettingLog where event_id IN $eventIdList AND date > $todayTimeOfDate AND date < $todayFinalTime GROUP BY event_id HAVING MAX(id) AND state = ${ToggleState.STATE_ON.value}"

        val cursor = powerSavingRepository.alarmManager.logRepository.readableDatabase.rawQuery(statusQuery, null)
        cursor.moveToFirst()
        // Any returned row means at least one event is currently switched on.
        val hasActiveAzan = cursor.getCount() > 0
        cursor.close()
        return hasActiveAzan
    }

    private fun isFullScreenPermissionGranted(): Boolean {
        return fullScreenAlertPermissionUtil.isPermissionGranted()
    }

    private fun isAlarmAndReminderPermissionGranted(): Boolean {
        if (alarmManager == null) {
            return false
        }

        // Exact alarm scheduling needs user approval only from Android 12 (S), so older versions
        // report it as granted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            alarmManager!!.canScheduleExactAlarms()
        } else {
            true
        }
    }

    private fun isBatteryOptimizationPermissionGranted(): Boolean {
        return BatteryOptimizationChecker.isIgnoringBatteryOptimizations(applicationContext)
    }

    private fun isDisplayOverlayPermissionGranted(): Boolean {
        return OverlayPermissionHelper.checkOverlayPermission(applicationContext)
    }

    private fun isBackgroundAutoStartPermissionState(): Boolean {
        return AlarmPermissionManager(applicationContext).isAutoStartEnabled()
    }


    /**
     * Disposes both Rx subscriptions; coroutines started in viewModelScope are cancelled by the
     * framework when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()

        disposable?.dispose()
        ignoringBatteryOptimizationsDisposable?.dispose()
    }

    /**
     * A stored value of 0 means no support log was ever sent, so the widget is shown. Otherwise,
     * visibility follows CalendarUtils.isWithinOneDay of the stored time.
     */
    fun checkCanSendLogForSupportToServer() {
        var canShowLogForSupportWidget = true
        val lastSentLogForSupportDate = preference.prefs.getLong(
            "lastSentLogForSupportDate", 0
        )

        if (lastSentLogForSupportDate != 0L) {
            canShowLogForSupportWidget = CalendarUtils.isWithinOneDay(lastSentLogForSupportDate)
        }

        sendLogForSupportState.value = canShowLogForSupportWidget
    }

    /**
     * Must be called only after the first report callback has assigned logs; earlier calls throw
     * UninitializedPropertyAccessException when logs is read.
     */
    fun callSenLogForSupport() {
        if (isNetworkConnected) {
            showNoInternetError.value = false
            showLoadingDialog.value = true
            // The loading dialog is hidden before the result is posted, so observers see the
            // dialog close first and then the outcome.
            supportLogsSender.sendSupportLog(logs) { isSuccessful ->
                showLoadingDialog.value = false
                shareLogWithSupportIsSuccessful.value = isSuccessful as Boolean
            }
        } else {
            showNoInternetError.value = true
        }
    }

    fun sentFirebasePageEvent() {
        Analytics2.logEvent(FIREBASE_FRAGMENT_NAME_EVENT)
    }

    /**
     * Runs the loader in viewModelScope and hands it this ViewModel, so the loader's work is
     * cancelled when the ViewModel is cleared.
     */
    fun loadAdhanHelpWebView() {
        viewModelScope.launch {
            AdhanHelpLinkLoader(this@CyvaTorReportViewModel).load()
        }
    }

    /**
     * Each click handler posts true only when its permission is not currently granted. Observers
     * can therefore start the system request on true and do nothing on false.
     */
    fun onDisplayOverAppPermissionClicked() {
        showDisplayOverAppsPermissionRequest.value = !isDisplayOverlayPermissionGranted()
    }

    fun onBatteryOptimizationPermissionClicked() {
        showBatteryOptimizationPermissionRequest.value = !isBatteryOptimizationPermissionGranted()
    }

    fun onAlarmAndRemindersPermissionClicked() {
        showAlarmAndReminderPermissionRequest.value = !isAlarmAndReminderPermissionGranted()
    }

    fun onFullScreenPermissionClicked() {
        showFullScreenPermissionRequest.value = !isFullScreenPermissionGranted()
    }

    fun onBackgroundAutoStartClicked() {
        showBackgroundAutoStart.value = !isBackgroundAutoStartPermissionState()
    }

    companion object {
        private const val FIREBASE_FRAGMENT_NAME_EVENT = "view_azan_report"
    }

    /**
     * Any exception from the sender is printed and swallowed, so callers never see a failure.
     */
    fun sendAzanLogsToServer() {
        try {
            powerSavingLogsSender.sendLogsIfNeeded(LogType.ADHAN_REPORT)
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Also runs from the EventChannel listener. The permission sync happens first, then each check
     * is read live, not from the log rows loaded in init().
     */
    override fun onResumeView() {
        handlePermissionsLog()

        val isOverlayGranted = isDisplayOverlayPermissionGranted()

        val isBatteryOptimizationGranted = isBatteryOptimizationPermissionGranted()

        val isAlarmAndReminderGranted = isAlarmAndReminderPermissionGranted()

        val isFullScreenPermissionGranted = isFullScreenPermissionGranted()

        val isBackgroundAutoStartGranted = isBackgroundAutoStartPermissionState()
        // Argument order is overlay, battery optimization, exact alarm, full screen, background
        // auto start, and it must match PermissionStates' constructor.
        permissionsState.value = PermissionStates(
            isOverlayGranted,
            isBatteryOptimizationGranted,
            isAlarmAndReminderGranted,
            isFullScreenPermissionGranted,
            isBackgroundAutoStartGranted
        )
    }

    /**
     * Syncs through PermissionManager only; the lastStatus fields used by the report are not
     * reassigned here, so the screen status keeps the logs loaded at construction.
     */
    private fun handlePermissionsLog() {
        permissionLogHelper.syncPermissions()
    }
}
