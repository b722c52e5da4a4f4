/*
 * Reacts to the shift switch in ShiftActivity's header. It stores the new state in the shift
 * adapter and under two preference keys, then has the activity update calendar visibility.
 */
package unnamed;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.prilavel.badesaba.R;
import com.prilavel.shifts.ui.ShiftActivity;

public class ShiftSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ShiftActivity activity;

    public ShiftSwitchListener(ShiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Ignores any other button this listener may be attached to.
        if (compoundButton.getId() != R.id.header_action_sw_shift) {
            return;
        }
        activity.shiftAdapter.selectable = isChecked;
        ViewUtils2.putBooleanPref(activity.prefsHolder.prefs, "shiftCalendarShow", isChecked);
        SharedPreferences.Editor editor = activity.prefsHolder.prefs.edit();
        editor.putBoolean("activeShift", isChecked);
        // commit writes synchronously, so activeShift is saved before the visibility update runs.
        editor.commit();
        activity.updateCalendarVisibility();
    }
}
