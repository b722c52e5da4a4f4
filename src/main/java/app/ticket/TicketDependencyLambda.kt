package app.ticket

import com.prilavel.login.util.login.LoginManager
import com.prilavel.ticket.ui.add_new_ticket_activity.NewTicketActivity
import app.location3.AppSettings

/**
 * Creates a dependency of the ticket screen: the [LoginManager] when [kind] == 0,
 * otherwise the application settings.
 */
class TicketDependencyLambda(
    private val activity: NewTicketActivity,
    private val kind: Int
) : Function0<Any> {
    /**
     * Each kind-0 call builds a new LoginManager. The result is typed Any, so callers must cast
     * it.
     */
    override fun invoke(): Any {
        return if (kind == 0) {
            LoginManager(activity, activity.supportFragmentManager)
        } else {
            AppSettings.getInstance(activity.applicationContext)
        }
    }
}
