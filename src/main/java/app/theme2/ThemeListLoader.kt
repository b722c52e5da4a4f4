/*
 * Runs a ThemeSyncWorker built on the repository's context over the given themes, suspending until
 * that sync returns.
 */
package app.theme2

import app.theme.sync.ThemeSyncWorker
import com.prilavel.theme.data.model.Theme

class ThemeListLoader(
    private val repository: ThemeRepository,
    private val themes: List<Theme>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        ThemeSyncWorker(repository.mContext).executeSuspending(themes)
    }
}
