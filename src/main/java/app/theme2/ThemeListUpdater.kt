/*
 * Syncs the given themes through a ThemeSyncWorker on the repository's context, then runs the
 * action on the main dispatcher; if the sync throws, the action is never run.
 */
package app.theme2

import app.theme.sync.ThemeSyncWorker
import com.prilavel.theme.data.model.Theme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ThemeListUpdater(
    private val repository: ThemeRepository,
    private val themes: List<Theme>,
    private val action: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ThemeSyncWorker(repository.mContext).executeSuspending(themes)
        withContext(Dispatchers.Main) {
            action()
        }
    }
}
