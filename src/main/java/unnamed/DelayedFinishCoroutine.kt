/*
 * Suspends the calling coroutine for 250 ms, then finishes the SettingPermissionActivity.
 */
package unnamed

import com.prilavel.permission.SettingPermissionActivity
import kotlinx.coroutines.delay

suspend fun SettingPermissionActivity.delayedFinishCoroutine() {
    // Wait briefly before closing the activity
    delay(250L)
    finish()
}
