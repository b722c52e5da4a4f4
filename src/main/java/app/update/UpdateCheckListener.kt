package app.update

import com.prilavel.update.data.model.AppChangelogConfigModel
import com.prilavel.update.data.model.UpdatePromptResponse
import kotlinx.coroutines.Dispatchers
import unnamed.CoroutineLauncher
import update.ignore.UpdateIgnoreModel

/**
 * Update-prompt-ready listener. Receives the resolved ignore count and decides
 * whether the update sheet is shown through the [UpdateHost]'s dialog.
 */
class UpdateCheckListener(
    private val host: UpdateHost,
    private val appVersionModel: AppChangelogConfigModel,
    private val updateIgnoreModel: UpdateIgnoreModel,
    private val updatePromptResponse: UpdatePromptResponse
) {

    fun onIgnoreResult(result: Any) {
        // Throws ClassCastException unless the ignore result is an Int.
        result as Int
        val currentVersion = appVersionModel.latestVersionCode
        if (updateIgnoreModel.versionCode != currentVersion) {
            // A new version clears the stored ignore state
            val repository = host.repository.dao
            CoroutineLauncher.launch(Dispatchers.IO) { repository.resetPreferences() }
        } else if (result != 0 && result < appVersionModel.displayInterval) {
            // Same version and a nonzero count below displayInterval means the sheet is skipped; a
            // zero count falls through to the limit check.
            return
        }

        // Reached after a version change or once the interval has passed; the sheet is still
        // capped by maxDisplayLimit.
        if (updateIgnoreModel.ignoreCount < appVersionModel.maxDisplayLimit) {
            host.updateDialog.showUpdatePrompt(
                updatePromptResponse,
                appVersionModel.latestVersionCode,
                host.calendarActivity.supportFragmentManager
            )
        }
    }
}
