/*
 * Applies map results to the fragment: type 0 sets markers; other types show errors or set up the
 * map.
 */
package app.ui

import app.qibla.map.MarkersUiState
import app.qibla.map.QiblaMapUiState
import com.prilavel.qibla.ui.map.QiblaMapFragment

class MapResultHandler(
    val fragment: QiblaMapFragment,
    val type: Int
) : (Any?) -> Any {

    override fun invoke(o: Any?): Any {
        when (type) {
            0 -> fragment.setMarkers(o as MarkersUiState)
            else -> {
                val uiState = o as QiblaMapUiState
                // Without an error, the error screen is hidden before the map is set up.
                uiState.error?.let { fragment.handleErrors(uiState) } ?: run {
                    fragment.hideErrorScreen()
                    fragment.setupMapView()
                }
            }
        }
        return Unit
    }

}
