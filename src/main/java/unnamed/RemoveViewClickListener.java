/*
 * Click listener that removes one view from the activity's shift container.
 */
package unnamed;

import android.view.View;

import com.prilavel.shifts.ui.DefinitionShiftActivity;

public class RemoveViewClickListener implements View.OnClickListener {

    public final View viewToRemove;
    public final DefinitionShiftActivity activity;

    public RemoveViewClickListener(DefinitionShiftActivity activity, View viewToRemove) {
        this.activity = activity;
        this.viewToRemove = viewToRemove;
    }

    @Override
    public final void onClick(View v) {
        // The view and activity are fixed at construction, so each listener removes exactly the
        // one view it was given.
        activity.shiftContainer.removeView(viewToRemove);
    }

}
