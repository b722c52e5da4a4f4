/*
 * A one-shot pre-draw listener. If the behavior's i field still equals the state captured at
 * construction, it calls the behavior's y method with the holder as a view, the target view and a
 * value read from the holder as a FloatingActionButton.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

/**
 * Once the view is about to be drawn, applies the widget's expanded state
 * if the behavior is still in the expected state.
 */
public class ExpandOnPreDraw implements ViewTreeObserver.OnPreDrawListener {

    public final ExpandableBehavior behavior;

    public final View view;

    public final int expectedState;

    public final FabHolder fabHolder;

    public ExpandOnPreDraw(ExpandableBehavior expandableBehavior, View view, int expectedState, FabHolder fabHolder) {
        this.behavior = expandableBehavior;
        this.view = view;
        this.expectedState = expectedState;
        this.fabHolder = fabHolder;
    }

    @Override
    public final boolean onPreDraw() {
        View view = this.view;
        // Removed first so the check runs for a single frame, even when the state no longer
        // matches.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        ExpandableBehavior expandableBehavior = this.behavior;
        if (expandableBehavior.i == this.expectedState) {
            FabHolder fabHolder = this.fabHolder;
            // The holder is cast both to View and to FloatingActionButton, so it must be both.
            expandableBehavior.y((View) fabHolder, view, ((FloatingActionButton) fabHolder).J.b, false);
        }
        // Returning false cancels this drawing pass.
        return false;
    }
}
