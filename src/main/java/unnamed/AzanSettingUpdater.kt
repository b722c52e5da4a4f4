/*
 * Refreshes the fragment's Azan labels: the first sound index emitted for azanSettingIndex is
 * stored on the fragment, then the matching sound title and the prepared duration are shown.
 */
package unnamed

import android.widget.TextView
import com.prilavel.badesaba.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class AzanSettingUpdater(private val fragment: AzanRemindFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.run {
            // requireView throws if the fragment has no view.
            val azanSpinnerText = requireView().findViewById<TextView>(R.id.moazen_spiner)
            azanSoundIndex = (profileAzanSettingPreferences.soundIndexFlow(azanSettingIndex).first() as Number).toInt()
            azanSpinnerText.text = getCurrentAzanSound().title
            val duration = prepareAzanDuration()
            requireView().findViewById<TextView>(R.id.duration_azan_tv)
                .text = duration
        }
    }
}
