/*
 * Lazy initializer for AdhanPermissionChecker's four permission-log fields: when a field is first
 * read, it fetches one permission log, chosen by kind, from the checker's repository.
 */
package app.powersaving2

import app.reminder.PermissionType
import com.prilavel.powersaving.data.model.remote.PermissionsLogModel

class PermissionActionProvider(
    private val owner: AdhanPermissionChecker,
    private val kind: Int,
) : () -> PermissionsLogModel {

    override fun invoke(): PermissionsLogModel {

        // Kind 0 selects ignore-battery-optimization, 1 overlay, 2 exact alarm; any other value,
        // such as 3, falls to the full-screen log, so no kind throws here.
        return when (kind) {

            0 -> {
                owner.permissionRepository
                    .permissionManager
                    .permissionLog
                    .getPermissionLog(PermissionType.IGNORE_BATTERY_OPTIMIZATION.id)
            }
            1 -> {
                owner.permissionRepository
                    .permissionManager
                    .permissionLog
                    .getPermissionLog(PermissionType.ACTION_MANAGE_OVERLAY_PERMISSION.id)
            }

            2 -> {
                owner.permissionRepository
                    .permissionManager
                    .permissionLog
                    .getPermissionLog(PermissionType.SCHEDULE_EXACT_ALARM_PERMISSION.id)
            }

            else -> {
                owner.permissionRepository
                    .permissionManager
                    .permissionLog
                    .getPermissionLog(PermissionType.FULL_SCREEN_PERMISSION.id)
            }
        }
    }
}
