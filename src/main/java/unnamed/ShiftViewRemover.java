/*
 * Click listener that removes the view given at construction from the activity's shiftContainer,
 * whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.prilavel.shifts.ui.DefinitionShiftActivity;

public class ShiftViewRemover implements View.OnClickListener {
    public final DefinitionShiftActivity activity;
    public final View view;

    public ShiftViewRemover(DefinitionShiftActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        // Uses the stored view, not the clicked one passed in.
        activity.shiftContainer.removeView(this.view);
    }
}
