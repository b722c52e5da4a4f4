package com.prilavel.base.util.manageuri

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.event.alarm.EventIntentFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Tapping an event's notification opens the event's screen by its uri and clears that notification. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CancelNotificationAndOpenUriActivityTest {
    @Test
    fun eventNotificationOpensTheEventAndCancelsItsNotification() {
        val app = RuntimeEnvironment.getApplication()
        val notifications = app.getSystemService(NotificationManager::class.java)
        notifications.notify(6005, NotificationCompat.Builder(app, "events").setSmallIcon(android.R.drawable.ic_dialog_info).build())

        val tap = shadowOf(EventIntentFactory(app).createEventIntent(5)).savedIntent
        val activity = Robolectric.buildActivity(CancelNotificationAndOpenUriActivity::class.java, tap).setup().get()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("badesaba://events/detail?event_id=5", opened.dataString)
        assertNull(shadowOf(notifications).getNotification(6005))
        assertTrue(activity.isFinishing)
    }
}
