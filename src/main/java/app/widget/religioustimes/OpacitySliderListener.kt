/*
 * Sends the slider's value to the settings view model as the background opacity only when the
 * touch ends, so dragging alone triggers no updates.
 */
package app.widget.religioustimes

import com.google.android.material.slider.Slider
import com.prilavel.widget.widget_religious_times.ui.setting_screen.ReligiousTimesWidgetSettingsActivity

class OpacitySliderListener(
    private val activity: ReligiousTimesWidgetSettingsActivity,
) : Slider.OnSliderTouchListener {
    override fun onStartTrackingTouch(slider: Slider) {
    }

    override fun onStopTrackingTouch(slider: Slider) {
        activity.viewModel.updateBackgroundOpacity(slider.value)
    }
}
