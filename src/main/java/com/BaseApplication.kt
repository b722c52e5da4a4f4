/*
 * Application entry point that sets up process-wide services in a fixed order. attachBaseContext
 * starts ACRA crash reporting before onCreate runs. onCreate then sets a new session id, registers
 * activity-lifecycle, date-change and network callbacks, initializes WorkManager and Firebase
 * messaging, schedules news and log sending, and launches background tasks on fresh IO coroutine
 * scopes. getResources wraps the base resources in a ResourceOverlay built from Firebase info
 * stored in AppSettings, and falls back to the plain resources when none can be parsed. Companion
 * fields expose the instance, the session id and the last hide time to static callers.
 */
package com

import app.analytics.AnalyticsInitializer
import app.activitylog.LogSizeChecker
import app.activitylog.RemindSuspendFunction
import app.remoteconfig.ResourceOverlay
import app.cytanix.CytaNix
import app.cytanix.NetworkStateCallback
import app.events.sync.EventRepository
import app.calendar.month.MonthEventsLoader
import app.jobs.LogSenderScheduler
import app.options.NewsSyncScheduler
import app.lantania.AppDatabaseHelper
import app.othercity.MinorDb
import app.location3.AppSettings
import app.di4.AppContextProvider
import app.di4.SendFcmTokenTask
import app.di4.SessionTimeoutCheckTask
import app.di4.WatchLogSizeTask
import data.store.SendFcmTokenUseCase
import settings.PreferencesRepository
import sync.events.PeriodicSyncContinuation
import ulid.UlidGenerator
import firebaseinfo.toFirebaseInfo
import unnamed.Ulid
import util.ArrayIndexFinder

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.provider.Settings

import androidx.appcompat.app.AppCompatDelegate
import androidx.work.WorkManager

import com.google.firebase.analytics.FirebaseAnalytics
import com.prilavel.calendar.authenticationverification.ui.networkcallback.NetworkChangeReceiver
import com.prilavel.firbase.fcm.MyFireBaseMessagingService
import com.prilavel.log.domain.trackerUtils.WebAnalyticsBridge
import com.prilavel.receiver.MyReceiver
import com.prilavel.splash.data.model.RemoteConfigFirebaseInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.acra.ACRA

import java.util.UUID
import javax.inject.Inject

open class BaseApplication : Hilt_BaseApplication() {

    companion object {
        private const val PROJECT_ID = "exampleproject"
        /**
         * Assigned only in onCreate; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var sBaseApplication: BaseApplication
        @JvmField
        var lastLifeCycleTime: Long = 0L
        /**
         * Kept in the companion, so one built overlay serves every getResources call until
         * updateFirebaseResources replaces it.
         */
        private var firebaseResourceWrapper: ResourceOverlay? = null

        @JvmField
        var sessionId: String = ""

        @JvmStatic
        fun getFireBaseAnalytics(): FirebaseAnalytics? =
            try {
                FirebaseAnalytics.getInstance(AppContextProvider.getAppContext())
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

        @JvmStatic
        fun getAppContext(): Context = AppContextProvider.getAppContext()

        /**
         * Runs once, when the companion is first loaded and before any instance method, and
         * enables AppCompat vector drawables from resources.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
            sessionId = ""
        }
    }

    /**
     * Assigned inside registerNetworkCallbacks and read again when unregistering.
     */
    lateinit var connectivityManager: ConnectivityManager

    @Inject
    lateinit var analyticsInitializer: AnalyticsInitializer

    @Inject
    lateinit var internetConnectionStateHandler: CytaNix
    private var networkCallback: NetworkStateCallback? = null

    @Inject
    lateinit var networkChangeReceiver: NetworkChangeReceiver


    @Inject
    lateinit var watchActivityLogSize: LogSizeChecker

    @Inject
    lateinit var getEventRecurrencesInTimeRangeUseCase: MonthEventsLoader

    @Inject
    lateinit var eventRepository: EventRepository

    @Inject
    lateinit var detectSessionTimeOutUseCase: RemindSuspendFunction

    @Inject
    lateinit var sendFcmTokenUseCase: SendFcmTokenUseCase

    @Inject
    lateinit var eventDataStore: PreferencesRepository

    /**
     * Created on first access, with this application passed in.
     */
    val webAnalyticsBridge: WebAnalyticsBridge by lazy {
        WebAnalyticsBridge(this)
    }

    /**
     * ACRA starts in this early hook, so crashes thrown during onCreate are already reported.
     */
    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        initAcra()
    }

    @Override
    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        com.bumptech.glide.e_2.P(this, newConfig)
    }

    /**
     * While no overlay exists, each call retries updateFirebaseResources, so info stored later is
     * picked up. If the JSON yields nothing, the base resources are returned.
     */
    override fun getResources(): Resources {
        if (firebaseResourceWrapper == null) {
            updateFirebaseResources()
        }
        return firebaseResourceWrapper ?: super.getResources()
    }

    private fun disableDarkModeForApp() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    /**
     * Every path returns a string. A negative clock clamps to 0 and still encodes. An
     * IllegalArgumentException falls back to a fixed timestamp, and any other exception gives a
     * random 36-character UUID.
     */
    fun generateSafeULID(): String {
        return try {
            // Clamp to 0 .. 9999-12-31T23:59:59.999Z
            val now = System.currentTimeMillis().coerceIn(0L, 253402300799999L)
            Ulid.INSTANCE.encode(now)
        } catch (e: IllegalArgumentException) {
            // Fixed timestamp 2024-01-01T00:00:00Z
            Ulid.INSTANCE.encode(1704067200000L)
        } catch (e: Exception) {
            UUID.randomUUID().toString()
        }
    }

    private fun initAcra() {
        ACRA.init(this)
        // Tags every crash report with the device's ANDROID_ID and the project id.
        ACRA.errorReporter.putCustomData("ANDROID_ID",Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID))
        ACRA.errorReporter.putCustomData("PROJECT_ID",PROJECT_ID)
    }

    override fun onCreate() {
        // In a Hilt application the @Inject fields are filled during super.onCreate, so every step
        // below that uses them must stay after this call.
        super.onCreate()
        // Runs first so sessionId already holds a new id before any later step in onCreate runs.
        startNewSessionForLogs()
        registerLifecycleListener()
        disableDarkModeForApp()
        // Registered on the application with no matching unregister, so it stays active for the
        // life of the process.
        registerReceiver(
            com.prilavel.receiver.MyReceiver(),
            IntentFilter(Intent.ACTION_DATE_CHANGED)
        )
        initializeWorkManager()
        MyFireBaseMessagingService.initiateFirebase(this, false)
        sBaseApplication = this
        MinorDb.path = "YOUR_16_BYTE_KEY"
        com.bumptech.glide.d_2.a_4 = this.resources.displayMetrics.scaledDensity
        AppDatabaseHelper.getInstance().onAppUpgrade(this)
        schedulerGetNews()
        com.bumptech.glide.e_2.P(this, null)
        registerNetworkCallbacks()
        LogSenderScheduler.scheduleLogSender(this)

        // A new scope on Dispatchers.IO that nothing keeps or cancels. onCreate returns without
        // waiting for PeriodicSyncContinuation, and the log-size and FCM-token tasks below start
        // the same way.
        CoroutineScope(
            Dispatchers.IO
        ).launch(block = PeriodicSyncContinuation(this, eventDataStore))

        sendActivityLogsAfterReachingToMinSize()
        sendFcmTokenToServerIfNeeded()
    }
    private fun initializeWorkManager() {
        // WorkManager.initialize may run only once per process, so it is called only from
        // onCreate, with a default configuration.
        val workManagerConfig = androidx.work.Configuration.Builder().build()
        WorkManager.initialize(this,workManagerConfig)
    }
    private fun startNewSessionForLogs() {
        BaseApplication.sessionId = generateSafeULID()
    }
    /**
     * Runs SessionTimeoutCheckTask on an IO coroutine and returns at once.
     */
    fun maybeStartNewSession() {
        CoroutineScope(Dispatchers.IO).launch(
            block =  SessionTimeoutCheckTask(this)

        )
    }
    private fun registerLifecycleListener() {
        registerActivityLifecycleCallbacks(com.google.firebase.messaging.j(this, 2))
    }
    /**
     * runCatching turns any exception during registration into a Result that onCreate ignores, so
     * startup continues without network callbacks.
     */
    private fun registerNetworkCallbacks() = runCatching {
        networkCallback = NetworkStateCallback(internetConnectionStateHandler)
        connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // From API 24 the callback follows the system default network; older versions listen to
        // any network that has the INTERNET capability.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback!!)
        } else {
            val networkRequest = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback!!)
        }
        Unit
    }
    @Override
    override fun onTerminate() {
        super.onTerminate()
        unregisterNetworkCallBacks()
    }

    @Suppress("DEPRECATION")
    @Override
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Only TRIM_MEMORY_UI_HIDDEN updates the timestamp; other trim levels are ignored.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            lastLifeCycleTime = System.currentTimeMillis()
        }
    }

    private fun unregisterNetworkCallBacks() {
        // Does nothing when registration never created a callback.
        networkCallback?.let {
            connectivityManager.unregisterNetworkCallback(it)
        }
    }

    fun updateFirebaseResources() {
        // Cleared first, so a missing or unparsable JSON leaves the overlay null and getResources
        // falls back to the base resources.
        firebaseResourceWrapper = null
        val json = AppSettings.getInstance(this).firebaseInfoJson
        val info: RemoteConfigFirebaseInfo? =
            json.toFirebaseInfo()

        if (info != null) {
            // Uses super.getResources because the overridden getResources would call back into
            // this method while the overlay is still null.
            firebaseResourceWrapper = info.let { ResourceOverlay(super.getResources(), it) }
        }
    }
    private fun schedulerGetNews() {
        // The scheduler's context must be set before scheduleSync is called.
        NewsSyncScheduler().apply { this.context = this@BaseApplication }
            .scheduleSync()
    }
    private fun sendActivityLogsAfterReachingToMinSize() {
        CoroutineScope(Dispatchers.IO).launch(
            block = WatchLogSizeTask(this)
        )
    }
    private fun sendFcmTokenToServerIfNeeded() {
        CoroutineScope(Dispatchers.IO).launch(
            block = SendFcmTokenTask(this)
        )

    }
}
