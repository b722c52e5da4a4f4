/*
 * Builds the whole religious-times widget state from the view model's preferences and helpers,
 * then writes it to the view model's mutable state in one assignment, so observers see one
 * complete update.
 */
package app.widget.religioustimes

import app.widget3.ReligiousTimesWidgetState
import com.prilavel.widget.widget_religious_times.ui.setting_screen.ReligiousTimesWidgetSettingsViewModel

class WidgetStateLoader(
    private val viewModel: ReligiousTimesWidgetSettingsViewModel,
) {
    suspend fun load() {
        // Throws if no city is saved or the remaining-time builder returns null, because of the
        // two !! operators; opacity falls back to 1 when unset, and progress starts at 0 and 0.
        viewModel._widgetState.value =
            ReligiousTimesWidgetState(
                userLocation = viewModel.preferences.getCity()!!,
                date = viewModel.getDate(),
                clock = viewModel.getClock(),
                isShowAsrAndIsha = viewModel.preferences.isShowAsrIshaReligiousTime(),
                backgroundOpacity = viewModel.preferences.prefs.getFloat("OpacityPercentage", 1f),
                backgroundColor = viewModel.getBackgroundColor(viewModel.preferences),
                widgetFontColors = viewModel.getFontColor(viewModel.preferences),
                religiousTimes = viewModel.getPrayTimes(viewModel.applicationContext),
                untilTimeToTheNextReligious = viewModel.remainTimeToPray.buildResult()!!.text,
                progressBarProgress =
                    Pair(
                        first = 0,
                        second = 0,
                    ),
                targetTimeToTheNextReligious = viewModel.remainTimeToPray.mode,
            )
    }
}
