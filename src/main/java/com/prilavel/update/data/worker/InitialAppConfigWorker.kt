package com.prilavel.update.data.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import unnamed.AppConfig
import unnamed.AppConfigProcessor
import unnamed.AppConfigResult
import unnamed.AppEventBus
import unnamed.AttrDataSource
import unnamed.ConfigFetcher
import unnamed.ConfigRemoteDataSource
import unnamed.ConfigSaveHelper
import unnamed.EntryPointProvider
import unnamed.FetchResult
import unnamed.FileReadWriteUseCase
import unnamed.InitialAppConfigEntryPoint
import unnamed.InstalledAppForPluginUseCase
import network.NetworkUtils
import unnamed.Provisions
import unnamed.SaveConfigUseCase
import unnamed.SchedulerRepository
import unnamed.SchedulerUseCase
import unnamed.SingletonComponentImpl
import unnamed.TimeProvider
import unnamed.UnzipAndSaveConfigUseCase
import unnamed.UpdateErrorEvent
import unnamed.UpdateSchedulerManager
import unnamed.UserRepository

class InitialAppConfigWorker(
   private val context: Context,
   params: WorkerParameters
) : CoroutineWorker(context, params) {

   companion object {
      /**
       * Upper bound on runAttemptCount for which an auto update still asks for retry.
       */
      const val MAX_RETRY = 6
   }

   /**
    * These flags are reassigned from inputData at the start of every doWork run, before any use.
    */
   private var enterFromUpdateSplash = false
   private var isUserManualUpdate = false
   private var showAlertUpdate = false
   private var isAutoUpdate = false

   private val configFetcher: ConfigFetcher

   private val appConfigProcessor: AppConfigProcessor

   init {
      // Dependencies are built by hand from the singleton component
      val component = EntryPointProvider.get(
         context,
         InitialAppConfigEntryPoint::class.java
      ) as SingletonComponentImpl
      configFetcher = ConfigFetcher()
      val contextModule = component.contextModule
      val appContext = contextModule.context
      Provisions.checkNotNull(appContext)
      val fileReadWriteUseCase = FileReadWriteUseCase(AttrDataSource(), component.fileManager())
      val configSaveHelper = ConfigSaveHelper(
         ConfigRemoteDataSource(component.apiServiceFactory()),
         component.preferencesStore(),
         component.appCoroutineDispatcher(),
         UnzipAndSaveConfigUseCase(),
         TimeProvider(),
         component.configValidator()
      )
      val saveConfigUseCase = SaveConfigUseCase(configSaveHelper)
      // This instance is separate from the one passed to ConfigSaveHelper above.
      val unzipAndSaveConfigUseCase = UnzipAndSaveConfigUseCase()
      val configDao = component.configDao()
      val userRepository = UserRepository(component.userDataSource())
      val schedulerContext = contextModule.context
      Provisions.checkNotNull(schedulerContext)
      val schedulerManager = UpdateSchedulerManager(schedulerContext)
      schedulerManager.schedulerRepository =
         SchedulerRepository(TimeProvider(), component.appCoroutineDispatcher())
      schedulerManager.appCoroutineDispatcher = component.appCoroutineDispatcher()
      schedulerManager.schedulerUseCase = SchedulerUseCase(schedulerContext)
      val migrateManager = component.migrateManager()
      val installedAppForPluginUseCase =
         InstalledAppForPluginUseCase(component.appCoroutineDispatcher())
      appConfigProcessor = AppConfigProcessor(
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
      // Missing keys default to false. Without isAutoUpdate set, any error ends in failure rather
      // than retry.
      inputData.run {
         enterFromUpdateSplash = getBoolean("enterFromUpdateSplash", false)
         isUserManualUpdate = getBoolean("isUserManualUpdate", false)
         showAlertUpdate = getBoolean("showAlertUpdate", false)
         isAutoUpdate = getBoolean("isAutoUpdate", false)
      }

      // With no network, no fetch is attempted. The run is treated like a failed fetch.
      return if (!NetworkUtils.isNetworkConnected(context)) {
         sendUpdateErrorEvent()
         createRetryOrFailure()
      } else {
         val fetchResult = configFetcher.fetch(Unit)
         when (fetchResult) {
            is FetchResult.Success -> {
               when (val fetch = fetchResult.data) {
                  is AppConfigResult.Success -> {
                     val appConfig: AppConfig? = fetch.value
                     if (appConfig != null) {
                        appConfigProcessor.process(
                           appConfig,
                           enterFromUpdateSplash,
                           isUserManualUpdate,
                           showAlertUpdate,
                           isAutoUpdate
                        )
                     } else {
                        // A successful fetch with no config reports the error but still returns
                        // success, so WorkManager never retries this case.
                        sendUpdateErrorEvent()
                     }

                     Result.success()
                  }

                  is AppConfigResult.Error -> {
                     sendUpdateErrorEvent()
                     createRetryOrFailure()
                  }

                  else -> createRetryOrFailure()
               }
            }

            is FetchResult.Failure -> {
               sendUpdateErrorEvent()
               createRetryOrFailure()
            }

            else -> createRetryOrFailure()
         }
      }
   }

   private fun createRetryOrFailure(): Result {
      // Retry happens only for auto updates, and only while runAttemptCount (0 on the first run)
      // is below MAX_RETRY. That allows at most 6 retries, so 7 runs in all. Manual or
      // splash-started runs fail at once.
      return if (runAttemptCount < MAX_RETRY && isAutoUpdate) {
         Result.retry()
      } else {
         Result.failure()
      }
   }

   private fun sendUpdateErrorEvent() {
      // Only the first attempt reports the error
      if (runAttemptCount > 0) return

      AppEventBus.getInstance().post(
         UpdateErrorEvent(
            isAutoUpdate,
            "",
            "ACTION_ERROR_IN_UPDATE"
         )
      )
   }

}
