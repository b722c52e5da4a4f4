package app.event.alarm

import unnamed.PendingIntentHelper

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import app.config.urls.UrlKey
import header.HeaderKeyCache
import app.layout2.LazyFactory
import app.ticket.TicketRepository
import app.ticket.TicketService
import app.ticket.TicketServiceProvider
import com.prilavel.events.presentation.notification.EventAlarmReceiver

class EventAlarmModule(val context: Context, kind: Int) :
    TicketRepository {

    /**
     * The value type depends on kind and callers cast it, so a cast that does not match the kind
     * throws on first access.
     */
    val databaseLazy: Lazy<Any?>

    val reminderLazy: Lazy<Any?>

    init {
        // kind 1 builds the ticket dependencies, any other kind the event alarm ones
        when (kind) {
            1 -> {
                databaseLazy = lazy(LazyFactory(this, 4))
                reminderLazy = lazy(TicketServiceProvider)
            }
            else -> {
                databaseLazy = lazy(AlarmDependencyProvider(this, 0))
                reminderLazy = lazy(AlarmDependencyProvider(this, 1))
            }
        }
    }

    fun getTicketKeyConfig(): HeaderKeyCache = HeaderKeyCache.getInstance(UrlKey.TICKET_KEY.key)

    /**
     * Only valid when databaseLazy holds a TicketService; with a kind other than 1 it holds the
     * alarm provider's result.
     */
    fun getTicketService(): TicketService = databaseLazy.value as TicketService

    companion object {
        fun cancelAllAlarms(context: Context) {
            val nBCReceiver = Intent(
                context.applicationContext,
                EventAlarmReceiver::class.java
            )
            val alarmManager =
                context.applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            // Covers codes 12000 to 12099, the first hundred codes the scheduler hands out; alarms
            // with higher codes stay set.
            for (j in 0..99) {
                val requestCode = j + 12000// default request code is (12000+j)
                // cancel() matches by component and request code and ignores extras, so a bare
                // receiver intent is enough.
                val pendingIntent =
                    PendingIntentHelper.getBroadcast(
                        context,
                        requestCode,
                        nBCReceiver
                    )
                alarmManager.cancel(pendingIntent!!)
            }
        }
    }
}
