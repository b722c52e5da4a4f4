/*
 * Runs MapSettleChecker each time the fragment reaches CREATED, cancelling it when the lifecycle
 * drops below.
 */
package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.prilavel.qibla.ui.map.QiblaMapFragment

suspend fun MapLifecycleCollector(
    fragment: QiblaMapFragment
) {
    fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
        MapSettleChecker(fragment, this)
    }
}
