/*
 * Fetches the initial app configuration in the background and hands it on to be applied, with
 * retries and error reporting. The init block wires an AppConfigUpdater by hand from the
 * application component. doWork first copies four boolean flags from the input data into fields,
 * then checks the network, fetches the config and unwraps two nested result layers. Every failure
 * path ends in createRetryOrFailure, which retries only for automatic updates. Most failure paths
 * also post one error event, and only on the first run.
 */
package com.prilavel.update.data.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import account.work.AccountRepository2
import alarmhelper.AlarmHelper
import app.activitylog.MultiTaskFunction
import app.alarm.storage.AlarmStore
import app.config2.AccountSyncHandler
import app.config2.AppConfigWorker
import app.config2.SearchConfigUpdater
import app.config2.ThemeConfigProvider
import app.config6.AppConfigDao
import app.coroutine.ErrorResult as FetchFailure
import app.coroutine.SuccessResult as FetchSuccess
import app.data.TaggedValue
import app.di4.AppComponent
import app.di4.context
import app.location3.AppSettings
import app.multi.EventChannel
import app.network3.ErrorResult as AppConfigError
import app.network3.SuccessResult as AppConfigSuccess
import app.profile.ProfileStore
import app.profile2.AccountInfoSender
import app.profile2.AccountProfileUpdater
import app.profile2.CurrentUserIdProvider
import app.profile2.ProfileSyncer
import app.services.ConfigRepository
import com.prilavel.update.data.model.AppInitialResponseModel
import countdown.sync.CountDownSyncManager
import dagger.hilt.android.EntryPointAccessors
import dagger.internal.Preconditions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import network.NetworkUtils
import unnamed.AppConfigUpdater
import unnamed.ConfigFetcher
import unnamed.DependencyPair3
import unnamed.InitialAppConfigEntryPoint
import unnamed.ProfileConverter
import unnamed.RemoteConfigManager

class InitialAppConfigWorker(
   private val context: Context,
   params: WorkerParameters
) : CoroutineWorker(context, params) {

   companion object {
      /**
       * Retries happen while runAttemptCount is 0 through 5, so the seventh run at most ends in
       * failure.
       */
      const val MAX_RETRY = 6
   }

   /**
    * These four flags are false until doWork reads the input data, and the helper methods read
    * isAutoUpdate, so doWork must set them first.
    */
   private var enterFromUpdateSplash = false
   private var isUserManualUpdate = false
   private var showAlertUpdate = false
   private var isAutoUpdate = false

   private val configFetcher: ConfigFetcher

   private val appConfigProcessor: AppConfigUpdater

   init {
      // Dependencies are built by hand from the singleton component, as its activity component
      // builds them for the update check (ActivityComponent.createNetworkService)
      val component = EntryPointAccessors.fromApplication(
         context,
         InitialAppConfigEntryPoint::class.java
      ) as AppComponent
      configFetcher = ConfigFetcher()
      val contextModule = component.contextModule
      val appContext = contextModule.context
      // Throws if the component provides a null context, so the worker fails at construction
      // instead of passing null into the helpers.
      Preconditions.checkNotNullFromProvides(appContext)
      val fileReadWriteUseCase = MultiTaskFunction(1, SearchConfigUpdater(1), AppComponent.provideSearchResultsRepository(component))
      val configSaveHelper = RemoteConfigManager(
         appContext,
         component.settingsProvider.get() as AppSettings,
         AlarmStore(appContext, CurrentUserIdProvider()),
         component.createDataStoreWrapper()
      )
      val saveConfigUseCase = configSaveHelper
      // This instance is separate from the one the profile sync below reads.
      val unzipAndSaveConfigUseCase = ThemeConfigProvider()
      val configDao = component.createDataStoreWrapper()
      val userRepository = AppComponent.provideSettingsRepository(component)
      val schedulerContext = contextModule.context
      Preconditions.checkNotNullFromProvides(schedulerContext)
      val schedulerManager = CountDownSyncManager(schedulerContext)
      // These three dependencies are set as properties after construction rather than passed to
      // the constructor.
      schedulerManager.versionUpdater =
         DependencyPair3(AppConfigDao(), CurrentUserIdProvider())
      schedulerManager.userIdProvider = CurrentUserIdProvider()
      schedulerManager.alarmHelper = AlarmHelper(schedulerContext)
      // A new IO-dispatcher scope is made for every worker instance and handed to the updater.
      val migrateManager = CoroutineScope(Dispatchers.IO)
      val installedAppForPluginUseCase =
         AccountSyncHandler(
            AccountInfoSender(AccountRepository2()),
            AccountProfileUpdater(
               AccountRepository2(),
               ProfileStore(),
               ProfileSyncer(ProfileStore(), AppConfigWorker(AppConfigDao()), ConfigRepository(5), ProfileConverter())
            ),
            CurrentUserIdProvider(),
            ThemeConfigProvider(),
            AppConfigDao(),
            AppComponent.activeProfileUseCase()
         )
      // The nine dependencies are passed by position, so their order must match AppConfigUpdater's
      // constructor.
      appConfigProcessor = AppConfigUpdater(
         appContext,
         fileReadWriteUseCase,
         saveConfigUseCase,
         unzipAndSaveConfigUseCase,
         configDao,
         userRepository,
         schedulerManager,
         migrateManager,
         installedAppForPluginUseCase
      )
   }

   override suspend fun doWork(): Result {
      inputData.run {
         enterFromUpdateSplash = getBoolean("enterFromUpdateSplash", false)
         isUserManualUpdate = getBoolean("isUserManualUpdate", false)
         showAlertUpdate = getBoolean("showAlertUpdate", false)
         isAutoUpdate = getBoolean("isAutoUpdate", false)
      }

      // With no network nothing is fetched: the error event is posted and the run retries or
      // fails.
      return if (!NetworkUtils.isNetworkConnected(context)) {
         sendUpdateErrorEvent()
         createRetryOrFailure()
      } else {
         val fetchResult = configFetcher.fetch(Unit)
         when (fetchResult) {
            is FetchSuccess -> {
               // The fetcher's result wraps a second result, so both layers must be successes
               // before any config is applied.
               when (val fetch = fetchResult.data) {
                  is AppConfigSuccess -> {
                     val appConfig: AppInitialResponseModel? = fetch.data as AppInitialResponseModel?
                     if (appConfig != null) {
                        appConfigProcessor.applyAppConfig(
                           appConfig,
                           enterFromUpdateSplash,
                           isUserManualUpdate,
                           showAlertUpdate,
                           isAutoUpdate
                        )
                     } else {
                        sendUpdateErrorEvent()
                     }

                     Result.success()
                  }

                  is AppConfigError -> {
                     sendUpdateErrorEvent()
                     createRetryOrFailure()
                  }

                  else -> createRetryOrFailure()
               }
            }

            is FetchFailure -> {
               sendUpdateErrorEvent()
               createRetryOrFailure()
            }

            else -> createRetryOrFailure()
         }
      }
   }

   private fun createRetryOrFailure(): Result {
      // For example, an automatic update on runAttemptCount 3 returns retry, and on 6 returns
      // failure. When isAutoUpdate is false, as for a manual update, it fails at once whatever the
      // count.
      return if (runAttemptCount < MAX_RETRY && isAutoUpdate) {
         Result.retry()
      } else {
         Result.failure()
      }
   }

   private fun sendUpdateErrorEvent() {
      // Only the first attempt reports the error
      if (runAttemptCount > 0) return

      // The event carries isAutoUpdate so listeners can tell automatic from other updates,
      // together with the ACTION_ERROR_IN_UPDATE tag.
      EventChannel.getDefault().post(
         TaggedValue(
            isAutoUpdate,
            "",
            "ACTION_ERROR_IN_UPDATE"
         )
      )
   }

}
