package updates

import app.update.ui.UpdatePromptManager
import com.prilavel.update.data.model.UpdatePromptResponse
import updatesheet.AnimationEndListener

/**
 * The update sheet's buttons for one prompt: confirm opens the new version, cancel counts the
 * prompt as ignored for [versionCode] (the server's latest version code).
 */
class UpdateSheetListener(
    private val presenter: UpdatePromptManager,
    private val response: UpdatePromptResponse,
    private val versionCode: Int
) : AnimationEndListener {

    override fun onConfirm() {
        presenter.openUpdate(response)
    }

    override fun onCancel() {
        presenter.ignoreUpdate(versionCode)
    }
}
