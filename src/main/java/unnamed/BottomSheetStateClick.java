/*
 * Holds a bottom-sheet behavior and an int state, and when performed on a view passes that state
 * to the behavior's N method and returns true.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetStateClick implements ViewAction {
    public final BottomSheetBehavior behavior;
    public final int state;

    public BottomSheetStateClick(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public final boolean perform(View view) {
        behavior.N(state);
        return true;
    }
}
