package com.prilavel.update.data.worker

import account.work.AccountRepository2
import alarmhelper.AlarmHelper
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.config.urls.UrlKey
import app.config2.AccountSyncHandler
import app.config2.AppConfigWorker
import app.config2.ThemeConfigProvider
import app.config6.AppConfigDao
import app.data.TaggedValue
import app.di4.AppComponent
import app.multi.EventChannel
import app.profile.ProfileStore
import app.profile2.AccountInfoSender
import app.profile2.AccountProfileUpdater
import app.profile2.CurrentUserIdProvider
import app.profile2.ProfileSyncer
import app.services.ConfigRepository
import com.prilavel.base.data.remote.retrofit.APIInterface
import com.prilavel.update.data.model.AppInitialResponseModel
import countdown.sync.CountDownSyncManager
import header.HeaderKeyCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.NetworkUtils
import retrofit2.Response
import java.util.concurrent.CancellationException
import unnamed.AppConfigUpdater
import unnamed.DependencyPair3
import unnamed.ProfileConverter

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

   private val appConfigUpdater: AppConfigUpdater

   init {
      // Dependencies are built by hand, as the activity component builds them for the update
      // check.
      val appContext = context.applicationContext
      val profileSyncer = ProfileSyncer(
         ProfileStore(),
         AppConfigWorker(AppConfigDao()),
         ConfigRepository(5),
         ProfileConverter()
      )
      val accountSyncHandler = AccountSyncHandler(
         AccountInfoSender(AccountRepository2()),
         AccountProfileUpdater(AccountRepository2(), ProfileStore(), profileSyncer),
         CurrentUserIdProvider(),
         ThemeConfigProvider(),
         AppConfigDao(),
         AppComponent.activeProfileUseCase()
      )
      val countDownSyncManager = CountDownSyncManager(appContext)
      countDownSyncManager.versionUpdater = DependencyPair3(AppConfigDao(), CurrentUserIdProvider())
      countDownSyncManager.userIdProvider = CurrentUserIdProvider()
      countDownSyncManager.alarmHelper = AlarmHelper(appContext)
      appConfigUpdater = AppConfigUpdater(
         appContext,
         ThemeConfigProvider(),
         countDownSyncManager,
         accountSyncHandler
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
         // The same initial config request as the update check's (getVer62).
         val fetchResult: Response<AppInitialResponseModel>? = try {
            withContext(Dispatchers.IO) {
               HeaderKeyCache.getInstance(UrlKey.VERSION_URL_KEY.key).createService(APIInterface::class.java)
                  .callAppConfigInitial().blockingFirst()
            }
         } catch (e: CancellationException) {
            throw e
         } catch (e: Exception) {
            null
         }
         when {
            fetchResult != null && fetchResult.isSuccessful -> {
               val appConfig: AppInitialResponseModel? = fetchResult.body()
               if (appConfig?.config != null) {
                  // The four flags go to the updater in their order (a reading): entering from the
                  // update splash forces the card list, a manual update hides the server message,
                  // showAlertUpdate shows the update result and an auto update is a background
                  // request.
                  appConfigUpdater.applyAppConfig(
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

            else -> {
               sendUpdateErrorEvent()
               createRetryOrFailure()
            }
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

      EventChannel.getDefault().post(
         TaggedValue(
            isAutoUpdate,
            "",
            "ACTION_ERROR_IN_UPDATE"
         )
      )
   }

}
