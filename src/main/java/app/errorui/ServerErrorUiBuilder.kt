/*
 * Builds the server-error ErrorUiState on each call. The button label is read through the
 * Application from a numeric string resource id, and it is paired with the server_error message
 * and the fallback overlay image.
 */
package app.errorui

import android.app.Application
import com.prilavel.badesaba.R

class ServerErrorUiBuilder(private val context: Application) :
    DialogConfigProvider {
    override fun getDialogConfig(): ErrorUiState {
        val buttonText = context.getString(2131953654)
        return ErrorUiState(
            errorMessageId = R.string.server_error,
            errorImageId = R.drawable.overlay_background_fallback,
            buttonText = buttonText
        )
    }
}
