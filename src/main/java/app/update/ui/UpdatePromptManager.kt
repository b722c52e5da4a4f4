package app.update.ui

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.download.CheckUriHandler
import app.util2.MarketOpener
import com.prilavel.update.data.model.UpdatePromptResponse
import com.prilavel.update.ui.bottomsheet.UpdateMessageBottomSheet
import com.prilavel.update.ui.bottomsheet.UpdateType
import kotlinx.coroutines.Dispatchers
import unnamed.CoroutineLauncher
import unnamed.WhatsNewRepository
import updates.UpdateSheetListener

/**
 * The update prompt (R8 had merged it into MediaDispatcher as kind 28): shows the update message
 * sheet for the server's prompt. Confirm opens the new version; cancel counts the prompt as
 * ignored for its version in the update counters of [repository].
 */
class UpdatePromptManager(
    val context: Context,
    val repository: WhatsNewRepository
) {

    fun showUpdatePrompt(response: UpdatePromptResponse, requestCode: Int, manager: FragmentManager) {
        val messages: Collection<*>? = response.updateMessages
        // Nothing is shown when the response has no messages. Otherwise the sheet cannot be
        // dismissed by the user, and the prompt task is launched before the sheet is shown.
        if (!messages.isNullOrEmpty()) {
            val sheet = UpdateMessageBottomSheet.newInstance(UpdateType.UPDATE_AVAILABLE, response.updateMessages, response.hasForceUpdate)
            sheet.isCancelable = false
            sheet.setListener(UpdateSheetListener(this, response, requestCode))
            val repository = repository
            // The prompt task: the showing is counted in the stored update-prompt state.
            CoroutineLauncher.launch(Dispatchers.IO) { repository.updatePreferences() }
            sheet.show(manager, "updateMessageBottomSheet")
        }
    }

    /**
     * Opens the new version's link (appLink); the app's page in a market app when the prompt has
     * no link or no app opens it.
     */
    fun openUpdate(response: UpdatePromptResponse) {
        val link: String? = response.appLink
        if (link.isNullOrBlank() || CheckUriHandler.startViewIntent(context, link) != 1) {
            MarketOpener.openMarket(context)
        }
    }

    /** Counts the prompt as ignored once more, for [versionCode]. */
    fun ignoreUpdate(versionCode: Int) {
        CoroutineLauncher.launch(Dispatchers.IO) { repository.prefsStore.countIgnore(versionCode) }
    }
}
