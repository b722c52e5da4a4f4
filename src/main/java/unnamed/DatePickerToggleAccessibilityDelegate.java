/*
 * Adds an accessible click action to the date picker's year/day toggle, with a label that names
 * the view a click will switch to. The label is worked out again each time the node info is built.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.prilavel.badesaba.R;

/*
 Adds a click action to the year/day toggle whose label tells which view a click switches to.
 */
public class DatePickerToggleAccessibilityDelegate extends BaseAccessibilityDelegate {

    public final com.google.android.material.datepicker.c datePicker;

    public DatePickerToggleAccessibilityDelegate(com.google.android.material.datepicker.c datePicker) {
        this.datePicker = datePicker;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoWrapper info) {
        // The wrapped delegate fills in the standard node info first, and the click action is
        // added on top of it.
        originalDelegate.onInitializeAccessibilityNodeInfo(view, info.nodeInfo);
        // While H0 is visible the label offers year selection, otherwise day selection, so the
        // spoken action follows the current state.
        info.addAction(
                new AccessibilityNodeInfoWrapper.AccessibilityAction(
                        AccessibilityNodeInfo.ACTION_CLICK,
                        datePicker.H0.getVisibility() == View.VISIBLE
                                ? datePicker.getString(R.string.mtrl_picker_toggle_to_year_selection)
                                : datePicker.getString(R.string.mtrl_picker_toggle_to_day_selection)));
    }
}
