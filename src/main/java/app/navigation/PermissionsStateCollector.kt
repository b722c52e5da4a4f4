/*
 * Collects the permissions UI state from an AzanAndAlarmsPermissionsActivity's view model into a
 * MultiActionCollector bound to that activity; the scope argument goes unused.
 */
package app.navigation

import app.activitylog.MultiActionCollector
import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity
import kotlinx.coroutines.CoroutineScope

class PermissionsStateCollector(
    private val activity: AzanAndAlarmsPermissionsActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val uiState = activity._viewModel.permissionsUiState

        uiState.collect(MultiActionCollector(activity, 2))

    }
}
