/*
 * Sets up the process at start: crash reporting, resource wrapping, WorkManager with Hilt workers,
 * network monitoring and sync scheduling. attachBaseContext configures ACRA before onCreate runs,
 * so failures during startup can be reported. onCreate then generates the session id, initialises
 * WorkManager before anything schedules work, and publishes the instance that getAppContext
 * depends on. The companion holds state shared by the whole process: the singleton, the session
 * id, cached resources and the last time the UI was hidden. onTerminate releases the network
 * callback that onCreate registered.
 */
package unnamed

import app.di4.AppContextProvider
import app.calendar2.DeviceUtils

import settings.PreferencesRepository

import android.app.Application
import app.location3.AppSettings
import app.analytics.AnalyticsInitializer
import app.jobs.LogSenderScheduler
import com.prilavel.log.domain.model.AnalyticsEvent
import com.prilavel.log.domain.trackerUtils.WebAnalyticsBridge
import app.calendar.month.MonthEventsLoader
import app.activitylog.LogSizeChecker
import app.remoteconfig.ResourceOverlay
import app.settings.backup.ResetController
import firebaseinfo.toFirebaseInfo
import app.cytanix.CytaNix
import app.events.sync.EventRepository
import app.update4.ServerType
import app.lantania.AppDatabaseHelper
import app.cytanix.NetworkStateCallback
import app.notification4.NotificationHelper
import app.othercity.MinorDb
import app.activitylog.RemindSuspendFunction
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.IntentFilter
import android.content.res.Configuration
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AppCompatDelegate
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.prilavel.badesaba.BuildConfig
import com.prilavel.firbase.fcm.MyFireBaseMessagingService
import com.prilavel.receiver.MyReceiver
import dagger.hilt.android.HiltAndroidApp
import java.util.UUID
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.acra.ACRA
import org.acra.ReportField
import org.acra.config.CoreConfigurationBuilder
import org.acra.config.HttpSenderConfiguration
import org.acra.data.StringFormat

@HiltAndroidApp
open class MainApplication2 : MainApplication() {
    @Inject
    lateinit var appPreferences: AppSettings
    @Inject
    lateinit var watchActivityLogSize: LogSizeChecker
    @Inject
    lateinit var crashReporter: EventRepository
    @Inject
    lateinit var eventRepository: EventRepository
    @Inject
    lateinit var analyticsInitializer: AnalyticsInitializer
    @Inject
    lateinit var getEventRecurrencesInTimeRangeUseCase: MonthEventsLoader
    @Inject
    lateinit var eventDataStore: PreferencesRepository
    @Inject
    lateinit var syncDataScheduler: NewsWorkScheduler
    @Inject
    lateinit var hiltWorkerFactory: HiltWorkerFactory
    val lazyComponent by lazy { AppSettings.getInstance(this) }
    /**
     * The bridge that web pages (BaseMVVMWebView) log their analytics events through: it stores
     * them with the analytics initializer's log insert, ids and user, as the app's event logger
     * does (AnalyticsLoggerFactory).
     */
    val webAnalyticsBridge: WebAnalyticsBridge by lazy {
        WebAnalyticsBridge(
            { event -> analyticsInitializer.insertLog.run(event) },
            { analyticsInitializer.idGenerator().toString() },
            { analyticsInitializer.userPayloadProvider() as AnalyticsEvent.User }
        )
    }
    /**
     * Stays null until onCreate registers a callback; onTerminate checks it before unregistering.
     */
    var networkCallback: NetworkStateCallback? = null
    lateinit var connectivityManager: ConnectivityManager
    @Inject
    lateinit var internetConnectionStateHandler: CytaNix
    @Inject
    lateinit var detectSessionTimeOutUseCase: RemindSuspendFunction

    companion object {
        /**
         * Built once by getResources from the parsed settings. If parsing returns null, the field
         * stays null and every call parses again.
         */
        var wrappedResourcesHolder: ResourceOverlay? = null
        /**
         * Assigned in onCreate; getAppContext throws before then.
         */
        var instance: MainApplication2? = null
            private set
        @JvmField
        var sessionId: String = ""
        /**
         * Holds the wall-clock milliseconds of the last UI_HIDDEN trim; it is 0 until that first
         * happens.
         */
        @JvmField
        var lastTrimTime: Long = 0L

        @JvmStatic
        fun generateSessionId(): String {
            return try {
                // Keep the timestamp inside the range up to 9999-12-31T23:59:59.999Z
                val allowed = System.currentTimeMillis().coerceIn(0L, 253402300799999L)
                Ulid.INSTANCE.encode(allowed)
            } catch (e: IllegalArgumentException) {
                // A fixed timestamp is used when fromMillis rejects the value; any other exception
                // falls back to a random UUID.
                Ulid.INSTANCE.encode(1704067200000L)
            } catch (e: Exception) {
                UUID.randomUUID().toString()
            }
        }

        @JvmStatic
        fun getFirebaseAnalyticsIfEnabled(): FirebaseAnalytics? {
            return try {
                val preferences = AppSettings.getInstance(getAppContext())
                // Returns an instance only when the stored Firebase settings ("fm") enable it and a
                // Firebase app exists; any exception is printed and gives null.
                if (preferences.firebaseConfig.isEnabled) {
                    val apps = FirebaseApp.getApps(getAppContext())
                    if (apps.isNotEmpty()) {
                        return FirebaseAnalytics.getInstance(getAppContext())
                    }
                }
                null
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun getAppContext(): Context {
            // Throws a NullPointerException if called before onCreate has set instance.
            val context: Context = instance!!
            return context.applicationContext
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        val builtConfig = CoreConfigurationBuilder()
            .withBuildConfigClass(BuildConfig::class.java)
            .withReportFormat(StringFormat.JSON)
            .withReportContent(
                ReportField.APP_VERSION_CODE,
                ReportField.ANDROID_VERSION,
                ReportField.APP_VERSION_NAME,
                ReportField.PHONE_MODEL,
                ReportField.CUSTOM_DATA,
                ReportField.STACK_TRACE,
                ReportField.AVAILABLE_MEM_SIZE,
                ReportField.TOTAL_MEM_SIZE,
                ReportField.CRASH_CONFIGURATION,
                ReportField.USER_CRASH_DATE,
                ReportField.USER_APP_START_DATE
            )
        val params = listOf(
            HttpSenderConfiguration(
                uri = if (ServerType.MAIN_SERVER.type == "main") "https://debug.main.example/api/badesaba" else "http://debug.staging.example/api/badesaba"
            )
        )
        val config1 = builtConfig.withPluginConfigurations(params).build()
        // ACRA is initialised here instead of in onCreate so that crashes during onCreate are
        // captured too.
        ACRA.init(this, config1)
        DeviceUtils()
        ACRA.errorReporter.putCustomData("ANDROID_ID", Settings.Secure.getString(base.contentResolver, "android_id"))
        ACRA.errorReporter.putCustomData("PROJECT_ID", "badesaba")
        // sessionId has not been generated yet at this point; onCreate adds it again once it has.
        ACRA.errorReporter.putCustomData("SESSION_ID", sessionId)
    }

    override fun getResources(): Resources {
        // Only the first call, or calls after a failed parse, read the preferences; later calls
        // return the cached wrapper.
        if (wrappedResourcesHolder == null) {
            wrappedResourcesHolder = null
            val settings = AppSettings.getInstance(this).firebaseInfoJson.toFirebaseInfo()
            if (settings != null) {
                wrappedResourcesHolder = ResourceOverlay(super.getResources(), settings)
            }
        }
        return wrappedResourcesHolder ?: super.getResources()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        NotificationHelper.refreshOnUiModeChange(this, newConfig)
    }

    override fun onCreate() {
        super.onCreate()
        // The session id is generated first so that the crash data added later in onCreate carries
        // it.
        sessionId = generateSessionId()
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker(this))
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        registerReceiver(MyReceiver(), IntentFilter("android.intent.action.DATE_CHANGED"))
        val config = androidx.work.Configuration.Builder()
            .setWorkerFactory(hiltWorkerFactory)
            .build()
        // Must run before any WorkManager.getInstance call, including the sync scheduling further
        // down, so that workers are created by the Hilt factory.
        WorkManager.initialize(this, config)
        MyFireBaseMessagingService.initiateFirebase(this, false)
        instance = this
        AppContextProvider.setAppContext(this)
        val contextHolder = ContextHolder(this)
        MinorDb.path = "<ENCRYPTION_KEY>"
        val context = contextHolder.context
        DisplayConfig.scale = context.resources.displayMetrics.scaledDensity
        AppDatabaseHelper.getInstance().onAppUpgrade(context)
        val scheduler = syncDataScheduler
        val nextDelayTime = scheduler.appPreferences.prefs.getInt("next_time_for_sync", 10)
        // The stored delay in minutes, defaulting to 10, is raised to at least 1: a stored 0 gives
        // 1 minute and 10 stays 10 minutes.
        val duration = (if (nextDelayTime >= 1) nextDelayTime else 1).toDuration(DurationUnit.MINUTES)
        // KEEP leaves an already pending sync job untouched.
        scheduler.schedule(duration, false, ExistingWorkPolicy.KEEP)
        NotificationHelper.refreshOnUiModeChange(this, null)
        // Any failure while registering is swallowed so that startup continues without network
        // monitoring.
        runCatching {
            val handler = internetConnectionStateHandler
            networkCallback = NetworkStateCallback(handler)
            val manager = getSystemService("connectivity") as ConnectivityManager
            connectivityManager = manager
            // API 24 and up track the default network; older versions register a request that
            // requires internet capability.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                manager.registerDefaultNetworkCallback(networkCallback!!)
            } else {
                val networkRequest = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
                connectivityManager.registerNetworkCallback(networkRequest, networkCallback!!)
            }
        }
        // Schedules the periodic upload of the activity logs when their config allows it (and
        // cancels it otherwise).
        LogSenderScheduler.scheduleLogSender(this)
        ResetController(this).resetLocalState()
        // Starts the periodic event sync on an IO coroutine, so onCreate does not wait for it.
        EventSyncScheduler.startDataCollection(this, eventDataStore)
        // Watches the stored activity log size on an IO coroutine (watchActivityLogSize), which
        // sends the logs once they reach their minimum size.
        CoroutineScope(Dispatchers.IO).launch {
            ActivityLogSizeContinuation(this@MainApplication2)(this)
        }
        // A failure at any step skips the remaining crash-report fields without stopping startup.
        runCatching {
            DeviceUtils()
            val prefs = AppSettings.getInstance(this)
            AccountTable.init()
            ACRA.errorReporter.putCustomData("ANDROID_ID", Settings.Secure.getString(contentResolver, "android_id"))
            ACRA.errorReporter.putCustomData("PROJECT_ID", "badesaba")
            ACRA.errorReporter.putCustomData("SESSION_ID", sessionId)
            ACRA.errorReporter.putCustomData("USER_PROFILE_ID", prefs.getProfileId())
            ACRA.errorReporter.putCustomData("FCM_TOKEN", prefs.prefs.getString("token_fcm", "")!!)
            // A separate runCatching keeps a failed account lookup from skipping the other fields;
            // a null or blank phone number is not added.
            val accountResult = runCatching {
                AccountTable.findById(prefs.getSelectedAccountId() ?: 0L).phoneNumber
            }
            val phone = accountResult.getOrNull()
            if (!phone.isNullOrBlank()) {
                ACRA.errorReporter.putCustomData("PHONE_NUMBER", phone)
            }
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        val callback = networkCallback
        if (callback != null) {
            // Releases the callback only if registration got far enough to create it.
            connectivityManager.unregisterNetworkCallback(callback)
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // The app went to the background.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            lastTrimTime = System.currentTimeMillis()
        }
    }
}
