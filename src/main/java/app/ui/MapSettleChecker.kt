package app.ui

import com.prilavel.qibla.ui.map.QiblaMapFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

suspend fun MapSettleChecker(
    fragment: QiblaMapFragment,
    scope: CoroutineScope
) {
    // Wait until the map animation has finished
    if (fragment.binding.mapView.isAnimating) {
        // The check polls six times, 500 ms apart. If the map was never animating, or is still
        // animating after the last poll, setup is skipped.
        for (i in 0..5) {
            delay(500)
            if (!fragment.binding.mapView.isAnimating) {
                // Only set up the map when the animation has ended
                fragment.setupMapView()
                // After cancel, the next delay throws, so setup runs at most once.
                scope.cancel()
            }
        }
    }
}
