/*
 * Creates one of two helpers bound to the fragment, chosen by the index given at construction.
 */
package app.azan5

import app.adhan3.AdhanAlarmManager
import app.media.player.PlayerController
import com.prilavel.setting.ui.fragment.adhan.simpleSetting.azanSimpleSettings.PrayTimeQuickSettingsFragment

internal class PrayTimeDependencyFactory(
    private val fragment: PrayTimeQuickSettingsFragment,
    private val index: Int
) : Function0<Any> {
    override fun invoke(): Any =
        when (index) {
            0 -> AdhanAlarmManager(fragment.requireActivity())
            else -> PlayerController(fragment.requireContext())
        }
}
