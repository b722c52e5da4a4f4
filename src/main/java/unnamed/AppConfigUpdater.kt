/*
 * Applies the server's initial configuration response to the app. For each announced version
 * number, it compares the server's value with the one stored locally and, when the server's is
 * newer, starts the matching updater, work request or download. Plain settings such as timeouts,
 * banner, log and web view options are copied into shared preferences. applyAppConfig walks the
 * config in a fixed order, calls applyRemoteConfig partway through, then chooses between announcing
 * a server message and the update check's result. Many steps launch coroutines on the IO
 * dispatcher or emit bus events, so their effects can finish after the method returns.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import androidx.core.content.edit
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.alarm.storage.AlarmStore
import app.calendar2.PackageInstallChecker
import app.config.urls.UrlKey
import app.config2.AccountSyncHandler
import app.config2.ThemeConfigProvider
import app.data.CardEventBus
import app.data.LabeledItem
import app.data.TaggedValue
import app.di.AppModule
import app.location3.AppSettings
import app.multi.EventChannel
import app.profile2.CurrentUserIdProvider
import app.timezone.TimeZoneConfigUpdater
import app.timezone.TimeZoneSync
import com.google.gson.Gson
import com.prilavel.calendar.webservice.DownloadOfficialCalendarWebserviceHandler
import com.prilavel.countdowntimer.data.remote.CountDownTimerApiInterface
import com.prilavel.update.data.model.AppInitialResponseModel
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
import ui.card.EmptyCardModel

/**
 * The constructor holds the collaborators that applyAppConfig hands work to: the current
 * profile's stored versions, the count-down sync manager and the profile (user data) sync.
 */
class AppConfigUpdater(
    val context: Context,
    val settingsProvider: ThemeConfigProvider,
    val countDownTimerManager: CountDownSyncManager,
    val profileSync: AccountSyncHandler?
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
        val config = response.config ?: return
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
        config.smartBannerConfig?.let { smartBannerConfig ->
            preferences.edit {
                putString("smart_banner_config", Gson().toJson(smartBannerConfig))
            }
        }
        // Sent on every call, whether or not anything changed.
        EventChannel.getDefault().post(TaggedValue("", "", "updateGetAds"))
        config.monthVersion?.let {
            val userMonthVersion = preferences.getInt("get_month_version", 0)
            if (it > userMonthVersion) {
                // The month version is saved, with a missing key treated as 0.
                preferences.edit { putInt("get_month_version", it) }
            }
        }
        config.dayLightVersion?.let {
            if (it > preferences.getInt("day_light_version", 0)) {
                // The time-zone sync asks the server's daylight periods and stores the version
                // once they are saved.
                val remoteSource = TimeZoneSync(context)
                CoroutineScope(Dispatchers.IO).launch { TimeZoneConfigUpdater(remoteSource, it)(this) }
            }
        }
        config.powerSavingConfig?.saveLogDays?.let {
            preferences.edit { putInt("numberOfDaysForSaveLogs", it) }
        }
        // The previous IP locale is read before it is overwritten below, so the comparison near
        // the end sees the old value, or "INTERNAL" when none was saved.
        val userIPAddress = preferences.getString("ipLocaleKey", "INTERNAL")
        val ipLocal = response.locale
        if (!TextUtils.isEmpty(ipLocal)) {
            prefs.prefs.edit { putString("ipLocaleKey", ipLocal) }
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
            if (v != 0) prefs.prefs.edit { putLong("readTimeout", v.toLong()) }
        }
        config.writeTimeout?.let { v ->
            if (v != 0) prefs.prefs.edit { putLong("writeTimeout", v.toLong()) }
        }
        config.connectTimeout?.let { v ->
            if (v != 0) prefs.prefs.edit { putLong("connectTimeout", v.toLong()) }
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
                // The manager records this version once the server's counters are handled.
                this.retryCount = countDownTimerVersion
                if (NetworkUtils.isConnected(this.context)) {
                    subscription1 = CompositeDisposable()
                    HeaderKeyCache.getInstance(UrlKey.COUNT_DOWN_TIMER_URL_KEY.key)
                        .createService(CountDownTimerApiInterface::class.java)
                        .callCountDownTimerList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(RequestSubscriber(subscription1, this, "online_count_down_timer_webservice"))
                }
            }
        }

        val telvanoMapStatus = config.isTelvanoMapActive
        // Written on every call, with no version check.
        prefs.prefs.edit { putBoolean("telvano_map_status", telvanoMapStatus) }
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

        // This suspends until the remote config is stored and, when newer, applied.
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
                    CardEventBus.getInstance().addEntry(LabeledItem(EmptyCardModel(), "updateCardList"))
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

        // The profile sync compares the stored profile version itself and records the new one. An
        // update check built without its account sync (a plain UpdateChecker) has none to run.
        config.profileVersion?.let { number ->
            val sync = profileSync ?: return@let
            CoroutineScope(Dispatchers.IO).launch { sync.awaitSyncInterval(number) }
        }

        val severMessage = response.appMessaging
        var serverMessageShown = false
        // The message text must be longer than one character to count.
        if (severMessage != null && severMessage.message != null && severMessage.message.length > 1) {
            val severMessageVersionFromServer = severMessage.messageId ?: 0
            val severMessageVersionFromClient = settingsProvider.currentTheme.inAppMessagingVersion
            // For a foreground request, the message is shown even when its version is not newer.
            // In every case hideServerMessage overrides showing it.
            if ((severMessageVersionFromServer > severMessageVersionFromClient || !isBackgroundRequest) &&
                !hideServerMessage
            ) {
                EventChannel.getDefault().post(TaggedValue(severMessage, "", "ACTION_SHOW_SERVER_MESSAGE"))
                serverMessageShown = true
            }
        }
        // The update check runs only when no server message was shown in this call.
        if (!serverMessageShown) {
            try {
                val currentVersionCode = PackageInstallChecker.getVersionCode(context)
                // A missing appVersion throws here and is handled by the catch below like any other
                // failure.
                val minimumVersion: Int = response.appVersion!!.versionCode!!
                // At or above the server's version, the equal-version event is sent, but only for
                // foreground requests that asked for the result.
                if (minimumVersion <= currentVersionCode) {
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
     * A null remote config does nothing. The config is stored under "fm" and, when its version
     * exceeds the stored one, the remote config is fetched and applied (RemoteConfigManager.saveConfig).
     */
    suspend fun applyRemoteConfig(remoteConfig: FirebaseConfig?) {
        remoteConfig?.let {
            val appContext = context.applicationContext
            withContext(Dispatchers.IO) {
                RemoteConfigManager(
                    appContext,
                    prefs,
                    AlarmStore(appContext, CurrentUserIdProvider()),
                    PreferencesRepository(AppModule.provideDataStore(appContext))
                ).saveConfig(it)
            }
        }
    }
}
