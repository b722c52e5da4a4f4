/*
 * Builds the timeout-error ErrorUiState on each call. The button label is read through the
 * Application from a numeric string resource id, and it is paired with the timeout_error message
 * and the fallback overlay image.
 */
package app.errorui

import android.app.Application
import com.prilavel.badesaba.R

class TimeoutErrorUiBuilder(private val context: Application) : DialogConfigProvider {
    override fun getDialogConfig(): ErrorUiState {
        val buttonText = context.getString(2131953657)
        return ErrorUiState(
            errorMessageId = R.string.timeout_error,
            errorImageId = R.drawable.overlay_background_fallback,
            buttonText = buttonText
        )
    }
}
