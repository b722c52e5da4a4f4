/*
 * Applies the server's initial configuration response to the app. For each announced version
 * number, it compares the server's value with the one stored locally and, when the server's is
 * newer, starts the matching updater, work request or download. Plain settings such as timeouts,
 * banner, log and web view options are copied into shared preferences. applyAppConfig walks the
 * config in a fixed order, calls applyRemoteConfig partway through, then chooses between showing a
 * server message and an update check. Many steps launch coroutines on the IO dispatcher or emit
 * bus events, so their effects can finish after the method returns.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import androidx.core.content.edit
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.activitylog.MultiTaskFunction
import app.calendar.db.CalendarSubjectDao
import app.calendar2.PackageInstallChecker
import app.config.urls.UrlKey
import app.config2.AccountSyncHandler
import app.config2.SearchConfigUpdater
import app.config2.ThemeConfigProvider
import app.data.CardEventBus
import app.data.LabeledItem
import app.data.TaggedValue
import app.db.AppConfigTable
import app.location3.AppSettings
import app.lunar.LunarCalendarUpdater
import app.multi.EventChannel
import app.timezone.TimeZoneConfigUpdater
import app.timezone.TimeZoneSync
import app.update3.updatePromptCoroutine
import com.google.gson.Gson
import com.prilavel.calendar.webservice.DownloadOfficialCalendarWebserviceHandler
import com.prilavel.calendar.webservice.OccasionsInfoWebserviceWorker
import com.prilavel.countdowntimer.data.remote.CountDownTimerApiInterface
import com.prilavel.firbase.fcm.MyFireBaseMessagingService
import com.prilavel.update.data.model.AppInitialResponseModel
import com.prilavel.update.data.model.ConfigModel
import com.prilavel.update.data.model.FirebaseConfig
import countdown.sync.CountDownSyncManager
import header.HeaderKeyCache
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.NetworkUtils
import org.json.JSONArray
import payment.callback.RequestSubscriber
import settings.PreferencesRepository
import settings.SetBooleanPreference
import settings.SetIntPreference
import sync.events.SyncEventScheduler
import ui.card.EmptyCardModel

/**
 * The constructor holds the collaborators that applyAppConfig hands work to, as the update check's
 * component builds them: the search list refresh (callback, the update check's dialogRouter), the
 * remote config manager (its banner check and remote config update), the profile's stored
 * versions, the event-sync preferences (DataStore), the update prompt's source, the count-down
 * sync manager, the scope and the profile (user data) sync.
 */
class AppConfigUpdater(
    val context: Context,
    val callback: MultiTaskFunction,
    val occasionRepository: RemoteConfigManager,
    val settingsProvider: ThemeConfigProvider,
    val cardRepository: PreferencesRepository,
    val updateNotifier: WhatsNewRepository,
    val countDownTimerManager: CountDownSyncManager,
    val scope: CoroutineScope,
    val userInfoProvider: AccountSyncHandler
) {
    /**
     * Both calendarPreferences and preferences below are these settings' prefs, so every read and
     * write goes to one store.
     */
    val prefs = AppSettings.getInstance(context)

    /**
     * isBackgroundRequest and showUpdateResult decide whether equal-version and error events are
     * shown. hideServerMessage suppresses the server message, and forceUpdateCardList forces a
     * card list refresh when the IP locale changes.
     */
    suspend fun applyAppConfig(
        response: AppInitialResponseModel,
        forceUpdateCardList: Boolean,
        hideServerMessage: Boolean,
        showUpdateResult: Boolean,
        isBackgroundRequest: Boolean
    ) {
        val config: ConfigModel = response.config
        val officialCalendarVersion = config.calendarVersion
        val calendarPreferences = prefs.prefs
        val preferences = prefs.prefs
        // A missing key counts as version 1, so with nothing stored a server version of 3 enqueues
        // the download and a server version of 1 does not.
        if (calendarPreferences.getInt("officialCalendarVersion", 1) < officialCalendarVersion) {
            val workManager = WorkManager.getInstance(context)
            val request = OneTimeWorkRequest.Builder(DownloadOfficialCalendarWebserviceHandler::class.java)
                .apply {
                    // The target version reaches the worker only through this input data.
                    val data = Data.Builder().putInt("calendarVersion", officialCalendarVersion).build()
                    setInputData(data)
                }
                .build()
            workManager.enqueue(request)
        }
        val evnotroVersion = config.occasionLinksVersion
        val currentEvnotroVersion = preferences.getInt("evnotroOccasionContentsVersion", 1)
        if (currentEvnotroVersion < evnotroVersion) {
            // The content update runs only when the occasion database already holds more than one
            // entry, but the stored version below still advances, so a skipped version is not
            // retried.
            // (The calendar table always holds its default row, so this means a downloaded
            // calendar.) The occasion contents worker fetches them and stores the version too.
            if (CalendarSubjectDao.getInstance(context).let { CalendarSubjectDao.getAll() }.size > 1) {
                WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.Builder(OccasionsInfoWebserviceWorker::class.java)
                    .setInputData(workDataOf(OccasionsInfoWebserviceWorker.EVNOTRO_CONTENTS_VERSION_KEY to evnotroVersion)).build())
            }
        }
        if (currentEvnotroVersion < evnotroVersion) {
            preferences.edit { putInt("evnotroOccasionContentsVersion", evnotroVersion) }
        }
        // The popup version (none sent counts as 0): the popup list is synced (PopupManager) when
        // the profile's stored one is older.
        val contentVersion = config.popupVersion ?: 0
        if (settingsProvider.currentTheme.popupVersion < contentVersion) {
            PopupManager(context).start(contentVersion)
        }
        response.config?.let { initialConfigData ->
            initialConfigData.smartBannerConfig?.let { smartBannerConfig ->
                preferences.edit {
                    putString("smart_banner_config", Gson().toJson(smartBannerConfig))
                }
            }
        }
        // The search feature's config (SearchConfigUpdater kind 1 stores it in the profile's row);
        // a newer search tags version refreshes the default search list (the callback).
        val featureConfig = config.searchConfig
        if (featureConfig != null) {
            try {
                val userInfo = settingsProvider.currentTheme
                SearchConfigUpdater(1).updateConfig(featureConfig)
                // The feature config is saved before this check, and the callback fires only when
                // a version is present and exceeds the stored one. A parse failure from toInt is
                // printed and swallowed so the remaining steps still run.
                if (featureConfig.searchTagsVersion != null && userInfo.searchResultsVersion < featureConfig.searchTagsVersion.toInt()) {
                    callback.execute(Unit)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The FCM log config (SearchConfigUpdater kind 0 stores it in the profile's row).
        config.fcmLogConfig?.let { isConfig ->
            try {
                SearchConfigUpdater(0).invoke(isConfig)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The azan banner version: the banner list is fetched when the profile's stored version is
        // older (RemoteConfigManager.checkAdsVersion compares it).
        config.azanBannerVersion?.let { version ->
            try {
                // The try only covers starting the coroutine, so a failure inside the download is
                // not caught here.
                CoroutineScope(Dispatchers.IO).launch {
                    occasionRepository.checkAdsVersion(version)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Sent on every call, whether or not anything changed.
        EventChannel.getDefault().post(TaggedValue("", "", "updateGetAds"))
        config.monthVersion?.let {
            val userMonthVersion = preferences.getInt("get_month_version", 0)
            if (it > userMonthVersion) {
                // The month version is saved before the update runs, with a missing key treated as
                // 0. The update asks the server's lunar month table (getMonths.php).
                preferences.edit { putInt("get_month_version", it) }
                LunarCalendarUpdater(context, null).updateLunarCalendar()
            }
        }
        config.dayLightVersion?.let {
            if (it > preferences.getInt("day_light_version", 0)) {
                // The time-zone sync asks the server's daylight periods and stores the version once
                // they are saved.
                val dayLightUpdater = TimeZoneSync(context)
                CoroutineScope(Dispatchers.IO).launch { TimeZoneConfigUpdater(dayLightUpdater, it)(this) }
            }
        }
        config.powerSavingConfig?.saveLogDays?.let {
            preferences.edit { putInt("numberOfDaysForSaveLogs", it.toInt()) }
        }
        // The previous IP locale is read before it is overwritten below, so the comparison near
        // the end sees the old value, or "INTERNAL" when none was saved.
        val userIPAddress = preferences.getString("ipLocaleKey", "INTERNAL")
        val ipLocal = response.locale
        if (!TextUtils.isEmpty(ipLocal)) {
            AppSettings.getInstance(context).prefs.edit { putString("ipLocaleKey", ipLocal) }
        }
        val internetSettings = config.workManagerConstraints
        // A missing config or flag yields 1, so the internet constraint stays enabled, and only an
        // explicit false disables it.
        val internetStatus =
            internetSettings?.internet?.let { if (it) 1 else 0 } ?: 1
        preferences.edit {
            putBoolean("key_work_manager_internet_constraint_status", internetStatus != 0)
        }
        // A zero timeout is ignored, which keeps whatever value was stored before.
        config.readTimeout?.let { v ->
            if (v != 0) AppSettings.getInstance(context).prefs.edit { putLong("readTimeout", v.toLong()) }
        }
        config.writeTimeout?.let { v ->
            if (v != 0) AppSettings.getInstance(context).prefs.edit { putLong("writeTimeout", v.toLong()) }
        }
        config.connectTimeout?.let { v ->
            if (v != 0) AppSettings.getInstance(context).prefs.edit { putLong("connectTimeout", v.toLong()) }
        }
        config.chargeConfigVersion?.let {
            if (it > preferences.getInt("charge_price_Config_version", 0)) {
                preferences.edit {
                    putInt("charge_price_Config_version", it)
                }
                // The flag marks the charge price list for a later refetch instead of fetching it
                // here.
                preferences.edit { putBoolean("charge_price_list_need_update", true) }
            }
        }
        val countDownTimerVersion = config.countdownVersion
        val currentCountDownTimerVersion = settingsProvider.currentTheme.countDownVersion
        // A null version skips this block, and a server version of 5 against a stored 4 starts the
        // fetch. The request goes out only when a network connection exists, and results are
        // observed on the main thread with a fresh disposable container.
        if (countDownTimerVersion != null && countDownTimerVersion > currentCountDownTimerVersion) {
            countDownTimerManager.apply {
                // The manager records this version once the server's counters are handled; its
                // counter store and notifier are its own.
                this.retryCount = countDownTimerVersion
                if (NetworkUtils.isConnected(this.context)) {
                    subscription1 = CompositeDisposable()
                    HeaderKeyCache.getInstance(UrlKey.COUNT_DOWN_TIMER_URL_KEY.key)
                        .createService(CountDownTimerApiInterface::class.java)
                        .callCountDownTimerList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            RequestSubscriber(subscription1, this, "online_count_down_timer_webservice")
                        )
                }
            }
        }

        val telvanoMapStatus = config.isTelvanoMapActive
        // Written on every call, with no version check.
        AppSettings.getInstance(context).prefs.edit { putBoolean("telvano_map_status", telvanoMapStatus) }
        // A missing badge URL is stored as an empty string. The event fires only when the stored
        // value actually changes, so an empty old value and an empty new value send nothing.
        val badgeImage = config.badgeUrl ?: ""
        val oldBadgeImage = preferences.getString("badge_url_key", "")
        preferences.edit { putString("badge_url_key", badgeImage) }
        if (badgeImage != oldBadgeImage)
            EventChannel.getDefault().post(TaggedValue("update_badge_url", "update"))
        config.report?.let {
            preferences.edit {
                putString(
                    "logsCollectConfig",
                    Gson().toJson(it)
                )
            }
        }
        val activityConfig = config.activityLogManagementConfig
        // Written even when the config is null, in which case Gson stores the text "null".
        preferences.edit {
            putString(
                "activity_log_management_config",
                Gson().toJson(activityConfig)
            )
        }
        config.webViewConfig?.let { paymentGatewayConfig ->
            paymentGatewayConfig.trustedLinks?.let { urlList ->
                val urlListJsonArray = JSONArray(urlList)
                // The trusted links are kept as a JSON array string.
                preferences.edit { putString("webViewTrustedLinks", urlListJsonArray.toString()) }
            }
            preferences.edit { putBoolean("webViewCacheEnabled", paymentGatewayConfig.cacheEnable) }
        }
        // The feature config's event sync: its switch and interval go to the event-sync
        // preferences, and the periodic event sync is scheduled (or cancelled) by them.
        config.featureConfig?.let { cardConfig ->
            cardConfig.syncEventConfig?.let { popupCard ->
                popupCard.isEnabled?.let {
                    // The switch is applied only when the server sent one, and a given interval
                    // is stored in the background. Scheduling runs whenever a sync config object
                    // is present.
                    val isActive = popupCard.isEnabled == true
                    CoroutineScope(Dispatchers.IO).launch { SetBooleanPreference(cardRepository, isActive)() }
                }
                popupCard.time?.let { cardId ->
                    CoroutineScope(Dispatchers.IO).launch { SetIntPreference(cardRepository, cardId)() }
                }
                SyncEventScheduler.enqueuePeriodicSync(context, cardRepository)
            }
        }

        // This suspends until the remote config handler has run on the main thread.
        applyRemoteConfig(config.firebaseConfig)

        // Set when a newer card version was announced, so the card list is not refreshed twice
        var cardUpdated = false
        config.cardVersion?.let { cardVersion ->
            if (settingsProvider.currentTheme.cardVersion < cardVersion) {
                EventChannel.getDefault().post(TaggedValue(cardVersion.toString(), "updateCard"))
                cardUpdated = true
            }
        }
        val ipLocale = response.locale
        if (ipLocale != null) {
            // On an IP locale change, a card version update with force false skips
            // "updateCardList", but the occasion, near-event and menu events are still sent.
            if (userIPAddress != ipLocale) {

                if (!cardUpdated || forceUpdateCardList) {
                    val occasionConfig = EmptyCardModel()
                    CardEventBus.getInstance().addEntry(LabeledItem(occasionConfig, "updateCardList"))
                }
                EventChannel.getDefault().post(TaggedValue("occasionCard", "update"))
                EventChannel.getDefault().post(TaggedValue("NearEvent", "update"))
                EventChannel.getDefault().post(TaggedValue("Menu", "update"))
            }
        }
        config.powerSavingConfig?.let { logConfig ->
            logConfig.sendLogConfig?.let {
                prefs.prefs.edit { putString("send_log_config", Gson().toJson(it)) }
            }
            logConfig.logBodyConfig?.let {
                prefs.prefs.edit { putString("log_body_config", Gson().toJson(it)) }
            }
            logConfig.alarmReportConfig?.let {
                prefs.prefs.edit { putString("alarm_report_config", Gson().toJson(it)) }
            }
        }
        config.stepCounterConfig?.let { stepCounterLogConfig ->
            prefs.prefs.edit {
                putString("step_counter_send_log_config", Gson().toJson(stepCounterLogConfig))
            }
        }
        config.pollInterval?.let { deLtaTime ->
            prefs.prefs.edit { putInt("DeLtaHour", deLtaTime) }
        }

        // The profile's stored version is its AppConfigs row's; the profile sync fetches the
        // account and records the new version.
        config.profileVersion?.let { number ->
            val profileRepository = AppConfigTable
            val userId = userInfoProvider.idProvider.getUserId()
            val userNumber = profileRepository.findByProfileId(userId)?.profileVersion ?: 0
            if (number > userNumber) {
                val userDataUpdater = userInfoProvider
                scope.launch { userDataUpdater.awaitSyncInterval(number) }
            }
        }

        val severMessage = response.appMessaging
        var serverMessageShown = false
        // The message text must be longer than one character to count.
        if (severMessage != null && severMessage.message != null && severMessage.message.length > 1) {
            val severMessageVersionFromServer = severMessage.messageId
            val severMessageVersionFromClient =
                AppConfigTable.findByProfileId("0")?.inAppMessagingVersion ?: 0
            // For a foreground request, the message is shown even when its version is not newer.
            // In every case hideServerMessage overrides showing it.
            if ((severMessageVersionFromServer.toInt() > severMessageVersionFromClient || !isBackgroundRequest) &&
                !hideServerMessage
            ) {
                // The message model carries its text and version (messageId).
                val message = response.appMessaging!!
                EventChannel.getDefault().post(TaggedValue(message, "", "ACTION_SHOW_SERVER_MESSAGE"))
                serverMessageShown = true
            }
        }
        // The update check runs only when no server message was shown in this call.
        if (!serverMessageShown) {
            try {
                val currentVersionCode = PackageInstallChecker.getVersionCode(context)
                // A null changelog config throws here and is handled by the catch below like any
                // other failure.
                val minimumVersion: Int = config.appChangelogConfig!!.latestVersionCode
                // If the installed version code is lower than the server's latest, the update
                // prompt is fetched (WhatsNewRepository) and announced with the changelog config.
                // Otherwise the equal-version event is sent, but only for foreground requests that
                // asked for the result.
                if (minimumVersion > currentVersionCode) {
                    config.appChangelogConfig?.let {
                        val notification = updatePromptCoroutine(updateNotifier) { prompt ->
                            EventChannel.getDefault().post(TaggedValue(Pair(prompt, it), "", "ACTION_SHOW_UPDATE_PROMPT"))
                        }
                        CoroutineScope(Dispatchers.IO).launch {
                            notification(this)
                        }
                    }
                } else {
                    if (showUpdateResult) {
                        if (!isBackgroundRequest) {
                            EventChannel.getDefault().post(TaggedValue(null, "", "ACTION_SHOW_EQUAL_VERSION"))
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                if (showUpdateResult) {
                    if (!isBackgroundRequest) {
                        EventChannel.getDefault().post(TaggedValue(null, "", "ACTION_ERROR_IN_UPDATE"))
                    }
                }
            }
        }

        // This event closes every call that reaches the end, so listeners can treat the initial
        // config as applied.
        EventChannel.getDefault().post(TaggedValue(null, "", "ACTION_RECEIVED_INITIAL_APP_CONFIG"))
    }

    /**
     * A null remote config does nothing. The old config is read before the new one is stored, so
     * the handler receives both to compare.
     */
    suspend fun applyRemoteConfig(remoteConfig: FirebaseConfig?) {
        remoteConfig?.let {
            val oldRemoteConfig = prefs.firebaseConfig
            prefs.prefs.edit { putString("fm", Gson().toJson(it)) }

            withContext(Dispatchers.Main) {
                // A changed switch registers the Firebase project again or removes it, as the
                // stored settings now say (FcmManager.registerProject).
                if (oldRemoteConfig.isEnabled != it.isEnabled) MyFireBaseMessagingService.initiateFirebase(context)
            }

            // The download starts only when the version exceeds the stored one, with a missing key
            // treated as 0.
            if (it.remoteConfigVersion > prefs.prefs.getInt("remoteConfigVersion", 0)) {
                val remoteVersion = it.remoteConfigVersion
                // The remote config manager asks the base links in turn, applies the reply and
                // records the version only once it is applied (updateRemoteVersion).
                val downloader = occasionRepository
                if (!NetworkUtils.isConnected(downloader.appContext)) {
                    // When offline, nothing is asked and the stored version stays, so a later
                    // reply tries again.
                } else {
                    downloader.updateRemoteVersion(remoteVersion)
                }
            }
        }
    }
}
