/*
 * Inserts view into parent at index the first time the observed view reports an attach-state
 * change, attach or detach. Each callback then unregisters this listener from the view it reports
 * on, so one registration inserts once.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class DeferredViewAdder implements View.OnAttachStateChangeListener {
    public final int index;
    public final ViewGroup parent;
    public final View view;

    public DeferredViewAdder(ViewGroup viewGroup, View view, int index) {
        this.parent = viewGroup;
        this.view = view;
        this.index = index;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        this.parent.addView(this.view, this.index);
        view.removeOnAttachStateChangeListener(this);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        this.parent.addView(this.view, this.index);
        view.removeOnAttachStateChangeListener(this);
    }
}
