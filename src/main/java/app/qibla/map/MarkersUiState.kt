/*
 * Holds five map markers together as one immutable state for the Qibla map.
 */
package app.qibla.map

import app.geo.MarkerInfo

data class MarkersUiState(
        val qiblaMarker: MarkerInfo,
        val mekkahMarker: MarkerInfo,
        val userMarker: MarkerInfo,
        val zoneMarker: MarkerInfo,
        val persianGolfMarker: MarkerInfo,
)
