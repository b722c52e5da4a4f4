/*
 * Closes the permission settings activity after a quarter-second pause once invoked from a
 * coroutine.
 */
package app.permission2

import com.prilavel.permission.SettingPermissionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class FinishAfterDelay(
    val activity: SettingPermissionActivity,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(250L)
        activity.finish()
    }
}
