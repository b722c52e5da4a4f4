/*
 * Registered by MainApplication2 at start. Each time an activity comes to the foreground it runs
 * SessionTimeoutCheck on an IO coroutine, which starts a new session id when there is none or the
 * timeout use case reports that the last session has timed out (the app was in the background
 * long enough, see lastTrimTime). The other lifecycle events need nothing.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActivityLifecycleTracker(
    private val application: MainApplication2
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityResumed(activity: Activity) {
        CoroutineScope(Dispatchers.IO).launch {
            SessionTimeoutCheck(application).run()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
