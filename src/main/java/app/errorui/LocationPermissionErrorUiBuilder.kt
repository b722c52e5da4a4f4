/*
 * Builds the location-error ErrorUiState on each call. The button label is resolved to text
 * through the Application, while the message and image stay resource ids and the coarse-location
 * flag stays false.
 */
package app.errorui

import android.app.Application
import com.prilavel.badesaba.R

class LocationPermissionErrorUiBuilder(private val context: Application) :
    DialogConfigProvider {
    override fun getDialogConfig(): ErrorUiState {
        val buttonText = context.getString(R.string.location_permission)
        return ErrorUiState(
            errorMessageId = R.string.location_error,
            errorImageId = R.drawable.location_permission,
            buttonText = buttonText
        )
    }
}
