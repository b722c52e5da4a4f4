/*
 * Runs event syncing on the IO dispatcher as background work that can be shown as foreground work
 * with a low-priority ongoing notification. doWork turns every thrown exception, cancellation
 * included, into a retry, so a run only ends with the result that runSyncEventWork returns.
 * getForegroundInfo makes sure the notification channel exists before building the notification,
 * since on Android 8 and later a notification posted to a missing channel is not shown.
 */
package com.prilavel.events.domain.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Context.NOTIFICATION_SERVICE
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.prilavel.badesaba.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sync.events.runSyncEventWork
import java.util.concurrent.CancellationException

class SyncEventWorker(
    val appContext: Context,
    parameters: WorkerParameters
) : CoroutineWorker(appContext, parameters) {

    /**
     * Used both as the channel's id and as its user-visible name.
     */
    private val channelId = "sync_channel"

    override suspend fun doWork(): Result {
        return try {
            withContext(Dispatchers.IO) {
                runSyncEventWork(this@SyncEventWorker)
            }
        } catch (e: CancellationException) {
            Result.retry()
        } catch (e: Exception) {
            Result.retry()
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        // Fixed id, so every call reuses the same notification slot instead of adding a new one.
        val notificationId = 1001

        // ایجاد کانال نوتیفیکیشن برای اندروید 8+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = appContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val existingChannel = notificationManager.getNotificationChannel(channelId)
            if (existingChannel == null) {
                val channel = NotificationChannel(
                    channelId,
                    channelId,
                    NotificationManager.IMPORTANCE_LOW
                )

                NotificationManagerCompat.from(appContext).createNotificationChannel(channel)
            }
        }

        val notification = NotificationCompat.Builder(appContext, channelId)
            .setSmallIcon(R.drawable.ic_events)
            .setContentTitle(appContext.getString(R.string.sync_event_data))
            .setContentText(appContext.getString(R.string.please_wait))
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)

        // From Android 10 the foreground service type is also passed, which marks the work as data
        // sync.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(notificationId, notification.build(), FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            ForegroundInfo(notificationId, notification.build())
        }
    }
}
