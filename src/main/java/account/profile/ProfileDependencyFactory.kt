/*
 * Creates one of two notification helpers, chosen by the type code fixed at construction, and
 * makes a new instance on every invoke.
 */
package account.profile

import android.app.Application
import app.countdown3.CountDownNotifier
import app.popup.alarm.PopupAlarmScheduler
import app.popup.db.PopupDatabase
import java.util.Calendar

class ProfileDependencyFactory(
    private val application: Application,
    private val type: Int
) : () -> Any {
    override fun invoke(): Any {
        // Type 0 gives a CountDownNotifier; any other value gives a PopupAlarmScheduler that gets
        // the Calendar instance taken at this call.
        return when (type) {
            0 -> CountDownNotifier(application)
            else -> PopupAlarmScheduler(application, PopupDatabase, Calendar.getInstance())
        }
    }
}
