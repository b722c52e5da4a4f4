/*
 * Runnable that ends a one-shot draw watch. It marks the owner's draw state as drawn, detaches the
 * draw listener from the view and clears the pending actions.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public class RemoveDrawListenerTask implements Runnable {

    public final DrawListenerHolder owner;
    public final ViewTreeObserver.OnDrawListener listener;

    public RemoveDrawListenerTask(DrawListenerHolder owner, ViewTreeObserver.OnDrawListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void run() {
        lr3 lr = lr3.a();
        y0a.a();
        lr.d.set(true);
        owner.drawState.drawn = true;
        View view = owner.view;
        // Reads the view's current ViewTreeObserver when the task runs rather than using one
        // stored earlier.
        view.getViewTreeObserver().removeOnDrawListener(listener);
        owner.drawState.pendingActions.clear();
    }
}
