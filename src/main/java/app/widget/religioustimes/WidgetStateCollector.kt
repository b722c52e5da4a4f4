/*
 * Runs ReligiousTimesStateCollector while the activity is at least created, cancelling it below
 * that state; collect suspends until the lifecycle is destroyed.
 */
package app.widget.religioustimes

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.prilavel.widget.widget_religious_times.ui.setting_screen.ReligiousTimesWidgetSettingsActivity

class WidgetStateCollector(
    private val activity: ReligiousTimesWidgetSettingsActivity,
) {
    suspend fun collect() {
        activity.repeatOnLifecycle(
            Lifecycle.State.CREATED,
            ReligiousTimesStateCollector(activity),
        )
    }
}
