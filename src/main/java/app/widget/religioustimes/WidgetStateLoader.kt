package app.widget.religioustimes

import app.widget3.ReligiousTimesWidgetState
import com.prilavel.widget.widget_religious_times.ui.setting_screen.ReligiousTimesWidgetSettingsViewModel

class WidgetStateLoader(
    private val viewModel: ReligiousTimesWidgetSettingsViewModel,
) {
    suspend fun load() {
        // The state is fully built before this single assignment, so observers never see it
        // half-filled.
        viewModel._widgetState.value =
            ReligiousTimesWidgetState(
                city = viewModel.preferences.city!!,
                date = viewModel.date,
                clock = viewModel.clock,
                isShowAsrIshaReligiousTime = viewModel.preferences.isShowAsrIshaReligiousTime,
                opacity = viewModel.preferences.prefs.getFloat("OpacityPercentage", 1f),
                backGroundColor = viewModel.getBackgroundColor(viewModel.preferences),
                fontColor = viewModel.getFontColor(viewModel.preferences),
                prayerTimes = viewModel.getPrayTimes(viewModel.applicationContext),
                remainTime = viewModel.remainTimeToPray.timeRemainingUntilNextPrayerTime().text,
                remainTimeColor =
                    Pair(
                        first = 0,
                        second = 0,
                    ),
                currentPrayMode = viewModel.remainTimeToPray.mode,
            )
    }
}
