/*
 * Runs the calendar home screen. onCreate reads update flags from the launching intent, with a
 * data URI taking precedence over extras, and hosts CalendarFragment inside the drawer layout. It
 * then chains startup jobs: the first-run help flag, the post-update storage check, permission
 * syncing, the power-saving warning, travel location, auto backup and queued Evnotro work. Update
 * checks go through the injected UpdateChecker, whose callbacks send logs and pass results to
 * maybeDisplayUpdateBottomSheet while no what's-new list is pending. Two EventChannel
 * subscriptions, kept as disposables until onDestroy, relay day changes and re-run the update
 * check.
 */
package com.prilavel.calendar.ui.activity

import preference.PreferenceUtil

import dialog.SettingsPermissionListener
import dialog.PermissionResultListener
import dialog.PermissionDenyListener
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.prilavel.badesaba.R
import com.prilavel.androiddataproblem.AndroidDataProblemActivity
import com.prilavel.androiddataproblem.BackupDataBuilder
import com.prilavel.backup.util.backup.autobackup.AutoBackup
import com.prilavel.base.util.manageuri.UriQueryParser
import com.prilavel.calendar.ui.view.CalendarFragment
import com.prilavel.mainmenu.ManageNavigationAndHeader
import com.prilavel.powersaving.ui.activity.AdhanPowerSavingWarningLogActivity
import com.prilavel.setting.util.autolocation.TravelAutoLocation
import com.prilavel.update.data.model.AppChangelogConfigModel
import com.prilavel.update.data.model.UpdateMessageData
import com.prilavel.update.data.model.UpdatePromptResponse
import com.prilavel.update.ui.bottomsheet.UpdateMessageBottomSheet
import com.prilavel.update.ui.bottomsheet.UpdateType
import app.storage3.DaoHolder
import dialog.InfoDialog
import app.update4.UpdateChecker
import app.location3.AppSettings
import unnamed.CoroutineLauncher
import app.layout2.LazyFactory
import app.profile2.ProviderFactory
import app.profile.ProfileStore
import app.typed.CardDatabase
import app.config2.ThemeConfigProvider
import app.theme.sync.ThemeConfigUpdater
import app.theme.ThemeUpdater
import app.update.UpdateCheckListener
import app.update.UpdateHost
import kotlinx.coroutines.Dispatchers
import updatesheet.AnimationEndListener
import app.util2.MarketOpener
import app.calendar2.PackageInstallChecker
import app.calendar2.DeviceUtils
import app.reminder.AzanEventId
import app.reminder.ToggleState
import app.reminder.LogType
import app.report2.ReportSender
import app.report2.CalendarSyncTarget
import app.multi.EventChannel
import app.data.TaggedValue
import app.date.Epoch
import app.evnotro.work.EvnotroEnqueueAction
import app.evnotro.work.WorkContextHolder
import app.ui.coroutines.ifNotEmpty
import app.digits.ViewInflater
import app.di4.AppContextProvider
import network.NetworkUtils
import io.reactivex.disposables.Disposable
import steplog.StepCounterLogSender
import app.dialog.ButtonDialog
import powersaving.permission.PermissionManager
import calendar.context.CalendarContext
import unnamed.OverlayPermissionHelper
import battery.BatteryOptimizationChecker
import java.util.ArrayList
import java.util.Calendar
import java.util.StringTokenizer
import java.util.TimeZone
import javax.inject.Inject

class CalendarActivity : Hilt_CalendarActivity() {

    @Inject
    lateinit var updatePromptConditionChecker: UpdateHost

    @Inject
    lateinit var infoDialog: InfoDialog

    @Inject
    lateinit var autoBackup: AutoBackup

    @Inject
    lateinit var updateMessageRepositoryHelper: DaoHolder

    /**
     * Not injected; checkTravelAndUpdateLocation assigns it in onCreate, and onActivityResult
     * relies on that having happened.
     */
    lateinit var updateLocation: TravelAutoLocation

    @Inject
    lateinit var initialAppConfigManager: UpdateChecker

    @Inject
    lateinit var stepCounterLogSender: StepCounterLogSender

    @Inject
    lateinit var reportSender: ReportSender

    @Inject
    lateinit var adhanPowerSavingIssueWarning: CalendarContext

    @Inject
    lateinit var permissionLogHelper: PermissionManager

    /**
     * Looked up from currView after setLayoutView; onKeyDown uses it to detect and open the menu.
     */
    lateinit var mDrawerLayout: DrawerLayout

    /**
     * Read from the launching intent's extras and passed on to CalendarFragment.newInstance.
     */
    private var showSnackBar: Boolean = false
    /**
     * Read from extras and passed to both CalendarFragment and initialAppConfigManager.init in
     * manageUpdateAuto.
     */
    private var enterFromUpdateSplash: Boolean = false

    /**
     * True for DOUBLE_PRESS_INTERVAL after a first back press; a second press in that window
     * closes the screen.
     */
    private var doubleBackToExitPressedOnce = false

    /**
     * Set together with manageOldTheme by manageThemeInWorseCondition, then consumed once in
     * onResume.
     */
    private var startThemeInstall: Boolean = false
    private var manageOldTheme: ThemeUpdater? = null

    /**
     * Assigned in onCreate before any helper that reads it runs.
     */
    private lateinit var getPreference: AppSettings

    private var changeDateDisposable: Disposable? = null
    private var disposableCallInitial: Disposable? = null

    /**
     * Kept non-null while the what's-new sheet is pending; both update callbacks show the update
     * sheet only once it is null or empty, and the sheet's listener clears it.
     */
    private var whatsNewMessage: ArrayList<UpdateMessageData>? = null

    /**
     * When true, onCreate shows the what's-new sheet instead of the first-run help path.
     */
    private var showUpdateInfo: Boolean = false

    // A flag to prevent calling getVersion() multiple times in the same lifecycle
    private var isGetVersionCalled: Boolean = false

    /**
     * The string constants are intent extra keys, URI query names and the fragment tag used by
     * this activity.
     */
    companion object {
        private const val DOUBLE_PRESS_INTERVAL = 3000L
        const val MANAGE_CALENDAR2_TAG = "ManageCalendarInfo2"
        const val URI_ACTION = "action"
        const val URI_ACTION_UPDATE = "update"
        const val UPDATE_ENTER_FROM_SPLASH_KEY = "updateActiveKey"
        const val UPDATE_SHOW_KEY = "updateShowKey"
        const val UPDATE_MESSAGE_KEY = "updateMessageKey"
        const val SHOW_SNACKBAR_FOR_SILENT_TIME_KEY = "showSnack"

        /**
         * Example: a stored RunNumber_type of 7 or more gives true, and 6 gives false.
         */
        private fun countRunForShowSuggestion(preference: AppSettings): Boolean {
            var showDialogue = false
            val runNumberType: Int = preference.prefs.getInt("RunNumber_type", 0)
            if (runNumberType >= 7 || runNumberType >= 10)
                showDialogue = true
            return showDialogue
        }

        @JvmStatic
        fun getOpinionNeeded(preference: AppSettings): Boolean {
            // Both flags default to false when absent, so a fresh install asks for an opinion only
            // through the run-count path.
            val suggestionType = preference.prefs.getBoolean("Suggestion_type", false)
            val isUpdate = preference.prefs.getBoolean("isUpdate", false)
            // Example: Suggestion_type false and isUpdate true gives true; once setOpinionDone has
            // stored Suggestion_type true, both terms are false.
            val first = !suggestionType && isUpdate
            val second = !suggestionType && countRunForShowSuggestion(preference)
            return first || second
        }

        @JvmStatic
        fun setOpinionDone(preference: AppSettings) {
            // Writing both keys makes getOpinionNeeded return false from then on, whichever term
            // had made it true.
            ViewInflater.putBoolean(preference.prefs, "Suggestion_type", true)
            ViewInflater.putBoolean(preference.prefs, "isUpdate", false)
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun showHelpProblemDialog() {
        // The stored afterUpdateRuns counter drives this check; -1 means it is off.
        val bdm = BackupDataBuilder(this, 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val backup = bdm.settings

            var afterUpdateRuns = backup.prefs.getInt("afterUpdateRuns", -1)
            if (afterUpdateRuns != -1) {
                // Example: a stored 0 becomes 1 on this run and 2 on the next, and only then is
                // storage access tested.
                afterUpdateRuns++
                backup.setAfterUpdateRuns(afterUpdateRuns)
                // Whether or not storage is writable, the counter is set back to -1 in both
                // branches, so the test runs at most once per armed counter.
                if (2 == afterUpdateRuns) {
                    val access = bdm.isStorageWritable()
                    if (!access) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // The "page" extra tells AndroidDataProblemActivity that it was opened
                            // from the main page.
                            val i = Intent(this, AndroidDataProblemActivity::class.java)
                            i.putExtra("page", "mainPage")
                            startActivity(i)
                        }
                        backup.setAfterUpdateRuns(-1)
                    } else {
                        backup.setAfterUpdateRuns(-1)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before setViewPagerLayout, because the fragment is built from showSnackBar and
        // enterFromUpdateSplash.
        initBundleUpdate() // check is update

        setLayoutView(R.layout.activity_home_page_menu, "View_Calendar")

        getPreference = AppSettings.getInstance(applicationContext)

        // set content
        setViewPagerLayout()

        // currView is only set after setLayoutView, so this lookup has to follow it.
        mDrawerLayout = currView!!.findViewById(R.id.mainMenu)

        // register observer when date change
        observerChangeDate()

        // init observer auto-call from update card
        initObserverUpdateCard()

        if (showUpdateInfo) { //show what's new case
            displayWhatsNewBottomSheet(whatsNewMessage)
            showUpdateInfo = false
            // Removing the extra stops a recreation of the activity with this same intent from
            // showing the sheet again.
            intent.removeExtra(UPDATE_SHOW_KEY)

            manageUpdateAuto()
        } else {
            // A flag left by a previous first-run launch: it is consumed here and triggers
            // manageOpenCloseMenu once.
            if (getPreference.prefs.getBoolean("open_close_menu", false)) {
                PreferenceUtil.putBoolean(
                    getPreference.prefs,
                    "open_close_menu",
                    false
                )
                manageOpenCloseMenu()
            }

            val pref = AppSettings.getInstance(AppContextProvider.getAppContext())
            // HelpShow is a comma list of 0/1 help flags, defaulting to "0,0,0".
            val helper = pref.prefs.getString("HelpShow", "0,0,0")

            val st = StringTokenizer(helper, ",")
            val tmpHelpFlags = BooleanArray(4)
            for (i in 0..3) {
                // Missing tokens count as 0, so "1" parses to true,false,false,false; a
                // non-numeric token makes parseInt throw.
                val `val` = if (st.hasMoreTokens()) Integer.parseInt(st.nextToken()) else 0
                tmpHelpFlags[i] = `val` != 0
            }
            if (!tmpHelpFlags[0]) {
                // Modifies the shared ButtonDialog.flags array in place before serialising it.
                val helpFlags: BooleanArray = ButtonDialog.flags
                helpFlags[0] = true
                val prefEditor = getPreference.prefs.edit()
                val tmpBuff = StringBuilder("")
                for (i in 0..3) {
                    // Writes four values, each followed by a comma, e.g. "1,0,0,0,";
                    // StringTokenizer skips the trailing empty field when reading it back.
                    tmpBuff.append(if (helpFlags[i]) "1" else "0").append(",")
                }
                prefEditor.putString("HelpShow", tmpBuff.toString())
                prefEditor.commit()

                // On this first-run path the theme is checked, and open_close_menu is set so the
                // next launch opens and closes the menu.
                manageThemeInWorseCondition()
                PreferenceUtil.putBoolean(
                    getPreference.prefs,
                    "open_close_menu",
                    true
                )
            }

            // update check
            manageUpdateAuto()
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            showHelpProblemDialog()
        }

        managePermissionLog()

        checkPowerSavingIssues()

        checkTravelAndUpdateLocation()

        // check auto backup
        checkAutoBackup()

        // update Evnotro
        updateEvnotro()
    }

    private fun checkAutoBackup() {
        // Registered as a lifecycle observer before maybeBackup is called, so autoBackup can
        // follow this activity's lifecycle.
        lifecycle.addObserver(autoBackup)
        autoBackup.maybeBackup()
    }

    private fun checkTravelAndUpdateLocation() {
        // Built with the current root view and tied to the lifecycle before the travel check
        // starts.
        updateLocation = TravelAutoLocation(this, currView)
        lifecycle.addObserver(updateLocation)

        updateLocation.startCheckTravelState()
    }

    private fun updateEvnotro() {
        val workContextHolder = WorkContextHolder(this)
        // The pending Evnotro update list is passed through ifNotEmpty to an EvnotroEnqueueAction
        // built on this activity's WorkContextHolder.
        AppSettings.getInstance(this).requiredEvnotroUpdates.ifNotEmpty(
            EvnotroEnqueueAction(workContextHolder)
        )
    }

    private fun checkPowerSavingIssues() {
        val adhanPowerSavingIssueWarning = this.adhanPowerSavingIssueWarning
        // The listener opens the power-saving log page; the warning dialog's positive button
        // invokes it.
        adhanPowerSavingIssueWarning.listener = { openRalteLorReportLogPage() }
        val context = adhanPowerSavingIssueWarning.context
        val preferences = adhanPowerSavingIssueWarning.dataStore
        // Both the overlay and the battery-optimisation checks must pass before the
        // full-screen-intent check is reached.
        if (OverlayPermissionHelper.checkOverlayPermission(context) && BatteryOptimizationChecker.isIgnoringBatteryOptimizations(context)) {
            val canUseFullScreenIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // That check exists only from API 34; a missing NotificationManager is treated as
                // allowed.
                ContextCompat.getSystemService(context, NotificationManager::class.java)
                    ?.canUseFullScreenIntent() ?: true
            } else {
                true
            }
            if (!canUseFullScreenIntent) {
                PreferenceUtil.putInt(
                    preferences.prefs,
                    "showAzanReportDurationCoefficient",
                    1
                )
            }
        } else {
            // Reached when the overlay or battery-optimization check fails. It makes the same call as
            // the case where full-screen intents are refused.
            PreferenceUtil.putInt(
                preferences.prefs,
                "showAzanReportDurationCoefficient",
                1
            )
        }
        // The warning needs API 23 or later, an active alarm report config, and the
        // showAzanReportPageAfter21Days flag, which defaults to true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && preferences.alarmReportConfig.isActive
            && preferences.prefs.getBoolean("showAzanReportPageAfter21Days", true)
        ) {
            val lastShowing = preferences.prefs.getLong("lastShowingAzanPowerSavingWarning", 0L)
            // One period is the coefficient times seven days. Example: a coefficient of 1 and a
            // lastShowing of 0 give 604800000 ms, so a warning that was never shown is due at
            // once.
            val nextShowing =
                preferences.azanReportDurationCoefficient * 7 * 86400000L + lastShowing
            val now = Epoch(System.currentTimeMillis()).startOfDay(TimeZone.getDefault())
            val nextShowingTime = Epoch(nextShowing).startOfDay(TimeZone.getDefault())
            // Both times are cut to the start of their day in the default time zone, so the
            // warning is due from the first moment of the due day.
            if (now.compareWith(nextShowingTime) >= 0) {
                // The adhan setting log: its store, day helper and the azan event ids (with Rabbana).
                val settingLogHelper = adhanPowerSavingIssueWarning.reminders
                val timeInMillis = Calendar.getInstance().timeInMillis
                Epoch(timeInMillis)
                val today = settingLogHelper.timeHelper.getMonth(timeInMillis)
                // The reference date is the start of today (a reading): each adhan's last state
                // logged before it.
                val referenceDate = today
                // the warning is skipped when no adhan (except Rabbana) was on before the reference date
                if (referenceDate <= today) {
                    val logDate = referenceDate
                    var anyAdhanOn = false
                    // Scans the adhan event ids, skipping ALARM_RABBANA_ID; for each it reads the
                    // newest AdhanSettingLog row dated before logDate.
                    for (eventId in settingLogHelper.azanAndAlarmEventIds) {
                        if (eventId != AzanEventId.ALARM_RABBANA_ID.eventId) {
                            val query =
                                "SELECT * FROM AdhanSettingLog WHERE event_id = $eventId AND date < $logDate ORDER BY date DESC LIMIT 1"
                            val cursor = settingLogHelper.logRepository.readableDatabase.rawQuery(query, null)
                            cursor.count
                            // An event with no row counts as state 0.
                            val state = if (cursor.moveToFirst())
                                cursor.getInt(cursor.getColumnIndexOrThrow("state"))
                            else 0
                            cursor.close()
                            if (state == ToggleState.STATE_ON.value) {
                                anyAdhanOn = true
                                break
                            }
                        }
                    }
                    // Returning here skips the dialog and leaves the last-shown time unchanged, so
                    // the check runs again on the next onCreate.
                    if (!anyAdhanOn) return
                }
                // The warning is the screen's info dialog (a reading); its showing starts the next
                // period.
                infoDialog.builder.run {
                    title = getString(R.string.warning)
                    message = getString(R.string.problem_report_message)
                    positiveText = getString(R.string.submit)
                    positiveListener = PermissionResultListener { adhanPowerSavingIssueWarning.listener?.invoke() }
                    show()
                }
                // Saving the time here starts the next period, which is counted from this moment.
                preferences.setAzanWarningShownAt(System.currentTimeMillis())
            }
        }
    }

    private fun managePermissionLog() {
        permissionLogHelper.syncPermissions()
    }

    private fun manageAlert(message: String) {
        val title = getString(R.string.title_disLike)
        val buttonPos = getString(R.string.submit)

        // Posting to the main looper means the dialog is built on the UI thread, whichever thread
        // calls manageAlert.
        Handler(Looper.getMainLooper()).post {
            infoDialog.builder.run {
                this.title = title
                this.message = message
                positiveText = buttonPos
                // Cancel and close both lead to onInfoDialogCancel, and confirm leads to
                // onInfoDialogConfirm; all three paths mark the opinion done.
                negativeListener = PermissionDenyListener { onInfoDialogCancel() }
                positiveListener = PermissionResultListener { onInfoDialogConfirm() }
                closeListener = SettingsPermissionListener { onInfoDialogCancel() }

                show()
            }
        }
    }

    private fun onInfoDialogConfirm() {
        // Marked done before the market opens, so the opinion prompt is not repeated.
        setOpinionDone(getPreference)

        callSupportInBazaar()
    }

    private fun callSupportInBazaar() {
        MarketOpener.openMarket(this)
    }

    private fun onInfoDialogCancel() {
        setOpinionDone(getPreference)

        // Declining the prompt also exits the screen, through closeMainPage.
        closeMainPage()
    }

    private fun closeMainPage() {
        // remove user from tutorial
        if (showTutorial()) {
            finishTutorial()
        }

        finish()
    }

    private fun showTutorial(): Boolean {
        val profileStore =
            LazyFactory.create(ProviderFactory.REPOSITORY_FACTORY_0).value as ProfileStore
        val profileId = profileStore.getProfileId2()
        val cardDatabase = CardDatabase.getInstance(this)
        val ipLocale = getPreference.prefs.getString("ipLocaleKey", "INTERNAL")
        // True when at least one tour main card exists for the stored ipLocaleKey (default
        // "INTERNAL") and the current profile id.
        return CardDatabase.countTourMainCards(ipLocale, profileId) > 0
    }

    private fun finishTutorial() {
        val deletedPackages = ArrayList<String>()
        val profileStore =
            LazyFactory.create(ProviderFactory.REPOSITORY_FACTORY_0).value as ProfileStore
        val profileId = profileStore.getProfileId2()

        val cardDatabase = CardDatabase.getInstance(this)
        val query = "Update card SET isInTour = -1 WHERE profileId = ?"

        val database = CardDatabase.getDatabase()
        // Sets isInTour to -1 on every card of the current profile, whether or not it was in the
        // tour.
        database.execSQL(query, arrayOf(profileId))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // While the drawer is open the back key is consumed here and super.onKeyDown is
                // not called.
                val isOpenedMenu = ManageNavigationAndHeader.isOpenedLayout(mDrawerLayout)
                if (isOpenedMenu)
                    return true
            }
            // After opening the right menu, the key still falls through to super.onKeyDown.
            KeyEvent.KEYCODE_MENU -> ManageNavigationAndHeader.openRightLayoutMenu(mDrawerLayout)
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        val networkStatus = NetworkUtils.isConnected(this)
        // The opinion alert needs three things: the package checked by isAppInstalled, a network
        // connection and getOpinionNeeded.
        if (isAppInstalled("com.farsitel.bazaar") && networkStatus && getOpinionNeeded(
                getPreference
            )
        ) {
            val text = resources.getStringArray(R.array.alert_get_opinion)
            // Uses the third entry of alert_get_opinion, so that array must have at least three
            // items.
            manageAlert(text[2])
        } else {
            if (doubleBackToExitPressedOnce) {
                closeMainPage()
                return
            }
            Toast.makeText(this, getString(R.string.press_again_to_exit), Toast.LENGTH_SHORT).show()
            doubleBackToExitPressedOnce = true
            // Example: a press at t=0 shows the toast; a second press before t=3000 ms closes the
            // screen, and a later one shows the toast again.
            Handler().postDelayed({ doubleBackToExitPressedOnce = false }, DOUBLE_PRESS_INTERVAL)
        }
    }

    override fun onResume() {
        super.onResume()
        // The theme restart needs manageThemeInWorseCondition to have set startThemeInstall and
        // manageOldTheme, plus API 26 or later; clearing the flag makes it a one-time attempt.
        if (startThemeInstall && manageOldTheme != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manageThemeInstalled()
            startThemeInstall = false
        }
    }

    private fun manageThemeInstalled() {
        val themeName = manageOldTheme?.themeName ?: return
        // Restarts with the theme only once its package is found installed, for example after the
        // user returns from installing it.
        if (isAppInstalled(themeName))
            manageOldTheme?.restartWithTheme(themeName)
    }

    private fun manageUpdateAuto() {
        // The guard lets only the first call per lifecycle run; readFromUri sets the flag early,
        // and a Call_Initial event clears it to allow another run.
        if (!isGetVersionCalled) {
            isGetVersionCalled = true

            initialAppConfigManager.init(enterFromUpdateSplash)

            // Callback from the config manager that sends alarm, step-counter and report logs, in
            // that order.
            initialAppConfigManager.calendarView = {
                sendAlarmLogs()
                sendStepCounterLogs()
                sendLogs()
            }

            initialAppConfigManager.calendarActivity = { response, config ->
                if (whatsNewMessage.isNullOrEmpty()) {
                    maybeDisplayUpdateBottomSheet(response, config, false)
                }
            }

            initialAppConfigManager.isCheckingUpdate = false

            // isCheckingUpdate stays false when offline, and no fetch is started.
            val isNetOnline = NetworkUtils.isConnected(initialAppConfigManager.context)
            if (isNetOnline) {
                initialAppConfigManager.isRetryPending = true
                initialAppConfigManager.fetchAppConfig()

                initialAppConfigManager.isCheckingUpdate = true
            }
        }
    }


    /*
    register observer for change date
    */
    private fun observerChangeDate() {
        changeDateDisposable =
            EventChannel.getDefault().subscribe { event: TaggedValue ->
                if ("day-change" == event.label) {
                    EventChannel.getDefault()
                        .post(TaggedValue("updateCalendarInfo", "update"))
                    EventChannel.getDefault()
                        .post(TaggedValue(event.label, "change_date"))
                }
            }
    }

    private fun disposeChangeDateObserver() {
        if (changeDateDisposable != null && !changeDateDisposable!!.isDisposed)
            changeDateDisposable!!.dispose()
    }

    /**
     * here call update card observer, to call get version
     */
    private fun initObserverUpdateCard() {
        // Any earlier subscription is disposed first, so only one Call_Initial handler stays
        // active.
        disposeObserverCallInitial()

        disposableCallInitial =
            EventChannel.getDefault().subscribe { event: TaggedValue ->
                if ("Call_Initial" == event.label) {
                    try {
                        // Clearing the guard is what allows manageUpdateAuto to run again; any
                        // exception from it is printed instead of thrown.
                        isGetVersionCalled = false
                        manageUpdateAuto()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
    }

    private fun disposeObserverCallInitial() {
        if (disposableCallInitial != null && !disposableCallInitial!!.isDisposed)
            disposableCallInitial!!.dispose()
    }

    private fun openRalteLorReportLogPage() {
        val i = Intent(this, AdhanPowerSavingWarningLogActivity::class.java)
        startActivity(i)
    }

    //region set view pager
    private fun setViewPagerLayout() {
        val newFragment = CalendarFragment.newInstance(
            showSnackBar, enterFromUpdateSplash
        )
        // The first fragment is not put on the back stack, so back presses reach onBackPressed
        // instead of popping it.
        switchFragment(newFragment, false, MANAGE_CALENDAR2_TAG)
    }

    fun switchFragment(
        newFragment: Fragment,
        backToPreviousFragment: Boolean,
        fragmentTag: String
    ) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, newFragment, fragmentTag)
        if (backToPreviousFragment) {
            // Only replacements that ask for it can be undone with back; they use the fragment tag
            // as the back-stack name.
            transaction.addToBackStack(fragmentTag)
        }
        transaction.commit()
    }
    //endregion

    private fun manageOpenCloseMenu() {
        val task = CalendarBackgroundTask(this, 0)
        task.execute()
    }

    private fun sendLogs() {
        try {
            reportSender.sendReport2(null, CalendarSyncTarget.CALENDAR)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun sendStepCounterLogs() {
        try {
            // A null config throws at the !!, and the catch below prints that exception, so no
            // logs are sent.
            if (getPreference.getStepCounterSendLogConfig()!!.sendConfig.calendar) {
                stepCounterLogSender.sendLogs()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun sendAlarmLogs() {
        powerSavingLogsSender.sendLogsIfNeeded(LogType.CALENDAR)
    }

    /**
     * Returns false; in this class the alarm logs are sent from the calendarView callback set in
     * manageUpdateAuto.
     */
    override fun shouldSendAlarmLogsFromParent(): Boolean = false


    /*
        show update bottom sheet for the received update prompt
    */
    fun maybeDisplayUpdateBottomSheet(
        updatePromptResponse: UpdatePromptResponse,
        updatePrompt: AppChangelogConfigModel,
        isManual: Boolean?
    ) {
        // The checker's fragment manager is read from calendarActivity in the next call, so it
        // must point here first.
        updatePromptConditionChecker.calendarActivity = this

        // Because || short-circuits, isManual is only read when there is no forced update; it is
        // null-asserted at that point.
        if (updatePromptResponse.hasForceUpdate || isManual!!) {
            updatePromptConditionChecker.updateDialog.showUpdatePrompt(
                updatePromptResponse,
                updatePrompt.latestVersionCode,
                updatePromptConditionChecker.calendarActivity.supportFragmentManager
            )
        } else {
            val checker = updatePromptConditionChecker
            // The stored ignore state and count decide whether the update sheet is shown.
            CoroutineLauncher.launch(Dispatchers.Main) {
                val store = checker.repository.dao.prefsStore
                // Hands the stored counts and ignore count to UpdateCheckListener, which decides
                // about the sheet on the main dispatcher.
                UpdateCheckListener(checker, updatePrompt, store.getCounts(), updatePromptResponse)
                    .onIgnoreResult(store.readCount())
            }
        }

        // refresh update message data
        val repository = updateMessageRepositoryHelper.dao
        // Runs on the IO dispatcher for every prompt, whichever branch above was taken.
        CoroutineLauncher.launch(Dispatchers.IO) { repository.updatePreferences() }
    }

    private fun initBundleUpdate() {
        showSnackBar = false
        enterFromUpdateSplash = false
        showUpdateInfo = false
        whatsNewMessage = null

        // The flags were reset above, so a missing intent leaves the defaults.
        if (intent == null) return

        // When both a data URI and extras are present, only the URI is read.
        if (intent.data != null)
            readFromUri()
        else if (intent.extras != null)
            readFromExtras()
    }

    private fun readFromExtras() {
        intent.extras?.run {
            showSnackBar = getBoolean(SHOW_SNACKBAR_FOR_SILENT_TIME_KEY, false)
            enterFromUpdateSplash = getBoolean(UPDATE_ENTER_FROM_SPLASH_KEY, false)

            showUpdateInfo = getBoolean(UPDATE_SHOW_KEY, false)

            whatsNewMessage =
                (getParcelableArrayList<UpdateMessageData>(UPDATE_MESSAGE_KEY))
        }
    }

    private fun readFromUri() {
        val uriParser = UriQueryParser(intent.data)
        // The action query parameter defaults to "", so a URI without it does nothing.
        val updateAction = uriParser.lookup(URI_ACTION, "")

        if (updateAction != URI_ACTION_UPDATE)
            return

        // Setting the guard first stops the manageUpdateAuto call later in onCreate from starting
        // a second check.
        isGetVersionCalled = true

        initialAppConfigManager.init(false)
        initialAppConfigManager.checkInternetAndFetch(false)

        initialAppConfigManager.calendarActivity = { response, config ->
            if (whatsNewMessage.isNullOrEmpty()) {
                // isManual is true for a URI-started check, so the prompt shows directly without
                // the ignore-count logic.
                maybeDisplayUpdateBottomSheet(response, config, true)
            }
        }
    }

    private fun displayWhatsNewBottomSheet(updateMessageData: ArrayList<UpdateMessageData>?) {
        if (updateMessageData.isNullOrEmpty()) return

        val message = UpdateMessageBottomSheet.newInstance(
            UpdateType.UPDATE_DONE, updateMessageData,
            false
        ).apply {
            // Not cancelable, so the sheet closes only through its listener callbacks, and both of
            // them clear whatsNewMessage.
            isCancelable = false
            setListener(object : AnimationEndListener {
                override fun onConfirm() {
                    whatsNewMessage = null
                }

                override fun onCancel() {
                    whatsNewMessage = null
                }
            })
        }

        // The new version's messages are shown: the update prompt's ignore state is forgotten.
        val repository = updateMessageRepositoryHelper.dao
        CoroutineLauncher.launch(Dispatchers.IO) { repository.resetPreferences() }

        message.show(supportFragmentManager, "updateMessageBottomSheet")
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On request code 6, the location is updated only if GPS is enabled when the result comes
        // back.
        if (requestCode == 6) {
            val locationManager =
                getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val enable = locationManager.isProviderEnabled(
                LocationManager.GPS_PROVIDER
            )
            if (enable) {
                updateLocation.updateLocation()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Disposes both EventChannel subscriptions so that no handler runs after the activity is
        // gone.
        disposeChangeDateObserver()
        disposeObserverCallInitial()
    }

    private fun isAppInstalled(packageName: String): Boolean =
        PackageInstallChecker.getInstance().isInstalled(this, packageName)

    // fall back to the default theme when the current theme package is missing
    fun manageThemeInWorseCondition() {
        val themeConfigProvider = ThemeConfigProvider()
        val currentTheme = themeConfigProvider.currentTheme
        val currentThemeName = currentTheme.selectedTheme

        // With the default theme selected, nothing needs to be checked.
        if (currentThemeName == "default_theme") return

        if (isAppInstalled(currentThemeName)) {
            val currentThemeVersion =
                DeviceUtils.getVersionCodeIfInstalled(this, currentThemeName)
            // An installed theme whose version code is not 27 gets a ThemeUpdater, and onResume
            // later restarts with it.
            if (currentThemeVersion != 27) {
                manageOldTheme = ThemeUpdater(this)
                startThemeInstall = true
            }
        } else {
            val themeConfigUpdater = ThemeConfigUpdater()
            themeConfigUpdater.updateTheme("default_theme")
        }
    }

}
