/*
 * Waits until the view is attached, then unregisters itself and calls requestApplyInsets on the
 * stored view.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public class ApplyInsetsOnAttachListener implements View.OnAttachStateChangeListener {
    public final View view;

    public ApplyInsetsOnAttachListener(androidx.fragment.app.o owner, View view) {
        this.view = view;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View attachedView) {
        // Removing the listener first makes it fire only once; later attachments do nothing.
        this.view.removeOnAttachStateChangeListener(this);
        WeakHashMap viewMap = ViewCompatRegistry.viewMap;
        this.view.requestApplyInsets();
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View detachedView) {
    }
}
