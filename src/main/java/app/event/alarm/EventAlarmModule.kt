/*
 * Holds a context and two dependencies that AlarmDependencyProvider creates only on the first read
 * of value. The scheduler casts them to their use-case types. The companion cancels alarms by
 * rebuilding broadcast PendingIntents for EventAlarmReceiver with the same request codes the
 * scheduler uses.
 */
package app.event.alarm

import unnamed.PendingIntentHelper

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import com.prilavel.events.presentation.notification.EventAlarmReceiver

/**
 * The event alarms' dependencies (the merged class's other kind, 1, the ticket repository, is
 * ticketstore.TicketRepositoryImpl).
 */
class EventAlarmModule(val context: Context) {

    val databaseLazy: Lazy<Any?> = lazy(AlarmDependencyProvider(this, 0))

    val reminderLazy: Lazy<Any?> = lazy(AlarmDependencyProvider(this, 1))

    companion object {
        fun cancelAllAlarms(context: Context) {
            val nBCReceiver = Intent(
                context.applicationContext,
                EventAlarmReceiver::class.java
            )
            val alarmManager =
                context.applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            // This covers 100 request codes, 12000 through 12099. An alarm scheduled with a higher
            // code is left in place.
            for (j in 0..99) {
                val requestCode = j + 12000// default request code is (12000+j)
                val pendingIntent =
                    PendingIntentHelper.getBroadcast(
                        context,
                        requestCode,
                        nBCReceiver
                    )
                // AlarmManager cancel matches PendingIntents by intent and request code, not by
                // extras. So this bare intent can match alarms whose intents carried title, time
                // and date.
                alarmManager.cancel(pendingIntent!!)
            }
        }
    }
}
