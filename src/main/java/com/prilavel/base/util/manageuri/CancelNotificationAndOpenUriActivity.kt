/*
 * Trampoline activity for notification taps. It reads a URI string and a notification id from its
 * intent and starts an ACTION_VIEW activity for that URI. It then cancels the notification and
 * always finishes at once, whether or not this succeeds.
 */
package com.prilavel.base.util.manageuri

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat

/**
 * Role: Opens the uri passed in the intent and cancels its notification
 */
class CancelNotificationAndOpenUriActivity : AppCompatActivity() {

    private fun cancelNotification(intent: Intent) {
        val notificationId = intent.getIntExtra(PARAM_NOTIFICATION_ID, -1)
        // -1 is the default for a missing extra, so no id means nothing is cancelled.
        if (notificationId != -1)
            NotificationManagerCompat.from(this).cancel(notificationId)
    }

    private fun openTargetActivity(intent: Intent) {
        intent.getStringExtra(PARAM_ACTION_URI)?.let {
            val activityIntent = Uri.parse(it)?.let {uri->
                Intent(Intent.ACTION_VIEW, uri).apply {
                    // NEW_TASK plus CLEAR_TOP reuses an existing instance of the target instead of
                    // stacking a new one.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            }
            activityIntent?.let { startActivity(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        try {
            // Opening comes first, so if startActivity throws, the cancel step is skipped and the
            // notification stays.
            openTargetActivity(intent)
            cancelNotification(intent)
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }

    companion object {
        const val PARAM_ACTION_URI = "action_uri"
        const val PARAM_NOTIFICATION_ID = "notificationId"
    }
}
