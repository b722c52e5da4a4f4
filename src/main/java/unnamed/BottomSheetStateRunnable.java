/*
 * Stores a behavior, a sheet view and a state so that the behavior's Q call can run later as a
 * Runnable. The call always gets those stored values and false.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetStateRunnable implements Runnable {
    public final BottomSheetBehavior behavior;
    public final View sheetView;
    public final int state;

    public BottomSheetStateRunnable(BottomSheetBehavior behavior2, View view, int state) {
        this.behavior = behavior2;
        this.sheetView = view;
        this.state = state;
    }

    @Override
    public final void run() {
        this.behavior.Q(this.sheetView, this.state, false);
    }
}
