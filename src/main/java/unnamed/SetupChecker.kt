/*
 * Runs a setup status call when enabled; only its outcome decides the returned flag, and success
 * also triggers a backend request and a widget alarm update.
 */
package unnamed

import android.content.Context

class SetupChecker(
    val context: Context,
    val serviceProvider: ServiceProvider,
    val settings: SetupSettings
) {

    suspend fun checkSetup(): Boolean {
        var success = true
        if (!settings.isEnabled()) {
            // Disabled settings count as success without any network call.
            return true
        }
        val result = AppUtils.safeApiCall(SetupStatusCall(serviceProvider as ServiceLocator))
        if (result is RequestResult.Success<*>) {
            val backendRequest = BackendRequest()
            backendRequest.context = context
            backendRequest.service = ServiceRequest(context)
            try {
                // Errors are only printed, so alarms still update and the check succeeds.
                backendRequest.execute()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            WidgetAlarmUtils().updateAlarms(MainApplication2.getAppContext())
        } else {
            success = false
        }
        return success
    }
}
