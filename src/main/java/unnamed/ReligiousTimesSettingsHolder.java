/*
 * Holds a final reference to the religious-times widget settings activity it was created with, and
 * has no behavior of its own.
 */
package unnamed;

import com.prilavel.widget.widget_religious_times.ui.setting_screen.ReligiousTimesWidgetSettingsActivity;

public final class ReligiousTimesSettingsHolder {
    public final ReligiousTimesWidgetSettingsActivity activity;

    public ReligiousTimesSettingsHolder(ReligiousTimesWidgetSettingsActivity activity) {
        this.activity = activity;
    }
}
