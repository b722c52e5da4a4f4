package app.errorui

import android.app.Application
import com.prilavel.badesaba.R

/**
 * The Qibla map's error while the device's GPS is off: its button opens the location settings.
 */
class GpsDisabledErrorUiBuilder(private val context: Application) : DialogConfigProvider {
    override fun getDialogConfig(): ErrorUiState {
        val buttonText = context.getString(R.string.enable_gps_location)
        return ErrorUiState(
            errorMessageId = R.string.gps_disabled_error,
            errorImageId = R.drawable.ic_no_gps,
            buttonText = buttonText
        )
    }
}
