/*
 * Drives the app's splash screen from a background load to the choice of the next screen. When the
 * load task finishes, first-run users get default setup, and returning users get a run counter and
 * an app-updated check. On tablets, a base-link webservice may then be called, gated by a random
 * open counter. After that, the flow refreshes main-page cards, prepares the wizard permission
 * page, or signals that the main page should open. Results reach the UI through LiveData fields.
 * doSomeWorkWhenAppIsUpdate runs the per-version migrations, saves the current version code, and
 * then picks the page; isAppUpdated and showSnackBar carry state from the earlier steps to the
 * later ones.
 */
package com.prilavel.splash.ui

import unnamed.PermissionChecker2
import unnamed.Analytics2
import app.adhan3.AdhanAlarmManager
import android.app.Application
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import app.di4.AppContextProvider
import app.azan.cache.LantaNiaDao
import app.autobackup.AutoBackupDao
import app.calendar.db.CalendarSubjectDao
import app.sunposition.CardConstants
import app.sunposition.CardRepository
import app.typed.CardDatabase
import app.config.urls.ProfileCardSyncJob
import app.config2.ThemeConfigProvider
import app.cardupdate.CardUpdateListener
import app.cardupdate.CardUpdater
import app.card.sort.CardSortOrder
import unnamed.PermissionConfigPresenter
import com.prilavel.account.data.model.profile.FeatureFlags
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import com.prilavel.events.domain.usecase.SendLocalParticipantRemindersToServerWorker
import com.prilavel.events.domain.worker.SyncEventWorker
import com.prilavel.praytimeshow.data.model.LantaNiaModel
import com.prilavel.service.UpdateServiceTime
import com.prilavel.setting.ui.fragment.manageDateNotification.ManageNotificationDate
import com.prilavel.update.data.model.UpdateMessageData
import app.countdown3.CountDownNotifier
import app.reminder.pending.AlarmScheduler
import app.reminder.pending.PendingReminderType
import app.counter2.CounterDatabase
import app.card2.CardManager
import app.ui.coroutines.isTabletDevice
import app.dnd.DndManager
import java.util.Arrays
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.layout2.LazyFactory
import app.config.urls.SplashLoadTask
import app.lunar.LunarPrefs
import app.lunar.LunarTableUpdater
import network.NetworkUtils
import player.NewTagRecord
import unnamed.OccasionTable
import unnamed.PermissionConfigPresenter.PermissionScreen
import powersaving.data.PowerSavingConfigRepository
import notification.settings.PrayNotificationPrefs
import app.settings.model.SelectedPrayTimesModel
import preference.PreferenceUtil
import app.services.ConfigRepository
import app.db.ProfileTable
import app.profile.ProfileIdSupplier
import app.profile.ProfileStore
import app.config2.DependencyProvider
import app.reminder.ReminderAction
import app.remoteconfig2.RemoteConfigFetcher
import app.remoteconfig2.RemoteConfigSource
import repository.SplashRepositoryImpl
import app.search4.SearchSeedingTask
import app.location3.AppSettings
import lorsano.state.StepState
import tutorial.TutorialCardNames
import app.city.CityManager
import app.calendar2.DeviceUtils
import app.calendar2.PackageInstallChecker
import app.calendar2.scheduleTodayAlarms
import unnamed.WhatsNewRepository
import unnamed.WizardStepsBuilder.WizardStep

/**
 * Settings are read through the replaceable getPreference field, and the app context comes from
 * AppContextProvider rather than the Application passed in; the injected collaborators serve
 * search seeding, base-link fetching, power-saving config, what's-new messages and update
 * migrations.
 */
class SplashViewModel(
    application: Application,
    private val defaultSearchResultsInsertionUseCase: SearchSeedingTask,
    private val remoteConfigRepositoryHandler: RemoteConfigSource,
    private val powerSavingRepositoryHandler: PowerSavingConfigRepository,
    val whatsNewRepository: WhatsNewRepository,
    val splashRepositoryImpl: SplashRepositoryImpl,
    private val updateFromSplash: CityManager
) : BaseViewModel(application) {

    /**
     * The value emitted here is showSnackBar at decision time, not a yes/no; an emission of false
     * still means the wizard was chosen.
     */
    private var openWizardPage = MutableLiveData<Boolean>()
    private var updateWidget = MutableLiveData<Boolean>()
    /**
     * Like openWizardPage, it carries the snackbar flag; any emission means the main page was
     * chosen.
     */
    private var openMainPage = MutableLiveData<Boolean>()
    /**
     * Set to true before each network request and at the start of the update migration; nothing in
     * this class sets it back to false.
     */
    private var showProgress = MutableLiveData<Boolean>()
    /**
     * Holds the stored folder name and version code, published only when that stored version is
     * newer than the installed one.
     */
    private var forceUpdateFileInfo = MutableLiveData<Pair<String, Int>>()
    /**
     * Set only by checkIsAppUpdate, which runs for returning users only, so it stays false on a
     * first run; manageGettingBaseLink, manageWorksAfterBaseLink and checkUpdateAndSwitch all
     * branch on it.
     */
    private var isAppUpdated = false
    /**
     * Filled by checkShowSnackBarForSilentTime and emitted through the page LiveData; it stays
     * false unless doSomeWorkWhenAppIsUpdate ran with permission granted.
     */
    private var showSnackBar = false
    /**
     * Only the most recently started load task is kept; beginAsyncWorks cancels the previous one.
     */
    private var waitSplashAsync: SplashLoadTask? = null
    /**
     * Must be assigned before doSomeWorkWhenAppIsUpdate is called with true, because that call
     * reads it; reading it unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var dndPermissionUtil: DndManager
    /**
     * Can be swapped with setGetPreference, but several methods below call AppSettings.getInstance
     * directly and keep using that instance instead.
     */
    private var getPreference = AppSettings.getInstance(getContext())
    /**
     * Shared by the countdown check and the card refresh; updateMainPageCardsList replaces its
     * listener on every call.
     */
    private val updateCardManager = CardUpdater(getContext())
    /**
     * Written with postValue from an IO coroutine, so it can be filled from a background thread;
     * the UI reads it through getWhatsNewMessage.
     */
    val _whatsNewMessage = MutableLiveData<List<UpdateMessageData>>()

    /**
     * Read, add one, write back: a missing "RunNumber_type" counts as 0, so the first returning
     * run stores 1.
     */
    private fun addNumberOfAppRuns() {
        val prefs = getPreference.prefs
        PreferenceUtil.putInt(prefs, "RunNumber_type", prefs.getInt("RunNumber_type", 0) + 1)
    }

    /**
     * Adds the PERMISSION key to the passed-pages set and saves the whole set again; adding a key
     * that is already present leaves the set unchanged.
     */
    private fun addPermissionPageToPassedWizardPages() {
        val wizardPagesPassed: MutableSet<String> =
            AppSettings.getInstance(getContext()).wizardPagesPassed
        wizardPagesPassed.add(WizardStep.PERMISSION.key)
        AppSettings.getInstance(getContext()).prefs.edit()
            .putStringSet("wizard_pages_passed", wizardPagesPassed).apply()
    }

    /**
     * Cancels and drops any earlier load task, so a repeated startSplash leaves a single task
     * whose listener continues in doSomeWorkAfterEndingAsyncWorks.
     */
    private fun beginAsyncWorks() {
        waitSplashAsync?.cancel(true)
        waitSplashAsync = null
        waitSplashAsync = SplashLoadTask().apply {
            listener = { doSomeWorkAfterEndingAsyncWorks() }
        }
        // Runs on the shared thread pool rather than AsyncTask's default serial executor, passing
        // three empty string arguments.
        waitSplashAsync!!.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "", "", "")
    }

    /**
     * Shows progress and starts a fetch with the first URL from baseUrlIterator; when the
     * fetcher's listener fires, the flow continues in manageWorksAfterBaseLink.
     */
    private fun callBaseLinkWebservice() {
        showProgress.value = true
        val baseLinkFetcher = RemoteConfigFetcher(
            getContext(),
            remoteConfigRepositoryHandler,
            compositeDisposable
        )
        baseLinkFetcher.apply {
            listener = { manageWorksAfterBaseLink() }
            fetchBaseLinks(baseUrlIterator.next())
        }
        // Runs right after the fetch is started, without waiting for it, so a new random limit and
        // a zeroed open counter are saved whatever the fetch returns.
        updateBaseLinkWebserviceLimit()
    }

    /**
     * Requests permission config for the SPLASH screen; when the presenter's listener fires, the
     * flow resumes in checkUpdateAndSwitch.
     */
    private fun callPowerSavingWebService() {
        PermissionConfigPresenter(powerSavingRepositoryHandler, getContext()).apply {
            listener = { checkUpdateAndSwitch() }
            requestPermissionConfig(PermissionScreen.SPLASH)
        }
    }

    /**
     * Publishes only when a folder name was stored and its version is strictly higher than the
     * installed one. For example, stored 120 with installed 118 publishes the pair; stored 118
     * publishes nothing. With no stored data, the empty name alone blocks publishing.
     */
    private fun checkExitsForceUpdateFileAndInstallIfExist() {
        val folderName = getPreference.prefs.getString("updateForceName", "")!!
        val versionCode = getPreference.prefs.getInt("updateForceVersion", 0)
        val installedVersionCode = DeviceUtils.getAppVersionCode(getContext())
        if (folderName.isNotEmpty() && versionCode > installedVersionCode)
            forceUpdateFileInfo.value = Pair(folderName, versionCode)
    }

    /**
     * Compares the package's version code with the saved "versionCode", which defaults to 4 when
     * missing. Saved 130 with package 133 gives true; equal values give false.
     */
    private fun checkIsAppUpdate() {
        val lastRegisteredUserVersionCode = AppSettings.getInstance(
            splashRepositoryImpl.context
        ).prefs.getInt("versionCode", 4)
        val currentVersionPackageCode = DeviceUtils.getPackageVersionCode(
            splashRepositoryImpl.context,
            splashRepositoryImpl.context.packageName
        )

        isAppUpdated = currentVersionPackageCode > lastRegisteredUserVersionCode
    }

    /**
     * Returns false once every WizardStep key is in the passed set. When exactly one step is
     * missing and PERMISSION is not among those passed, it returns the stored show flag, so
     * clearing that flag skips the wizard. Any other partial count returns true.
     */
    private fun checkIsNotPassedWizard(): Boolean {
        val passedWizardPages = getPreference.wizardPagesPassed
        val passedWizardPagesSize = passedWizardPages.size
        return if (passedWizardPagesSize == WizardStep.entries.size) {
            false
        } else {
            if (passedWizardPages.size == WizardStep.entries.size - 1) {
                if (!isUserPassedPermissionPage()) {
                    return shouldShowPermissionPageToUser()
                }
                isUserNotPassedNotificationPermissionPage()
            }
            true
        }
    }

    /**
     * The result of enableSilentDnd becomes the value later emitted through openWizardPage or
     * openMainPage.
     */
    private fun checkShowSnackBarForSilentTime() {
        showSnackBar = dndPermissionUtil.enableSilentDnd()
    }

    /**
     * When the app was updated, this only starts loading the what's-new messages and emits no
     * page; the observer of getWhatsNewMessage decides what follows. Otherwise it picks the wizard
     * or the main page.
     */
    fun checkUpdateAndSwitch() {
        if (isAppUpdated) {
            getUpdateMessage()
        } else {
            chooseWitchPageOpen()
        }
    }

    /**
     * The snackbar flag travels as the emitted value, so the choice of page is told by which
     * LiveData fires.
     */
    private fun chooseWitchPageOpen() {
        if (checkIsNotPassedWizard()) {
            openWizardPage.value = showSnackBar
        } else {
            openMainPage.value = showSnackBar
        }
    }

    /**
     * checkIsAppUpdate must run before manageGettingBaseLink, which reads isAppUpdated. For new
     * users the flag stays false, and isNewUser gates the same branches there.
     */
    private fun doSomeWorkAfterEndingAsyncWorks() {
        checkExitsForceUpdateFileAndInstallIfExist() //install force update app
        removeCountDownCardWhenNorooze1401Arrived()
        if (isNewUser()) {
            doSomeWorkWhenIsNewUser()
        } else {
            checkIsAppUpdate()
            doSomeWorkWhenUserIsNotNew()
        }
        manageGettingBaseLink()
    }

    /**
     * For a first run, it seeds search results and saves the current version code as the baseline
     * for later update checks. It sets auto backup and records the azan warning time.
     */
    private fun doSomeWorkWhenIsNewUser() {
        initDefaultSearchResults()
        updateVersionCode()
        // Auto backup is enabled only below Android 6 (API 23); from API 23 on it starts disabled
        // for new users.
        setAutoBackupStatus(!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M))
        getPreference.setAzanWarningShownAt(System.currentTimeMillis())
    }

    /**
     * A returning user also gets default search seeding, a bumped run counter and a widget-update
     * signal.
     */
    private fun doSomeWorkWhenUserIsNotNew() {
        initDefaultSearchResults()
        addNumberOfAppRuns()
        updateWidget.value = true
    }

    private fun getContext(): Context = AppContextProvider.getAppContext()

    /**
     * Fetches on the IO dispatcher and posts the result, because setValue cannot be called off the
     * main thread.
     */
    private fun getUpdateMessage() {
        viewModelScope.launch(Dispatchers.IO) {
            _whatsNewMessage.postValue(whatsNewRepository.getUpdateMessages())
        }
    }

    /**
     * Public because it is also the card-refresh callback. An unfinished wizard goes to the
     * permission-page preparation; a finished one goes through checkUpdateAndSwitch, which for an
     * updated app loads what's-new.
     */
    fun handleActionsAfterUpdatingCards() {
        if (getPreference.wizardPagesPassed.size != WizardStep.entries.size) {
            preparePermissionPageForWizard()
        } else {
            checkUpdateAndSwitch()
        }
    }

    private fun initDefaultSearchResults() {
        defaultSearchResultsInsertionUseCase.execute(AppContextProvider.getAppContext())
    }

    /**
     * Empty passed-pages set means first run; doSomeWorkWhenIsNewUser adds no pages, so this stays
     * true through manageGettingBaseLink in the same run.
     */
    private fun isNewUser(): Boolean {
        return getPreference.wizardPagesPassed.isEmpty()
    }

    private fun isUserNotPassedNotificationPermissionPage(): Boolean {
        return !getPreference.wizardPagesPassed.contains(WizardStep.NOTIFICATION_PERMISSION.key)
    }

    private fun isUserPassedPermissionPage(): Boolean {
        return getPreference.wizardPagesPassed.contains(WizardStep.PERMISSION.key)
    }

    /**
     * Only tablets call the base-link webservice: on an update, on a first run, or when the open
     * counter equals the stored limit. Every other path bumps the counter and continues at once in
     * manageWorksAfterBaseLink.
     */
    private fun manageGettingBaseLink() {
        var openingSplashCountForBaseLink = getPreference.prefs.getInt("openingSplashCountForBaseLink", 0)
        // For example, with limit 3 and counter 0, the tablet opens with counters 0, 1 and 2 only
        // bump it. The open that reads 3 makes the call, which resets the limit and the counter.
        if (getContext().isTabletDevice() && (isAppUpdated || isNewUser() || getPreference.prefs.getInt("callBaseLinkLimit", 0) == openingSplashCountForBaseLink)) {
            callBaseLinkWebservice()
        } else {
            // On phones, an update or a first run only draws a new limit; no request is sent from
            // here.
            if (!getContext().isTabletDevice() && (isAppUpdated || isNewUser())) {
                updateBaseLinkWebserviceLimit()
            }
            // increases the counter of splash openings
            openingSplashCountForBaseLink++
            PreferenceUtil.putInt(
                getPreference.prefs,
                "openingSplashCountForBaseLink",
                openingSplashCountForBaseLink
            )
            // Continues synchronously, since no fetch listener is waiting here.
            manageWorksAfterBaseLink()
        }
    }

    /**
     * Below Android 6, the wizard's permission page is marked as passed and its show flag is
     * cleared. This makes checkIsNotPassedWizard treat that page as done, and the flow moves on.
     */
    private fun manageShowPowerSavingPermissionsInWizardWhenAndroidIsBelow6() {
        PreferenceUtil.putBoolean(
            getPreference.prefs,
            "show_permissionSetting_in_wizard",
            false
        )
        addPermissionPageToPassedWizardPages()
        checkUpdateAndSwitch()
    }

    /**
     * Checked in order: an update refreshes the main-page cards, which later reach
     * handleActionsAfterUpdatingCards. An unfinished wizard prepares the permission page.
     * Otherwise the main page is signalled at once.
     */
    fun manageWorksAfterBaseLink() {
        when {
            isAppUpdated -> {
                updateMainPageCardsList()
            }

            checkIsNotPassedWizard() -> {
                preparePermissionPageForWizard()
            }

            else -> {
                openMainPage.value = showSnackBar
            }
        }
    }

    /**
     * On Android 6 and later with a network, it requests the power-saving config before
     * continuing. Offline, it skips the request. Below Android 6, it marks the page as passed
     * instead.
     */
    private fun preparePermissionPageForWizard() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (NetworkUtils.isNetworkAvailable(getContext())) {
                showProgress.value = true
                callPowerSavingWebService()
            } else {
                checkUpdateAndSwitch()
            }
        } else {
            manageShowPowerSavingPermissionsInWizardWhenAndroidIsBelow6()
        }
    }

    private fun removeCountDownCardWhenNorooze1401Arrived() {
        updateCardManager.checkDownTimer()
    }

    /**
     * The DAO is initialized before the flag is set and the next backup is scheduled; the same
     * three-step order is used again in the update migration.
     */
    private fun setAutoBackupStatus(isEnable: Boolean) {
        val context = getContext()
        AutoBackupDao.initialize(context)
        AutoBackupDao.setAutoEnabled(isEnable)
        AutoBackupDao.scheduleNextBackup(context)
    }

    /**
     * Defaults to true, so the permission page is shown unless something has stored false.
     */
    private fun shouldShowPermissionPageToUser() =
        getPreference.prefs.getBoolean("show_permissionSetting_in_wizard", true)

    private fun updateBaseLinkWebserviceLimit() {
        // nextInt(9) yields 0 to 8, so the limit is 1 to 9. On a tablet with limit 4, the counter
        // is 0, 1, 2 and 3 on the next four opens, and the fifth open, reading 4, makes the call.
        val limitNum = Random().nextInt(9) + 1 //between 1 and 9
        val preference = getPreference.prefs
        PreferenceUtil.putInt(preference, "callBaseLinkLimit", limitNum)
        //reset count of user opening splash
        PreferenceUtil.putInt(preference, "openingSplashCountForBaseLink", 0)
    }

    private fun updateMainPageCardsList() {
        // Both outcomes of the card load route to the same handler. Any listener set earlier on
        // updateCardManager is replaced before loading.
        updateCardManager.run {
            // Whether the cards arrived or not, the splash goes on.
            listener = object : CardUpdateListener {
                override fun onErrorUpdateCards() = handleActionsAfterUpdatingCards()
                override fun onFinishUpdateCards(text: String) = handleActionsAfterUpdatingCards()
            }
            loadCards("splash")
        }
    }

    /**
     * This baseline is what checkIsAppUpdate and doSomeWorkWhenAppIsUpdate later compare against.
     */
    private fun updateVersionCode() {
        val zVersion =
            DeviceUtils.getPackageVersionCode(getContext(), getContext().packageName)
        PreferenceUtil.putInt(getPreference.prefs, "versionCode", zVersion)
    }

    fun getGetPreference() = getPreference

    /**
     * These getters hand out the MutableLiveData itself, so callers can also write to it; only
     * getWhatsNewMessage narrows the type to LiveData.
     */
    fun getForceUpdateFileInfo() = forceUpdateFileInfo

    fun getOpenWizardPage() = openWizardPage

    fun getUpdateWidget() = updateWidget

    fun getOpenMainPage() = openMainPage

    fun getShowProgress() = showProgress

    fun getWhatsNewMessage(): LiveData<List<UpdateMessageData>> = _whatsNewMessage

    /**
     * Only code that reads getPreference sees the new settings object; methods that call
     * AppSettings.getInstance directly keep using that instance.
     */
    fun setGetPreference(pref: AppSettings) {
        getPreference = pref
    }

    /**
     * Entry point of the splash flow; everything else follows from the load task's listener.
     */
    fun startSplash() {
        beginAsyncWorks()
    }

    /**
     * Each "versionCode < N" block runs for every stored version below N, so upgrading from 50
     * runs every block from 51 upward in order. Saving the current version at the end makes them
     * one-shot. The method ends by choosing the next page.
     */
    fun doSomeWorkWhenAppIsUpdate(isStoragePermissionEnable: Boolean) {

        // Returns without emitting any page, so the splash stays until the caller acts again.
        if (!isStoragePermissionEnable)
            return

        // Must come before chooseWitchPageOpen at the end, because showSnackBar is the value
        // emitted there.
        checkShowSnackBarForSilentTime()

        showProgress.value = true

        // Read once, before the final save overwrites it; a missing value counts as 4, so every
        // migration block below applies.
        val versionCode = AppSettings.getInstance(splashRepositoryImpl.context).prefs.getInt("versionCode", 4)
        val context = updateFromSplash.context
        CardRepository(context)
        // Reschedules today's alarms with the UPDATE action and stamps the time under
        // "InitAllAppAlarms".
        PackageInstallChecker.getInstance().scheduleTodayAlarms(context, ReminderAction.UPDATE)
        val mPrefs = updateFromSplash.settings
        val alarmsEditor = mPrefs.prefs.edit()
        alarmsEditor.putLong("InitAllAppAlarms", System.currentTimeMillis())
        alarmsEditor.apply()
        // cards that are shown in the tour
        val mViewIDs = ArrayList<String>()
        // cards that get the new tag
        val mViewIDsB = ArrayList<String>()
        val prefs = mPrefs.prefs
        val mPrefsEditor = prefs.edit()
        mPrefsEditor.putInt("officialCalendarVersion", 1)
        mPrefsEditor.apply()
        val rakatHelpEditor = prefs.edit()
        rakatHelpEditor.putBoolean("rakat_help_update", true)
        // commit writes synchronously, unlike the apply calls around it.
        rakatHelpEditor.commit()

        // Stores the default year list through LunarTableUpdater on every update.
        LunarTableUpdater(LunarPrefs.getInstance(context)).saveYears(LunarPrefs.defaultYears())
        // For versions below 46, whether write-storage permission is granted decides if auto
        // backup is enabled.
        if (versionCode < 46) {
            val granted = PermissionChecker2.hasPermissions(
                context,
                arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
            )
            AutoBackupDao.initialize(context)
            AutoBackupDao.setAutoEnabled(granted)
            AutoBackupDao.scheduleNextBackup(context)
        }
        if (versionCode < 53) {
            // The token arrives in a callback, and savePushToken stores it together with the
            // success flag.
            DeviceUtils.fetchPushToken { token, isSuccessful -> updateFromSplash.savePushToken(token, isSuccessful) }
        }
        val mCardNamesN = CardRepository.counterTypeNames
        val mCardNameOghatAz = CardRepository.alnoLioIndices
        // Exactly one branch runs. A user below 51 gets all four new ids, including 28; users from
        // 51 to 53 get only 28. Later versions only set the two flags.
        when {
            versionCode < 51 -> {
                PreferenceUtil.putBoolean(mPrefs.prefs, "Suggestion_type", false)

                val mPreferencesEditor = mPrefs.prefs.edit()
                mPreferencesEditor.putBoolean("isUpdate", true)
                mPreferencesEditor.commit()

                val newVeiwCards = ArrayList<StepState>()

                val codeIndices = CardConstants.codeIndices
                // Marks the first four entries of codeIndices and the first alnoLio index as new
                // step items, each with false.
                for (i in 0 until 4) {
                    newVeiwCards.add(StepState(codeIndices[i], false))
                }

                newVeiwCards.add(StepState(mCardNameOghatAz[0], false))
                mPrefs.saveNewItemAdds(newVeiwCards)

                CardRepository(context)

                mViewIDsB.addAll(Arrays.asList(*CardConstants.cardNames))

                //set mCardNamesN[0] as new tag card to nt save in db
                val myNewTagArray = arrayOfNulls<NewTagRecord>(1)
                myNewTagArray[0] = NewTagRecord(mCardNamesN[0], false)
                mPrefs.saveNewItemAddPractical(myNewTagArray.requireNoNulls())

                val tutorialEditor = prefs.edit()
                tutorialEditor.putInt("tap_tutorial_type", 1)
                tutorialEditor.apply()

                mViewIDs.addAll(Arrays.asList(*TutorialCardNames.CARD_NAMES))

                // arrangedCards is the user's ordered list of card ids.
                val cardArr = mPrefs.arrangedCards

                val oghatGroup = intArrayOf(12, 14, 32, 13)
                val allAddItem = intArrayOf(24, 26, 25, 28)

                // If any of the four ids is already present, none of them is inserted.
                var alreadyAdded = false
                for (card in cardArr) {
                    for (j in allAddItem.indices) {
                        if (card == allAddItem[j]) {
                            alreadyAdded = true
                            break
                        }
                    }
                    if (alreadyAdded) break
                }

                if (!alreadyAdded) {
                    // new cards go before the first card that is not in the oghat group
                    var oghatIndex = -1
                    // Finds the first card not in oghatGroup. For [12, 14, 3, 7] that is index 2,
                    // giving [12, 14, 24, 26, 25, 28, 3, 7]. If every card is in the group, or the
                    // list is empty, the index stays -1 and the ids are appended.
                    for (i in cardArr.indices) {
                        var found = false
                        for (j in oghatGroup.indices) {
                            if (cardArr[i] == oghatGroup[j]) {
                                found = true
                                break
                            }
                        }
                        if (!found) {
                            oghatIndex = i
                            break
                        }
                    }

                    if (oghatIndex == -1) {
                        val temp = IntArray(cardArr.size + allAddItem.size)
                        System.arraycopy(cardArr, 0, temp, 0, cardArr.size)
                        System.arraycopy(allAddItem, 0, temp, cardArr.size, allAddItem.size)
                        mPrefs.setArrangedCards(temp)
                    } else {
                        val temp = IntArray(cardArr.size + allAddItem.size)
                        // Copies the prefix, shifts the tail right by the inserted count, then
                        // fills the gap with the new ids.
                        System.arraycopy(cardArr, 0, temp, 0, oghatIndex)
                        System.arraycopy(cardArr, oghatIndex, temp, oghatIndex + allAddItem.size, cardArr.size - oghatIndex)
                        System.arraycopy(allAddItem, 0, temp, oghatIndex, allAddItem.size)
                        mPrefs.setArrangedCards(temp)
                    }
                }

                updateFromSplash.addDefaultTabId()

                // Re-read after a possible save. Id 15 is skipped, which the id mapping below
                // names ADD_CARD. Each other id indexes cardCodes, giving a comma-separated list
                // with a trailing comma, such as "codeA,codeB,".
                val cardsItems = mPrefs.arrangedCards
                val sb = StringBuilder()
                for (id in cardsItems) {
                    if (id != 15) {
                        sb.append(CardConstants.cardCodes[id])
                        sb.append(",")
                    }
                }

                val savedCard = Bundle()
                savedCard.putString("cards", sb.toString())
                Analytics2.logEventWithBundle("Calendar", "UserCards", savedCard)
            }
            // Adds only id 28 when it is missing. Ids 24, 26 and 25 count as outside oghatGroup
            // here, so [12, 24, 14, 3] gets 28 at index 1, giving [12, 28, 24, 14, 3].
            versionCode < 54 -> {
                PreferenceUtil.putBoolean(mPrefs.prefs, "Suggestion_type", false)

                val mPreferencesEditor = mPrefs.prefs.edit()
                mPreferencesEditor.putBoolean("isUpdate", true)
                mPreferencesEditor.commit()

                val cardArr = mPrefs.arrangedCards

                val oghatGroup = intArrayOf(12, 14, 32, 13)
                val allItemAddB = intArrayOf(28)
                //user add all this item before
                val addedBefore = intArrayOf(24, 26, 25)

                var alreadyAdded = false
                for (card in cardArr) {
                    if (card == allItemAddB[0]) {
                        alreadyAdded = true
                        break
                    }
                }

                if (!alreadyAdded) {
                    // new card goes before the first card that is not in the oghat group
                    var knMvePstn = -1
                    for (i in cardArr.indices) {
                        var found = false
                        for (j in oghatGroup.indices) {
                            if (cardArr[i] == oghatGroup[j]) {
                                found = true
                                break
                            }
                        }
                        for (j in addedBefore.indices) {
                            if (cardArr[i] == addedBefore[j]) {
                                found = false
                                break
                            }
                        }
                        if (!found) {
                            knMvePstn = i
                            break
                        }
                    }

                    if (knMvePstn == -1) {
                        val temp = IntArray(cardArr.size + allItemAddB.size)
                        System.arraycopy(cardArr, 0, temp, 0, cardArr.size)
                        System.arraycopy(allItemAddB, 0, temp, cardArr.size, allItemAddB.size)
                        mPrefs.setArrangedCards(temp)
                    } else {
                        val temp = IntArray(cardArr.size + allItemAddB.size)
                        System.arraycopy(cardArr, 0, temp, 0, knMvePstn)
                        System.arraycopy(cardArr, knMvePstn, temp, knMvePstn + allItemAddB.size, cardArr.size - knMvePstn)
                        System.arraycopy(allItemAddB, 0, temp, knMvePstn, allItemAddB.size)
                        mPrefs.setArrangedCards(temp)
                    }
                }

                updateFromSplash.addDefaultTabId()

                val newVeiewCardB = ArrayList<StepState>()
                newVeiewCardB.add(StepState(mCardNameOghatAz[0], false))
                mPrefs.saveNewItemAdds(newVeiewCardB)

                //set mCardNamesN[0] as new tag card to nt save in db
                val myNewTagArray = arrayOfNulls<NewTagRecord>(1)
                myNewTagArray[0] = NewTagRecord(mCardNamesN[0], false)
                mPrefs.saveNewItemAddPractical(myNewTagArray.requireNoNulls())

                // The alnoLio names get the new tag, and the skipped tutorial names are shown in
                // the tour with tutorial type 2.
                mViewIDsB.addAll(Arrays.asList(*CardRepository.alnoLioNames))

                val tutorialEditor = prefs.edit()
                tutorialEditor.putInt("tap_tutorial_type", 2)
                tutorialEditor.apply()

                mViewIDs.addAll(Arrays.asList(*TutorialCardNames.SKIPPED_CARD_NAMES))
            }
            else -> {
                //user Update application
                PreferenceUtil.putBoolean(mPrefs.prefs, "Suggestion_type", false)
                PreferenceUtil.putBoolean(mPrefs.prefs, "isUpdate", true)
            }
        }

        // Below 58, on Android 8 and later, it stops UpdateServiceTime and cancels the scheduled
        // jobs with ids 0 and 1. Then it schedules the countdown widget update.
        if (versionCode < 58) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.stopService(Intent(context, UpdateServiceTime::class.java))
                val jobScheduler =
                    context.getSystemService("jobscheduler") as JobScheduler
                jobScheduler.cancel(0)
                jobScheduler.cancel(1)
            }
            if (versionCode < 58)
                app.countdown3.CountDownNotifier.scheduleWidgetUpdate(context)
        }

        // Clamps out-of-range stored choices: a calculation type above 6 becomes "0", as do asr
        // and nimeshab types above 1; a higher-latitudes type above 3 becomes "3".
        if (mPrefs.calcType > 6) {
            PreferenceUtil.putString(prefs, "calc_type", "0")
        }

        // The stored text is parsed with Integer.parseInt, so a non-numeric value throws
        // NumberFormatException out of this method.
        if (Integer.parseInt(prefs.getString("asr_type", "0")) > 1) {
            PreferenceUtil.putString(prefs, "asr_type", "0")
        }

        if (Integer.parseInt(prefs.getString("nimeshab_type", "0")) > 1) {
            PreferenceUtil.putString(prefs, "nimeshab_type", "0")
        }

        if (Integer.parseInt(prefs.getString("higherLatitudes_type", "3")) > 3) {
            PreferenceUtil.putString(prefs, "higherLatitudes_type", "3")
        }

        // Each call passes two city ids to replaceCityId, on every update.
        updateFromSplash.replaceCityId(452, 451)
        updateFromSplash.replaceCityId(170, 215)
        updateFromSplash.replaceCityId(440, 1534)

        val cardsManager = CardManager(context)

        // Maps each arranged id to a card name; ids missing from the mapping become null. Nulls
        // are filtered out only for syncItems, and the list given to showCardsInMainPage keeps
        // them.
        if (versionCode < 56) {
            val nCardIds = cardsManager.settings.arrangedCards
            val myAppCards = ArrayList<String?>()
            for (nCardId in nCardIds) {
                val key: String? = when (nCardId) {
                    1 -> "Weather"
                    2 -> "ShiftWork"
                    4 -> "ShowRemind"
                    5 -> "Obledex"
                    6 -> "Theme"
                    7 -> "NearEvent"
                    8 -> "WeeklySchedule"
                    10 -> "VideoGanjne"
                    11 -> "BrideNoCard"
                    12 -> "oghatCard"
                    13 -> "occasionCard"
                    14 -> "eventCard"
                    15 -> "ADD_CARD"
                    16 -> "RakatShomarActivity"
                    17 -> "Qibla"
                    18 -> "ServiceGanjine"
                    19 -> "TVProgramGanjine"
                    20 -> "LiveVideoGanjine"
                    21 -> "KhatmQuran"
                    22 -> "ZkerShomar"
                    24 -> "Charge"
                    25 -> "Bill"
                    26 -> "Charity"
                    27 -> "ConvertDate"
                    28 -> "AlnoLio"
                    29 -> "dayCounterCard"
                    30 -> "NoteCard"
                    31 -> "LorsaNo"
                    33 -> "myTodayCard"
                    else -> null
                }
                myAppCards.add(key)
            }
            val accountProfileRepository = ConfigRepository(2)
            accountProfileRepository.syncItems(myAppCards.filterNotNull())
            myAppCards.remove("Fly")
            CardDatabase.showCardsInMainPage(myAppCards)
        }

        // The profile id from the lazily created profile store scopes the reset below.
        val profileId =
            (LazyFactory.create(DependencyProvider.PROFILE_STORE).value as ProfileStore).getProfileId2()
        CardDatabase.getInstance(context)
        // First, every card of this profile gets isInTour set to -1. The next statement sets it to
        // 1 by name only, with no profile filter.
        CardDatabase.getDatabase().execSQL("Update card SET isInTour = -1 WHERE profileId = ?", arrayOf<Any?>(profileId))
        if (mViewIDs.isNotEmpty()) {
            // Builds an SQL IN list by hand; the names ["A", "B"] become "( 'A'  , 'B'  )". An
            // empty list is never built, thanks to the isNotEmpty check.
            val mMoveACardsItem = StringBuilder("(")
            for (i in mViewIDs.indices) {
                mMoveACardsItem.append(" '")
                mMoveACardsItem.append(mViewIDs[i])
                mMoveACardsItem.append("' ")
                if (i == mViewIDs.size - 1) {
                    mMoveACardsItem.append(" )")
                } else {
                    mMoveACardsItem.append(" ,")
                }
            }
            CardDatabase.getDatabase()
                .execSQL("Update card SET isInTour = 1 where cardName IN $mMoveACardsItem")
        }

        // Same list building for the cards to be tagged new, setting isNew to 1.
        if (mViewIDsB.isNotEmpty()) {
            val myAllNewItem = StringBuilder("(")
            for (i in mViewIDsB.indices) {
                myAllNewItem.append(" '")
                myAllNewItem.append(mViewIDsB[i])
                myAllNewItem.append("' ")
                if (i == mViewIDsB.size - 1) {
                    myAllNewItem.append(" )")
                } else {
                    myAllNewItem.append(" ,")
                }
            }
            CardDatabase.getDatabase()
                .execSQL("Update card SET isNew = 1 where cardName IN $myAllNewItem")
        }

        // defaultId is passed as the id for each card saved in the blocks below.
        val randomID = cardsManager.defaultId

        if (versionCode < 66) {
            cardsManager.saveCard(cardsManager.createNoteCard(), randomID, null)
        }

        // Runs only when the stored version is exactly 69. It clears the touch-mode flag if
        // Build.MODEL contains any entry of the resource array, matching case-sensitively, and
        // stops at the first match.
        if (versionCode == 69) {
            val modelArr = context.resources.getStringArray(2130903208)

            val mModel = Build.MODEL
            for (devModel in modelArr) {
                if (mModel.contains(devModel, false)) {
                    val mPrefs = AppSettings.getInstance(context).prefs
                    PreferenceUtil.putBoolean(mPrefs, "istouchModeSetForDevicesWithoutSensor", false)
                    break
                }
            }
        }

        // Below 86, it calls refreshCyvaTor and stamps the azan warning time again.
        if (versionCode < 86) {
            AdhanAlarmManager(context).refreshCyvaTor()
            mPrefs.setAzanWarningShownAt(System.currentTimeMillis())
        }

        // Adds the LorsaNo card; on Android 8 and later it also deletes two notification channels
        // whose ids come from string resources.
        if (versionCode < 95) {
            cardsManager.saveCard(cardsManager.createLorsaNoCard(), randomID, null)

            val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            //delete old channels on Android 8.0 and above
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                nm.deleteNotificationChannel(context.getString(2131952021))
                nm.deleteNotificationChannel(context.getString(2131952015))
            }
        }
        // Collects calendar ids other than "-1" as longs for saveEvnotroUpdates; toLong is outside
        // the try, so a non-numeric id throws.
        if (versionCode < 109) {
            CalendarSubjectDao.getInstance(context)
            val subjectModels = CalendarSubjectDao.getAll()
            val subjectArray = ArrayList<Long>()
            for (i in subjectModels) {
                if (i.calID != "-1") {
                    subjectArray.add(i.calID.toLong())
                }
            }

            mPrefs.saveEvnotroUpdates(subjectArray)

            // If the stored font size is above the resource threshold, it takes the array entry
            // one before the index getItemIndex returns. Any exception here, including a negative
            // index, is only printed.
            try {
                val value = mPrefs.fontSizeNB
                val covnertValue = context.getString(2131952603).toInt()
                if (value > covnertValue) {
                    val nbFontArr = context.resources.getStringArray(2130903074)
                    val valueText = value.toString()
                    val balanceValue = nbFontArr[ManageNotificationDate.getItemIndex(nbFontArr, valueText) - 1]
                    val fontEditor = prefs.edit()
                    fontEditor.putString("fontSizeNB", balanceValue)
                    fontEditor.commit()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Applies only when group keys exist: if none of 9, 10 or 11 is among them, all three are
        // enabled. An empty list is left as is.
        if (versionCode < 115) {
            val currentNBreminderShow = mPrefs.groupKeys
            if (currentNBreminderShow.isNotEmpty()) {
                var containNewAlarmTime = false
                for (reminderTime in currentNBreminderShow) {
                    if (reminderTime == 9 ||
                        reminderTime == 10 ||
                        reminderTime == 11
                    ) {
                        containNewAlarmTime = true
                        break
                    }
                }
                if (!containNewAlarmTime) {
                    mPrefs.setGroupEnabled(9, true)
                    mPrefs.setGroupEnabled(10, true)
                    mPrefs.setGroupEnabled(11, true)
                }
            }
        }

        // When "showAsrIshaPrayNB" was on, all eight prayer times are selected; otherwise the
        // model's defaults are used. The model is stored as JSON from prefNotif.gson.
        if (versionCode < 119) {
            val selectedPrayTimes = if (prefs.getBoolean("showAsrIshaPrayNB", false)) {
                SelectedPrayTimesModel(true, true, true, true, true, true, true, true)
            } else {
                SelectedPrayTimesModel()
            }

            val prefNotif = PrayNotificationPrefs(context)
            val notificationPrefEditor = prefNotif.preferences.edit()
            notificationPrefEditor.putString(
                "selectedPrayTimesInNotification",
                prefNotif.gson.toJson(selectedPrayTimes)
            )
            notificationPrefEditor.apply()
        }

        // Two separate updates of the row with ProfileId '0' write the "default" key and the
        // default feature flags. Each is in its own try, so one failure does not stop the other,
        // and the sync runs afterwards.
        if (versionCode < 125) {

            //save default profile key in profile entity table
            val profileDaoLazy = LazyFactory.create(ProfileIdSupplier.databaseSupplier)
            LazyFactory.create(DependencyProvider.PROFILE_STORE)
            val profileDao = profileDaoLazy.value as ProfileTable
            try {
                val values = ContentValues()
                values.put("ProfileKey", "default")
                ProfileTable.getDatabase().update("Profiles", values, "ProfileId = '0'", null)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            //save default feature flags in profile entity table
            val featureFlagsDaoLazy = LazyFactory.create(ProfileIdSupplier.databaseSupplier)
            LazyFactory.create(DependencyProvider.PROFILE_STORE)
            val featureFlagsDao = featureFlagsDaoLazy.value as ProfileTable
            try {
                val featureFlagsJsonString = FeatureFlags().toString()
                val values = ContentValues()
                values.put("FeatureFlags", featureFlagsJsonString)
                ProfileTable.getDatabase().update("Profiles", values, "ProfileId = '0'", null)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            updateFromSplash.callback.sync()
        }

        // Adds the My Today card at TOP_SMALLS; when calendar read permission is missing,
        // "permission_access_main_calendar" is set to true.
        if (versionCode < 127) {
            cardsManager.saveCard(cardsManager.createMyTodayCard(), randomID, CardSortOrder.TOP_SMALLS)

            if (!PermissionChecker2.hasPermissions(context, arrayOf("android.permission.READ_CALENDAR"))) {
                val mCalPref = AppSettings.getInstance(context).prefs
                PreferenceUtil.putBoolean(
                    mCalPref,
                    "permission_access_main_calendar",
                    true
                )
            }
        }

        // Updates the names of four cities, then rebuilds countdown reminders: profile counters
        // that have started, ordered by date, lose three alarm types each. Only user counters get
        // reminders recreated, and then every countdown alarm is scheduled again.
        if (versionCode < 131) {
            updateFromSplash.updateCurrentCityName(741)
            updateFromSplash.updateCurrentCityName(1767)
            updateFromSplash.updateCurrentCityName(684)
            updateFromSplash.updateCurrentCityName(1231)

            //_______________________part 1: countDown_____________________
            val request: CounterDatabase = CounterDatabase.getInstance()
            val myCount = CountDownNotifier(context)
            val pendingDB = AlarmScheduler(context, request)

            val whereClause = request.buildProfileFilter() + "and startDate<=" + System.currentTimeMillis() + " " + "order by date asc "
            val dueList = CounterDatabase.queryCounters(whereClause)
            for (item in dueList) {
                val myEventId = item.id
                pendingDB.cancelAlarm(myEventId, PendingReminderType.DUE_DATE_PENDING_ID)
                pendingDB.cancelAlarm(myEventId, PendingReminderType.NINETY_FIVE_PERCENT_PENDING_ID)
                pendingDB.cancelAlarm(myEventId, PendingReminderType.NINETY_PERCENT_PENDING_ID)
                if (item.isUserCounter) {
                    val myNotification = myCount.buildReminderTimes(item)
                    myCount.insertReminders(myNotification)
                }
            }

            val pendingRequest = CounterDatabase.getInstance()
            val reminder = AlarmScheduler(context, pendingRequest)
            reminder.scheduleAll(ReminderAction.ADD_UPDATE_COUNT_DOWN_TIMER)
            //______________________________________________________________

            //_______________________part 2: events_____________________
            val oHelper = OccasionTable()

            // Deletes occasion rows with item_id 7 before the event sync is queued.
            OccasionTable.getDatabase().execSQL("delete from occasion_table where item_id = 7")

            // Unique work "SyncEvents" with REPLACE replaces any queued sync. On Android 12 and
            // later it is expedited, falling back to normal work when out of quota.
            val mEventsRequestBuilder = OneTimeWorkRequest.Builder(SyncEventWorker::class.java)
                .addTag("SyncEvents")

            val setting = AppSettings.getInstance(context).workConstraints

            mEventsRequestBuilder.setConstraints(setting)

            //expedite work on Android 12 and above
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                mEventsRequestBuilder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            }
            val mEventsRequest = mEventsRequestBuilder.build()

            WorkManager
                .getInstance(context)
                .enqueueUniqueWork(
                    "SyncEvents",
                    ExistingWorkPolicy.REPLACE,
                    mEventsRequest
                )

            //_______________________part 3: participants____________________________
            updateFromSplash.cityStore.execute(context)

            val mSpecialEditor = prefs.edit()
            // Sets "key_show_events_moved" after the participant step runs.
            mSpecialEditor.putBoolean("key_show_events_moved", true)
            mSpecialEditor.apply()
        }

        if (versionCode < 133) {

            // Needs a connected network; REPLACE keeps at most one pending copy of this upload
            // under its unique name.
            val request = OneTimeWorkRequest.Builder(SendLocalParticipantRemindersToServerWorker::class.java)
                .addTag("SendLocalParticipantRemindersToServerWorker")
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .build()

            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    "SendLocalParticipantRemindersToServerWorker",
                    ExistingWorkPolicy.REPLACE,
                    request
                )

            CardDatabase.getInstance(context)
            val lantaNiaDao: LantaNiaDao = LantaNiaDao.getInstance(context, "0")

            // every card after the first one of the same profile and user is a duplicate
            val myCountCardResult = CardDatabase.getAllCards()
                .groupBy { it.code to it.name }
                .values
                .asSequence()
                .filter { it.size > 1 }
                .flatMap { it.drop(1) }
                .toList()

            for (myCard in myCountCardResult) {
                val whereClause = " where id=? AND profileId = ?"
                CardDatabase.getDatabase()
                    .execSQL("delete from card$whereClause", arrayOf<Any?>(myCard.sortIndex, myCard.code))
            }

            val myAzanCardsList = ArrayList<LantaNiaModel>()
            val cursor =
                LantaNiaDao.getDatabase().rawQuery("Select * from lantaNia", null)

            // Walks the cursor cursor.count times from the first row; an empty table gives zero
            // passes, and the cursor is closed afterwards.
            cursor.moveToFirst()
            for (i in 0 until cursor.count) {
                val model = LantaNiaDao.fromCursor(cursor)
                myAzanCardsList.add(model)
                cursor.moveToNext()
            }
            cursor.close()

            // every azan card after the first one of the same profile and city is a duplicate
            val tmpArrayCard =
                myAzanCardsList.groupBy { it.profileId to it.name }

            val p_tmpGroupedCards = tmpArrayCard.values
                .asSequence()
                .filter { it.size > 1 }
                .flatMap { it.drop(1) }
                .toList()

            // Each delete has its own try, so one failing row does not stop the others.
            for (lantaNiaInfo in p_tmpGroupedCards) {
                val rowId = lantaNiaInfo.rowId
                val oldProfileId = lantaNiaInfo.profileId
                try {
                    LantaNiaDao.getDatabase().execSQL(
                        "delete from lantaNia WHERE profileId = ? AND rowId = ?",
                        arrayOf<Any?>(oldProfileId, rowId)
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            val profileManager = ProfileStore()
            val cardSyncRepository = ThemeConfigProvider()
            val accountProfileRepository = ConfigRepository(2)
            // runBlocking waits for the card sync to return before the version code is saved below.
            runBlocking {
                ProfileCardSyncJob(profileManager, cardSyncRepository, accountProfileRepository).sync()
            }
        }

        // Saving the current version last makes checkIsAppUpdate false on the next launch and
        // keeps these blocks from running again.
        val versionSettings = AppSettings.getInstance(splashRepositoryImpl.context)
        val currentVersionCode = DeviceUtils.getPackageVersionCode(
            splashRepositoryImpl.context,
            splashRepositoryImpl.context.packageName
        )
        PreferenceUtil.putInt(versionSettings.prefs, "versionCode", currentVersionCode)

        // Emits the chosen page with the snackbar flag set at the start of this method.
        chooseWitchPageOpen()
    }
}
