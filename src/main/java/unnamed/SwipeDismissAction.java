/*
 * Dismisses a view the way a swipe would, using a SwipeDismissBehavior's state. When
 * behavior.y(view) allows it, the view is shifted one full width sideways and made transparent.
 * The behavior's listener is then told that the view was dismissed.
 */
package unnamed;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public class SwipeDismissAction implements ViewCommand {

    public final SwipeDismissBehavior behavior;

    public SwipeDismissAction(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final boolean performDismiss(View view) {
        SwipeDismissBehavior behavior = this.behavior;
        boolean canDismiss = behavior.y(view);
        int isRtl = 0;
        if (canDismiss) {
            if (view.getLayoutDirection() == 1) {
                isRtl = 1;
            }
            int direction = behavior.z;
            // Slide out to the left or right depending on the swipe direction and layout direction
            int offset = direction == 0 && isRtl != 0 || direction == 1 && isRtl == 0 ? -view.getWidth() : view.getWidth();
            WeakHashMap viewMap = ViewRegistry.viewMap;
            // The offset is applied at once with no animation, and alpha 0 then hides the view.
            view.offsetLeftAndRight(offset);
            view.setAlpha(0.0F);
            DismissListener listener = behavior.w;
            if (listener != null) {
                listener.onDismiss(view);
            }
            // Returns true only when the view was dismissed; a false result leaves the view
            // untouched.
            return true;
        }
        return false;
    }
}
