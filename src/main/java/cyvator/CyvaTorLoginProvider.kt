/*
 * Builds one of two objects for the report fragment each time it is invoked; for type 0 it creates
 * a new LoginManager and registers the fragment as its login change listener.
 */
package cyvator

import com.prilavel.login.util.login.LoginManager
import com.prilavel.powersaving.ui.logsreport.CyvaTorReportFragment
import app.location3.AppSettings

// type 0 provides the login manager, any other type the app settings
class CyvaTorLoginProvider(
    val fragment: CyvaTorReportFragment,
    val type: Int
) : () -> Any {
    override fun invoke(): Any {
        val value = if (type == 0) {
            LoginManager(fragment.mContext, fragment.requireActivity().supportFragmentManager).apply {
                setOnLoginChangeListener(fragment)
            }
        } else {
            AppSettings.getInstance(fragment.requireActivity())
        }
        return value
    }
}
