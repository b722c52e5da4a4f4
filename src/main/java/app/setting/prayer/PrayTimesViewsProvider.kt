/*
 * Acts as a function object whose result depends on the option it was built with. Option 0 gives
 * the font name strings, 1 gives the text size strings, 2 gives the eight pray-time checkboxes,
 * and any other value gives their eight root layouts. The result is typed Any, so callers must
 * cast it to the array they expect.
 */
package app.setting.prayer

import com.prilavel.badesaba.R

import com.prilavel.setting.ui.fragment.managePrayTimesNotification.PrayTimesNotificationSettingsFragment

class PrayTimesViewsProvider(
    private val fragment: PrayTimesNotificationSettingsFragment, private val option: Int
) : () -> Any {
    /**
     * The result is built on each call and reads fragment.binding, so options 2 and above need the
     * fragment's view to exist.
     */
    override fun invoke(): Any {
        when (option) {
            0 -> {
                return fragment.mContext.resources.getStringArray(R.array.txt_font)
            }

            1 -> {
                return fragment.mContext.resources.getStringArray(R.array.txt_sizeText)
            }

            2 -> {
                // The order here matches the root layouts below, so index i names the same pray
                // time in both arrays.
                return arrayOf(
                    fragment.binding.includePrayTimesSelection.cbMorning,
                    fragment.binding.includePrayTimesSelection.cbSunrise,
                    fragment.binding.includePrayTimesSelection.cbNoon,
                    fragment.binding.includePrayTimesSelection.cbEvening,
                    fragment.binding.includePrayTimesSelection.cbSunset,
                    fragment.binding.includePrayTimesSelection.cbMaghrib,
                    fragment.binding.includePrayTimesSelection.cbIsha,
                    fragment.binding.includePrayTimesSelection.cbMidnight
                )
            }

            else -> {
                // Reached for every option other than 0, 1 and 2, negative values included.
                return arrayOf(
                    fragment.binding.includePrayTimesSelection.clMorningRoot,
                    fragment.binding.includePrayTimesSelection.clSunriseRoot,
                    fragment.binding.includePrayTimesSelection.clNoonRoot,
                    fragment.binding.includePrayTimesSelection.clEveningRoot,
                    fragment.binding.includePrayTimesSelection.clSunsetRoot,
                    fragment.binding.includePrayTimesSelection.clMaghribRoot,
                    fragment.binding.includePrayTimesSelection.clIshaRoot,
                    fragment.binding.includePrayTimesSelection.clMidnightRoot
                )
            }
        }
    }
}
