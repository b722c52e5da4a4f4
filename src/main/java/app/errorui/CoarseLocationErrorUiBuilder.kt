package app.errorui

import android.app.Application
import com.prilavel.badesaba.R

/**
 * The Qibla map's error while only the coarse location permission is granted: its button asks
 * for the fine location permission.
 */
class CoarseLocationErrorUiBuilder(private val context: Application) : DialogConfigProvider {
    override fun getDialogConfig(): ErrorUiState {
        val buttonText = context.getString(R.string.location_permission)
        return ErrorUiState(
            errorMessageId = R.string.coarse_location_error,
            errorImageId = R.drawable.location_permission,
            buttonText = buttonText,
            hasCoarseLocationPermissionOnly = true
        )
    }
}
