/*
 * Qibla map screen state: an optional error dialog configuration, null when absent.
 */
package app.qibla.map

import app.errorui.DialogConfigProvider

data class QiblaMapUiState(
        val error: DialogConfigProvider?,
)
