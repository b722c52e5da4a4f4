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
import com.google.gson.Gson
import com.prilavel.calendar.webservice.DownloadOfficialCalendarWebserviceHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * The constructor holds the collaborators that applyAppConfig hands work to: repositories, the
 * timer manager, the notifier, and the scope and user info used by the user-data and city-list
 * updaters.
 */
class AppConfigUpdater(
    val context: Context,
    val callback: ConfigUpdateCallback,
    val occasionRepository: OccasionRepository,
    val settingsProvider: SettingsProvider,
    val cardRepository: CardRepository,
    val updateNotifier: UpdateNotifier,
    val countDownTimerManager: CountDownTimerManager,
    val scope: ApplicationScope,
    val userInfoProvider: UserInfoProvider
) {
    /**
     * Both calendarPreferences and preferences below are this manager's prefs, so every read and
     * write goes to one store.
     */
    val prefs = PreferencesManager.getInstance(context)
    /**
     * Handed to every remote config downloader this instance creates, so their subscriptions share
     * one container.
     */
    val disposables = CompositeDisposable()

    /**
     * isBackgroundRequest and showUpdateResult decide whether equal-version and error events are
     * shown. hideServerMessage suppresses the server message, and forceUpdateCardList forces a
     * card list refresh when the IP locale changes.
     */
    suspend fun applyAppConfig(
        response: InitialConfigResponse,
        forceUpdateCardList: Boolean,
        hideServerMessage: Boolean,
        showUpdateResult: Boolean,
        isBackgroundRequest: Boolean
    ) {
        val config: InitialConfig = response.config
        val officialCalendarVersion = config.officialCalendarVersion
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
        val evnotroVersion = config.evnotroOccasionContentsVersion
        val currentEvnotroVersion = preferences.getInt("evnotroOccasionContentsVersion", 1)
        if (currentEvnotroVersion < evnotroVersion) {
            // The content update runs only when the occasion database already holds more than one
            // entry, but the stored version below still advances, so a skipped version is not
            // retried.
            if (OccasionDatabase(context).getOccasions().size > 1) {
                EvnotroOccasionUpdater(context).update(evnotroVersion)
            }
        }
        if (currentEvnotroVersion < evnotroVersion) {
            preferences.saveInt("evnotroOccasionContentsVersion", evnotroVersion)
        }
        val contentVersion = config.contentVersion
        if (settingsProvider.getSettings().contentVersion < contentVersion) {
            ContentUpdater(context).update(contentVersion)
        }
        response.config?.let { initialConfigData ->
            initialConfigData.smartBannerConfig?.let { smartBannerConfig ->
                preferences.edit {
                    putString("smart_banner_config", Gson().toJson(smartBannerConfig))
                }
            }
        }
        val featureConfig = config.featureConfig
        if (featureConfig != null) {
            try {
                val userInfo = settingsProvider.getSettings()
                FeatureConfigSaver().save(featureConfig)
                // The feature config is saved before this check, and the callback fires only when
                // a version is present and exceeds the stored one. A parse failure from toInt is
                // printed and swallowed so the remaining steps still run.
                if (featureConfig.version != null && userInfo.featureConfigVersion < featureConfig.version.toInt()) {
                    callback.onUpdate(Unit)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        config.extraConfig?.let { isConfig ->
            try {
                ExtraConfigSaver().save(isConfig)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        config.occasionVersion?.let { version ->
            try {
                // The try only covers starting the coroutine, so a failure inside the download is
                // not caught here.
                CoroutineScope(Dispatchers.IO).launch {
                    occasionRepository.downloadLastVersionServerContent(version)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Sent on every call, whether or not anything changed.
        RxBus.getInstance().send(BusEvent("", "", "updateGetAds"))
        config.monthVersion?.let {
            val userMonthVersion = preferences.getInt("get_month_version", 0)
            if (it > userMonthVersion) {
                // The month version is saved before the update runs, with a missing key treated as
                // 0.
                preferences.edit { putInt("get_month_version", it) }
                MonthDataUpdater(context, null).update()
            }
        }
        config.dayLightVersion?.let {
            if (it > preferences.getInt("day_light_version", 0)) {
                val dayLightUpdater = DayLightUpdater(context)
                CoroutineScope(Dispatchers.IO).launch { dayLightUpdater.update(it) }
            }
        }
        config.logConfig?.numberOfDaysForSaveLogs?.let {
            preferences.saveInt("numberOfDaysForSaveLogs", it.toInt())
        }
        // The previous IP locale is read before it is overwritten below, so the comparison near
        // the end sees the old value, or "INTERNAL" when none was saved.
        val userIPAddress = preferences.getString("ipLocaleKey", "INTERNAL")
        val ipLocal = response.ipLocale
        if (!TextUtils.isEmpty(ipLocal)) {
            PreferencesManager.getInstance(context).prefs.edit { putString("ipLocaleKey", ipLocal) }
        }
        val internetSettings = config.workManagerConfig
        // A missing config or flag yields 1, so the internet constraint stays enabled, and only an
        // explicit false disables it.
        val internetStatus =
            internetSettings?.internetConstraintEnabled?.let { if (it) 1 else 0 } ?: 1
        preferences.edit {
            putBoolean("key_work_manager_internet_constraint_status", internetStatus != 0)
        }
        // A zero timeout is ignored, which keeps whatever value was stored before.
        config.readTimeout?.let { v ->
            if (v != 0) PreferencesManager.getInstance(context).prefs.edit { putLong("readTimeout", v.toLong()) }
        }
        config.writeTimeout?.let { v ->
            if (v != 0) PreferencesManager.getInstance(context).prefs.edit { putLong("writeTimeout", v.toLong()) }
        }
        config.connectTimeout?.let { v ->
            if (v != 0) PreferencesManager.getInstance(context).prefs.edit { putLong("connectTimeout", v.toLong()) }
        }
        config.chargePriceConfigVersion?.let {
            if (it > preferences.getInt("charge_price_Config_version", 0)) {
                preferences.edit {
                    putInt("charge_price_Config_version", it)
                }
                // The flag marks the charge price list for a later refetch instead of fetching it
                // here.
                preferences.edit { putBoolean("charge_price_list_need_update", true) }
            }
        }
        val countDownTimerVersion = config.countDownTimerVersion
        val currentCountDownTimerVersion = settingsProvider.getSettings().countDownTimerVersion
        // A null version skips this block, and a server version of 5 against a stored 4 starts the
        // fetch. The request goes out only when a network connection exists, and results are
        // observed on the main thread with a fresh disposable container.
        if (countDownTimerVersion != null && countDownTimerVersion > currentCountDownTimerVersion) {
            countDownTimerManager.apply {
                this.version = countDownTimerVersion
                oldConfig = CountDownTimerRemoteSource(this.context)
                newConfig = CountDownTimerLocalSource(this.context)
                if (NetworkUtils.isConnected(this.context)) {
                    compositeDisposable = CompositeDisposable()
                    ApiClient.getRetrofit(ServerUrls.Key.COUNT_DOWN_TIMER_URL_KEY.url)
                        .create(CountDownTimerApi::class.java)
                        .getCountDownTimers()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            CountDownTimerObserver(this, this, null, "online_count_down_timer_webservice")
                        )
                }
            }
        }

        val telvanoMapStatus = config.telvanoMapStatus
        // Written on every call, with no version check.
        PreferencesManager.getInstance(context).prefs.edit { putBoolean("telvano_map_status", telvanoMapStatus) }
        // A missing badge URL is stored as an empty string. The event fires only when the stored
        // value actually changes, so an empty old value and an empty new value send nothing.
        val badgeImage = config.badgeUrl ?: ""
        val oldBadgeImage = preferences.getString("badge_url_key", "")
        preferences.edit { putString("badge_url_key", badgeImage) }
        if (badgeImage != oldBadgeImage)
            EventSender.sendEvent("update_badge_url", "update", RxBus.getInstance())
        config.logsCollectConfig?.let {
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
            preferences.putBoolean("webViewCacheEnabled", paymentGatewayConfig.cacheEnabled)
        }
        config.cardConfig?.let { cardConfig ->
            cardConfig.popupCard?.let { popupCard ->
                popupCard.isActive?.let {
                    // The active flag is applied only when the server sent one, and a given cardId
                    // is deleted in the background. Scheduling runs whenever a popup card object
                    // is present.
                    val isActive = popupCard.isActive == true
                    CoroutineScope(Dispatchers.IO).launch { cardRepository.setCardActive(isActive) }
                }
                popupCard.cardId?.let { cardId ->
                    CoroutineScope(Dispatchers.IO).launch { cardRepository.deleteCardById(cardId) }
                }
                CardScheduler.schedule(context, cardRepository)
            }
        }

        // This suspends until the remote config handler has run on the main thread.
        applyRemoteConfig(config.remoteConfig)

        // Set when a newer card version was announced, so the card list is not refreshed twice
        var cardUpdated = false
        config.cardVersion?.let { cardVersion ->
            if (settingsProvider.getSettings().cardVersion < cardVersion) {
                RxBus.getInstance().send(BusEvent(cardVersion.toString(), "updateCard"))
                cardUpdated = true
            }
        }
        val ipLocale = response.ipLocale
        if (ipLocale != null) {
            // On an IP locale change, a card version update with force false skips
            // "updateCardList", but the occasion, near-event and menu events are still sent.
            if (userIPAddress != ipLocale) {

                if (!cardUpdated || forceUpdateCardList) {
                    val occasionConfig = OccasionConfig()
                    CardBus.getInstance().send(CardBusEvent(occasionConfig, "updateCardList"))
                }
                RxBus.getInstance().send(BusEvent("occasionCard", "update"))
                RxBus.getInstance().send(BusEvent("NearEvent", "update"))
                EventSender.sendEvent("Menu", "update", RxBus.getInstance())
            }
        }
        config.logConfig?.let { logConfig ->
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
        config.stepCounterSendLogConfig?.let { stepCounterLogConfig ->
            prefs.prefs.edit {
                putString("step_counter_send_log_config", Gson().toJson(stepCounterLogConfig))
            }
        }
        config.deltaHour?.let { deLtaTime ->
            prefs.prefs.writeInt("DeLtaHour", deLtaTime)
        }

        config.userDataVersion?.let { number ->
            val profileRepository = userInfoProvider.profileRepository
            val userId = userInfoProvider.session.getUserId()
            val userNumber = profileRepository.getProfile(userId)?.userDataVersion ?: 0
            if (number > userNumber) {
                val userDataUpdater = UserDataUpdater(context, scope)
                userDataUpdater.version = number
                userDataUpdater.update()
            }
        }

        config.cityCount?.let { cityCount ->
            val userCityCount = settingsProvider.getSettings().cityCount
            if (cityCount.toInt() > userCityCount) {
                val cityListUpdater = CityListUpdater(context, scope)
                cityListUpdater.version = cityCount
                cityListUpdater.update()
            }
        }
        val severMessage = response.serverMessage
        var serverMessageShown = false
        // The message text must be longer than one character to count.
        if (severMessage != null && severMessage.text != null && severMessage.text.length > 1) {
            val severMessageVersionFromServer = severMessage.version
            val severMessageVersionFromClient =
                ProfileRepository.getInstance().getProfile("0")?.serverMessageVersion ?: 0
            // For a foreground request, the message is shown even when its version is not newer.
            // In every case hideServerMessage overrides showing it.
            if ((severMessageVersionFromServer.toInt() > severMessageVersionFromClient || !isBackgroundRequest) &&
                !hideServerMessage
            ) {
                val message = response.serverMessage!!
                val jsonString = ServerMessageData(message.text, message.version)
                RxBus.getInstance().send(BusEvent(jsonString, "", "ACTION_SHOW_SERVER_MESSAGE"))
                serverMessageShown = true
            }
        }
        // The update check runs only when no server message was shown in this call.
        if (!serverMessageShown) {
            try {
                val currentVersionCode = AppInfoUtils().getVersionCode(context, context.packageName)
                // A null updateInfo throws here and is handled by the catch below like any other
                // failure.
                val minimumVersion: Int = config.updateInfo!!.minimumVersion
                // If the installed version code is lower than the server minimum, an update
                // notification is queued. Otherwise the equal-version event is sent, but only for
                // foreground requests that asked for the result.
                if (minimumVersion > currentVersionCode) {
                    config.updateInfo?.let {
                        val notification = UpdateNotification(it, 3)
                        CoroutineScope(Dispatchers.IO).launch {
                            updateNotifier.addNotification(notification)
                        }
                    }
                } else {
                    if (showUpdateResult) {
                        if (!isBackgroundRequest) {
                            RxBus.getInstance().send(BusEvent(null, "", "ACTION_SHOW_EQUAL_VERSION"))
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                if (showUpdateResult) {
                    if (!isBackgroundRequest) {
                        RxBus.getInstance().send(BusEvent(null, "", "ACTION_ERROR_IN_UPDATE"))
                    }
                }
            }
        }

        // This event closes every call that reaches the end, so listeners can treat the initial
        // config as applied.
        RxBus.getInstance().send(BusEvent(null, "", "ACTION_RECEIVED_INITIAL_APP_CONFIG"))
    }

    /**
     * A null remote config does nothing. The old config is read before the new one is stored, so
     * the handler receives both to compare.
     */
    suspend fun applyRemoteConfig(remoteConfig: RemoteConfig?) {
        remoteConfig?.let {
            val oldRemoteConfig = prefs.getRemoteConfig()
            prefs.prefs.edit { putString("fm", Gson().toJson(it)) }

            withContext(Dispatchers.Main) {
                RemoteConfigHandler(context).onRemoteConfigChanged(oldRemoteConfig, it)
            }

            // The download starts only when the version exceeds the stored one, with a missing key
            // treated as 0.
            if (it.version > prefs.prefs.getInt("remoteConfigVersion", 0)) {
                val remoteVersion = it.version
                val remoteConfigRepository = RemoteConfigRepository(context)
                val downloader = RemoteConfigDownloader(context, remoteConfigRepository, disposables)
                // The listener carries this updater and the target version, so the completion
                // handler can act on both.
                downloader.listener = RemoteConfigDownloadListener(this@AppConfigUpdater, remoteVersion)
                if (!NetworkUtils.isConnected(downloader.context)) {
                    // When offline, the listener's error path is taken directly and the downloader
                    // is never started.
                    downloader.listener?.onError()
                } else {
                    downloader.start()
                }
            }
        }
    }
}
