/*
 * Builds the network-error ErrorUiState on each call. The button label is read through the
 * Application from a numeric string resource id, and it is paired with the network_error message
 * and the fallback overlay image.
 */
package app.errorui

import android.app.Application
import com.prilavel.badesaba.R

class NetworkErrorUiBuilder(private val context: Application) : DialogConfigProvider {
    override fun getDialogConfig(): ErrorUiState {
        val buttonText = context.getString(2131952729)
        return ErrorUiState(
            errorMessageId = R.string.network_error,
            errorImageId = R.drawable.overlay_background_fallback,
            buttonText = buttonText
        )
    }
}
