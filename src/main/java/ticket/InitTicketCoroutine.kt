/*
 * Fetches the ticket notifications and, on a success result, shows an opinion notification, then
 * disables widget notifications; an error result leads to no action. The notification gets its
 * context and text paint before show is called.
 */
package ticket

import android.content.Context
import app.config4.EventDatabaseHelper
import ticketstore.TicketRepositoryImpl
import app.network3.ErrorResult
import app.network3.SuccessResult
import notification2.NotificationTextPaint
import app.notification4.WidgetUpdater
import app.notification6.OpinionNotification
import unnamed.MainApplication2

/**
 * Fetches ticket notifications and shows opinion notification on success.
 */
suspend fun initTicket(
    ops: TicketRepositoryImpl,
    dbHelper: EventDatabaseHelper,
    context: Context,
) {
    when (val result = runWithContext { getTicketNotifications(ops) }) {
        is SuccessResult -> {
            val opinionNotif = OpinionNotification()
            opinionNotif.setContext(context)
            opinionNotif.setPaintUtil(NotificationTextPaint(context))
            // Catching here keeps a failure in show from skipping the widget update below.
            try {
                opinionNotif.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            WidgetUpdater.disableNotifications(MainApplication2.getAppContext())
        }

        is ErrorResult -> {
            // Ignored
        }
    }
}
