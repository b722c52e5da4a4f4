package app.widget3

import unnamed.BackgroundColor
import unnamed.ThemeColor as FontColor

/**
 * Presentational state of the religious-times widget.
 */
data class ReligiousTimesWidgetState(
    val userLocation: String,
    val date: String,
    val clock: String,
    val isShowAsrAndIsha: Boolean,
    val backgroundOpacity: Float,
    val backgroundColor: BackgroundColor,
    val widgetFontColors: FontColor,
    val untilTimeToTheNextReligious: String,
    val targetTimeToTheNextReligious: Int,
    val religiousTimes: List<String>,
    val progressBarProgress: Pair<Int, Int>
)
