/*
 * Backs a backup and restore screen: it reads and writes the stored auto-backup settings through
 * AutoBackupDao, starts manual uploads, deletes the online backup, fetches the last backup date
 * and drives restores, publishing every outcome through LiveData fields the screen observes. A
 * restore needs a fixed order of calls. First restoreByStrategy stores the FileSource and loads
 * the list of backup files. Then onBackupFileDetailsReady builds a RestoreSession from the chosen
 * file and that stored source, and only then can doRestore or cancelRestore use the session.
 * Server errors, local errors and dialog messages each go to their own LiveData field.
 */
package com.prilavel.backup.ui

import com.prilavel.badesaba.R

import android.app.Application
import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.autobackup.AutoBackupDao
import app.autobackup.AutoBackupSettings
import backup.BackupAnalytics
import backup.BackupEvent
import backup.uploadBackup
import unnamed.MainApplication2
import com.prilavel.backup.data.model.DeleteBackupResponse
import com.prilavel.backup.data.model.LastBackupDateResponse
import app.network3.ApiResult
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import com.prilavel.login.data.model.LoginMode
import com.prilavel.login.util.login.LoginManager
import app.backup.BackupManager
import app.date.Epoch
import app.date.StructMonth
import app.date.TimeOfDay
import app.calendar2.CalendarUtils
import dialog.DialogOptions
import app.backup.state.BackupErrorState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.storage2.MigrationManager
import app.backup.model.BackupFileDetails
import app.backup5.BackupRestoreBridge
import app.profile2.ProfileIdCheck
import app.settings.backup.ResetController
import app.settings.backup.RestoreSession
import app.source.FileSource
import app.backup.state.BackupFileDetailUiState
import app.task.TaskData
import app.backup2.BackupJob
import app.backup2.BackupStateFetcher
import app.backup2.RestoreStateFetcher
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The three fetcher and job parameters are invoked with Unit; their results are unwrapped with
 * value() and matched against ApiResult success and error types.
 */
class BackupRestoreViewModel (
    val applicationContext: Application,
    val repository: BackupManager,

    private val performBackupUseCase: BackupJob,
    private val deleteOnlineBackupUseCase: RestoreStateFetcher,
    private val backupLastDateUseCase: BackupStateFetcher,
    private val firebaseLogger: BackupAnalytics,
    private val isUserLoggedInUseCase: ProfileIdCheck

) : BaseViewModel(applicationContext) {


    /**
     * Filled by setErrorMessage with a string resource id and whether a retry action is offered.
     */
    private val _showError = MutableLiveData<BackupErrorState>()
    val showError get() = _showError
    /**
     * Set to true when a backup or delete starts and back to false when the delete response
     * arrives; isRestoreInProgress also writes it directly.
     */
    val isLoading = MutableLiveData<Boolean>()
    val showRestoreConfirmationDialog = MutableLiveData<String>()
    /**
     * Only ever receives true, and only on the first call of checkFirstVisit.
     */
    private val _isFirstVisit = MutableLiveData<Boolean>()
    val isFirstVisit: LiveData<Boolean>
        get() = _isFirstVisit
    val uploadBackupSuccessfully = MutableLiveData<String>()
    val autoBackUpSettingChanged = MutableLiveData<Boolean>()
    val autoBackUpStatusChange = MutableLiveData<Boolean>()
    /**
     * Receives the TaskData built by setDialogMessage.
     */
    val uploadError = MutableLiveData<TaskData>()
    val cryptoError = MutableLiveData<Boolean>()
    val isLogin = MutableLiveData<Boolean>()
    val showLogin = MutableLiveData<Boolean>()
    private val _backupFileList = MutableLiveData<Array<BackupFileDetails>>()
    val backupFileList: LiveData<Array<BackupFileDetails>>
        get() = _backupFileList

    /**
     * Internal, so other code in the module can post to it; every failure path in this class posts
     * the code 3.
     */
    internal val _showRestoreMessage = MutableLiveData<Int>()
    val showRestoreMessage: LiveData<Int>
        get() = _showRestoreMessage

    private val _deleteBackupState = MutableLiveData<DeleteBackupResponse>()
    val deleteBackupState: LiveData<DeleteBackupResponse>
        get() = _deleteBackupState

    /**
     * Gets null when the last-date result is neither a success nor an error.
     */
    private val _lastBackupDetailUiState =
        MutableLiveData<BackupFileDetailUiState>()
    val lastBackupDetailUiState: LiveData<BackupFileDetailUiState>
        get() = _lastBackupDetailUiState

    /**
     * True while the last-backup-date request runs; set back to false when it finishes or cannot
     * start.
     */
    private val _swipeState = MutableLiveData<Boolean>()
    val swipeState: LiveData<Boolean>
        get() = _swipeState

    /**
     * Filled by onServerError and exposed as mutable.
     */
    private val _serverErrorMessage = MutableLiveData<TaskData>()
    val serverErrorMessage: MutableLiveData<TaskData>
        get() = _serverErrorMessage

    /**
     * Must be assigned from outside before resetPreferences runs; otherwise reading it throws
     * inside the launched coroutine.
     */
    lateinit var resetRestorePref: ResetController

    /**
     * Assigned only by getDataTablesFrom; doRestore and cancelRestore read it.
     */
    private lateinit var restoreProcess: RestoreSession

    /**
     * Assigned only by restoreByStrategy and read by getDataTablesFrom, so restoreByStrategy must
     * run first.
     */
    private lateinit var restoreStrategy: FileSource


    // ------------------------------------- public methods -------------------------------------

    fun getAutoBackupStatus(): Boolean {
        // The table (and its first row) is created on first use.
        AutoBackupDao.initialize(applicationContext)
        return AutoBackupDao.loadSettings().isAuto
    }

    /**
     * Changes only the stored flag; unlike saveChangeAutoBackupSetting it does not reschedule the
     * next backup.
     */
    fun changeAutoBackupStatus(status: Boolean) {
        AutoBackupDao.initialize(applicationContext)
        AutoBackupDao.setAutoEnabled(status)
    }

    fun saveChangeAutoBackupSetting(autoBackupTimeItem: AutoBackupSettings) {
        fireBasePeriodBackupClickEvent()
        // Only the chosen weekday is marked, so dayOfWeek must be in 0..6. For example, dayOfWeek
        // 2 gives [false, false, true, false, false, false, false].
        val selectedDays = BooleanArray(7)
        selectedDays[autoBackupTimeItem.dayOfWeek] = true
        autoBackupTimeItem.weeklyDays = selectedDays
        val context: Context = applicationContext
        AutoBackupDao.initialize(context)
        AutoBackupDao.updateSettings(
            autoBackupTimeItem.id,
            autoBackupTimeItem.date,
            autoBackupTimeItem.dayOfWeek,
            autoBackupTimeItem.isAuto,
            autoBackupTimeItem.time,
            autoBackupTimeItem.isRepeat,
            autoBackupTimeItem.periodOfRepeat,
            autoBackupTimeItem.kindOfRepeat,
            autoBackupTimeItem.weeklyDays
        )
        // Runs after the update, so the schedule is built from the values just saved.
        AutoBackupDao.scheduleNextBackup(context)
        autoBackUpSettingChanged.value = true
    }

    /**
     * The next monthly backup's date: from today (tomorrow once today's backup time has passed),
     * the first day that matches the stored day of the month, or a shorter month's last day, as
     * the backup alarm matches it (AutoBackupDao.matchesBackupDay).
     */
    private fun calculateMonthlyDate(settings: AutoBackupSettings): StructMonth {
        val calendarUtils = CalendarUtils()
        val now = Calendar.getInstance().timeInMillis
        var day = calendarUtils.toCalendarDate(now)
        var runTime = calendarUtils.toMillisWithTime(day, settings.time)
        // Each pass rebuilds the run time on the next calendar day. For example, with time 09:00,
        // the 31st stored and now 15 April 10:00, today is skipped because 09:00 has passed, and
        // the walk stops at 30 April.
        while (runTime <= now || !AutoBackupDao.matchesBackupDay(settings.date, day)) {
            day = calendarUtils.toCalendarDate(runTime + TimeUnit.DAYS.toMillis(1))
            runTime = calendarUtils.toMillisWithTime(day, settings.time)
        }
        return day
    }

    /**
     * Returns an empty string when auto-backup is off. Otherwise it returns a title plus the next
     * date and a zero-padded time.
     */
    fun getNextTimeForAutoBackup(): String {
        AutoBackupDao.initialize(applicationContext)
        val settings = AutoBackupDao.loadSettings()
        var result = ""
        if (settings.isAuto) {
            val currentTime = Calendar.getInstance().timeInMillis
            Epoch(currentTime)
            val calendarUtils = CalendarUtils()
            // Positive when the stored start moment is already in the past.
            val elapsed = currentTime -
                calendarUtils.toMillisWithTime(settings.date, settings.time)
            val nextTime: Long
            if (elapsed > 0L) {
                // Whole days only, because the conversion truncates.
                val elapsedDays = TimeUnit.DAYS.convert(elapsed, TimeUnit.MILLISECONDS)
                val periodDays = when (settings.kindOfRepeat) {
                    "WEEKLY" -> 7
                    "YEARLY" -> 365
                    "DAILY" -> 1
                    "MONTHLY" -> 30
                    else -> 0
                }
                // first whole period after the elapsed days
                val nextDays = ((elapsedDays.toDouble() / periodDays).toInt() + 1) * periodDays
                nextTime = CalendarUtils.addDays(
                    -nextDays,
                    calendarUtils.toMillisWithTime(settings.date, settings.time)
                )
            } else {
                // A start moment that has not yet passed is used as it is.
                nextTime = calendarUtils.toMillisWithTime(settings.date, settings.time)
            }
            // Monthly repeats ignore nextTime and walk the calendar instead, because months differ
            // in length.
            var nextDate = if (settings.kindOfRepeat == "MONTHLY") {
                calculateMonthlyDate(settings)
            } else {
                calendarUtils.toCalendarDate(nextTime)
            }
            if (settings.kindOfRepeat == "MONTHLY") {
                nextDate = calculateMonthlyDate(settings)
            }
            val title = MainApplication2.getAppContext().resources.getString(2131953494)
            val resources: Resources = MainApplication2.getAppContext().resources
            val day = nextDate.day
            // nextDate.month is 1-based, so it is shifted to index the month-name array.
            val monthName = MainApplication2.getAppContext().resources.getStringArray(2130903218)[nextDate.month - 1]
            val year = nextDate.year
            val time = settings.time
            val builder = StringBuilder("")
            // Hour and minute are padded to two digits, so 9:05 becomes "09:05".
            if (time.hour < 10) {
                builder.append("0")
            }
            builder.append("${time.hour}:")
            if (time.minute < 10) {
                builder.append("0")
            }
            val timeText = builder.append(time.minute).toString()
            result = title + " " + resources.getString(2131952048, day, monthName, year, timeText)
        }
        return result
    }

    /**
     * Deletes the session's backup files, then tells its listener that no restore is running; it
     * needs a session from onBackupFileDetailsReady.
     */
    fun cancelRestore() {
        restoreProcess.deleteBackupFiles()
        restoreProcess.isInProgressListener.isRestoreInProgress(false)
    }

    /**
     * The flag is saved with apply, which writes asynchronously. Later calls find it set and post
     * nothing.
     */
    fun checkFirstVisit() {
        if (!repository.preference.prefs.getBoolean("backup_is_visited", false)) {
            _isFirstVisit.value = true
            repository.preference.prefs.edit().putBoolean("backup_is_visited", true).apply()
        }
    }

    /**
     * Shows the login dialog only when no profile id is stored.
     */
    fun login(loginManager: LoginManager) {
        if (!isUserLoggedInUseCase.hasProfileId()) {
            loginManager.showLoginDialog(LoginMode.BACKUP_RESTORE)
        }
    }

    fun setShowLogin(isShow: Boolean) {
        showLogin.value = isShow
    }

    /**
     * When offline, it shows the no-internet error with a retry option and never sets the loading
     * state.
     */
    fun deleteBackupFile() {
        if (!isNetworkConnected()) {
            setErrorMessage(R.string.no_internet_access, true)
            return
        }
        isLoading.postValue(true)
        sendDeleteRequestToServer()
    }

    /**
     * Any exception is reported as code 3, including one thrown because no session has been
     * prepared yet.
     */
    fun doRestore() {
        try {
            restoreProcess.prepareRestoreItems()
        } catch (e: Exception) {
            _showRestoreMessage.postValue(3)
        }
    }


    // ------------------------------------- functional methods -------------------------------------

    fun restoreByStrategy(restoreStrategy: FileSource, manager: LoginManager? = null) {
        // Stored before the readability check, so a later getDataTablesFrom uses this source even
        // when it was not readable.
        this.restoreStrategy = restoreStrategy
        if (restoreStrategy.isReadable()) {
            // The read runs on the IO dispatcher in a scope not tied to this ViewModel, so
            // postValue is used.
            CoroutineScope(Dispatchers.IO).launch {
                @Suppress("UNCHECKED_CAST")
                _backupFileList.postValue(restoreStrategy.read() as Array<BackupFileDetails>?)
            }
        } else if(manager != null) {
            // With no manager, an unreadable source does nothing.
            manager.showLoginDialog(LoginMode.BACKUP_RESTORE)
        }

    }

    private fun setUploadError(data: TaskData) {
        uploadError.postValue(data)
    }



    private fun backup() {
        // Uses setValue, so it must be called on the main thread. The upload runs in a scope that
        // is not cancelled with the ViewModel.
        isLoading.value = true
        CoroutineScope(Dispatchers.IO).launch {
            uploadBackup(this@BackupRestoreViewModel, performBackupUseCase)
        }
    }

    internal fun buildErrorMessage(message: String, code: Int): String {
        return MigrationManager.getInstance(applicationContext).buildLabel(message, code)
    }

    /**
     * The date comes from Epoch and the hour, minute and second from a Calendar, both in the
     * device's default time zone; mTime is in milliseconds.
     */
    fun convertTimeStampToDate(mTime: Long): Pair<StructMonth, TimeOfDay> {
        val structMonth = Epoch(mTime).toStructMonth(TimeZone.getDefault())
        val timeZone = TimeZone.getDefault()
        val calendar = Calendar.getInstance(timeZone)
        calendar.timeInMillis = mTime
        val eTime = TimeOfDay(
            calendar[Calendar.HOUR_OF_DAY],
            calendar[Calendar.MINUTE],
            calendar[Calendar.SECOND],
            timeZone
        )
        return Pair(structMonth, eTime)
    }

    private fun fireBaseOfflineRestoreSucceedEvent() {
        firebaseLogger.logEvent(BackupEvent.OfflineRestoreSucceed)
    }

    private fun fireBaseOnlineRestoreSucceedEvent() {
        firebaseLogger.logEvent(BackupEvent.OnlineRestoreSucceed)
    }

    private fun fireBasePeriodBackupClickEvent() {
        firebaseLogger.logEvent(BackupEvent.PeriodBackup)
    }

    /**
     * The session's listener routes result codes to sendRestoreSucceedLog. Table loading is
     * launched in viewModelScope, and the session becomes restoreProcess right after the launch.
     */
    private fun getDataTablesFrom(backupFileDetails: BackupFileDetails, context: Context) {
        val restoreSession = RestoreSession(context, this, backupFileDetails, restoreStrategy)
        restoreSession.listener = { resultCode -> sendRestoreSucceedLog(restoreSession, resultCode) }
        viewModelScope.launch {
            restoreSession.loadDataTables()
        }
        restoreProcess = restoreSession
    }


    /**
     * For example, the message "Timeout" with code 500 gives the path "Timeout (500)".
     */
    fun onServerError(message: String, code: Int) {
        val errorData = TaskData()
        errorData.name = ""
        errorData.path = "$message ($code)"
        _serverErrorMessage.postValue(errorData)
    }

    /**
     * A null result posts no UI state, but the swipe state is always cleared. A success with no
     * lastUpdatedAt means there is no backup file. An error is treated as a backup possibly
     * existing, with successResponse set to false.
     */
    private fun requestToServerAndGetLastDate() {
        viewModelScope.launch {
            backupLastDateUseCase(Unit).value()?.let { result ->
                val lastBackupDetailUiState = when (result) {
                    is ApiResult.SuccessResult -> {
                        val time = (result.data as LastBackupDateResponse?)?.lastUpdatedAt
                        BackupFileDetailUiState(
                            lastBackupDateTime = time?.let { timeStamp -> convertTimeStampToDate(timeStamp) },
                            hasBackupFile = time != null,
                            successResponse = true
                        )
                    }

                    is ApiResult.ErrorResult -> BackupFileDetailUiState(lastBackupDateTime = null, hasBackupFile = true, successResponse = false)
                    else -> null
                }
                _lastBackupDetailUiState.postValue(lastBackupDetailUiState)
            }
            _swipeState.postValue(false)
        }
    }

    /**
     * A null file, or any exception while building the session, posts code 3.
     */
    fun onBackupFileDetailsReady(backupFileDetails: BackupFileDetails?, activityContext: Context) {
        if (backupFileDetails != null) {
            try {
                getDataTablesFrom(backupFileDetails, activityContext)
            } catch (e: Exception) {
                _showRestoreMessage.postValue(3)
            }
        } else {
            _showRestoreMessage.postValue(3)
        }
    }

    fun backupIfConnectedToInternet() {
        // The auto-backup flag is cleared before the network check, so it is cleared even when the
        // manual backup cannot start; the switch is given the saved auto-backup status.
        repository.setAutoBackupStatus(false)
        autoBackUpStatusChange.value = getAutoBackupStatus()
        if (isNetworkConnected())
            backup()
        else
            setErrorMessage(R.string.no_internet_access, true)
    }

    private fun sendDeleteRequestToServer() {
        viewModelScope.launch {
            val response = deleteOnlineBackupUseCase(Unit).value()
            // Loading is cleared before the response is examined, whatever the outcome; a success
            // carrying null data posts nothing.
            isLoading.postValue(false)
            // A null response posts nothing; a server error is reported with its code.
            when (response) {
                is ApiResult.SuccessResult -> (response.data as DeleteBackupResponse?)?.also { _deleteBackupState.postValue(it) }
                is ApiResult.ErrorResult -> onServerError(response.errorMessage, response.code)
            }
        }
    }


    /**
     * Only resultCode 1 is logged. The event counts as an online restore when the session's source
     * is a BackupRestoreBridge and as an offline restore otherwise.
     */
    fun sendRestoreSucceedLog(restoreProcess: RestoreSession, resultCode: Int) {
        if (resultCode == 1) {
            if (restoreProcess.restoreStrategy is BackupRestoreBridge) {
                fireBaseOnlineRestoreSucceedEvent()
            } else {
                fireBaseOfflineRestoreSucceedEvent()
            }
        }
    }

    fun resetPreferences() {
        viewModelScope.launch {
            resetRestorePref.clearUserData()
        }
    }

    fun fireBaseOnlineRestoreEvent() {
        firebaseLogger.logEvent(BackupEvent.OnlineRestore)
    }

    fun fireBaseOfflineRestoreEvent() {
        firebaseLogger.logEvent(BackupEvent.OfflineRestore)
    }

    fun fireBaseBackupSucceedEvent() {
        firebaseLogger.logEvent(BackupEvent.BackupSucceed)
    }

    fun fireBaseBackupClickEvent() {
        firebaseLogger.logEvent(BackupEvent.BackupClick)
    }

    /**
     * Sets finishOnClose to false, so closing the dialog does not finish the screen; the data is
     * posted through uploadError.
     */
    fun setDialogMessage(title: String, message: String) {
        val options = DialogOptions().apply {
            finishOnClose = false
        }
        val taskData = TaskData(options, title, message)
        setUploadError(taskData)
    }

    /**
     * Uses postValue, so it can be called from any thread.
     */
    fun setErrorMessage(messageRes: Int, isTryAgainShow: Boolean) {
        val errorState = BackupErrorState()
        errorState.messageRes = messageRes
        errorState.isTryAgainShow = isTryAgainShow
        _showError.postValue(errorState)
    }


    /**
     * When online, the swipe indicator is shown and the request starts. When offline, the error is
     * shown without a retry and the indicator is cleared.
     */
    fun getLastBackupDate() {
        if (isNetworkConnected()) {
            _swipeState.postValue(true)
            requestToServerAndGetLastDate()
        } else {
            setErrorMessage(R.string.noNet1, isTryAgainShow = false)
            _swipeState.postValue(false)
        }
    }

    /**
     * Restore progress shares the isLoading field with backup and delete.
     */
    fun isRestoreInProgress(status: Boolean) {
        isLoading.postValue(status)
    }
}
