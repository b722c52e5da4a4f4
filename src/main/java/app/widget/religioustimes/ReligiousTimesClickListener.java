/*
 * Acts as the click listener for the widget settings activity and forwards each click to one of
 * seven static handlers on it. The handler is fixed by the classId given at construction. Each
 * handler receives the activity and the clicked view.
 */
package app.widget.religioustimes;

import android.view.View;

import com.prilavel.widget.widget_religious_times.ui.setting_screen.ReligiousTimesWidgetSettingsActivity;

public final class ReligiousTimesClickListener implements View.OnClickListener {

    public final int classId;
    /**
     * Every handler takes the activity as its first argument, so the listener holds a reference to
     * it for as long as it stays attached.
     */
    public final ReligiousTimesWidgetSettingsActivity activity;

    public ReligiousTimesClickListener(ReligiousTimesWidgetSettingsActivity religiousTimesWidgetSettingsActivity, int classId) {
        this.classId = classId;
        this.activity = religiousTimesWidgetSettingsActivity;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 to 5 map one-to-one to cases. Every other value, such as 6 or a negative number,
        // runs the last handler, so a wrong id triggers that action instead of failing.
        switch (this.classId) {
            case 0:
                ReligiousTimesWidgetSettingsActivity.onStart$lambda$2$lambda$1(this.activity, view);
                return;
            case 1:
                ReligiousTimesWidgetSettingsActivity.onStart$lambda$5$lambda$4$lambda$3(this.activity, view);
                return;
            case 2:
                ReligiousTimesWidgetSettingsActivity.onStart$lambda$7$lambda$6(this.activity, view);
                return;
            case 3:
                ReligiousTimesWidgetSettingsActivity.onStart$lambda$9$lambda$8(this.activity, view);
                return;
            case 4:
                ReligiousTimesWidgetSettingsActivity.onStart$lambda$11$lambda$10(this.activity, view);
                return;
            case 5:
                ReligiousTimesWidgetSettingsActivity.onStart$lambda$15$lambda$14$lambda$13(this.activity, view);
                return;
            default:
                ReligiousTimesWidgetSettingsActivity.onStart$lambda$18$lambda$17$lambda$16(this.activity, view);
                return;
        }
    }
}
