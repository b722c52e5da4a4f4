/*
 * Tab titles, starting tab and compass support sent to the qibla screen.
 */
package com.prilavel.qibla.ui.activity

data class QiblaFinderTypeUiState(
    val titles: List<String>,
    val currentTab: Int,
    val isCompassSensorSupported: Boolean,
)
