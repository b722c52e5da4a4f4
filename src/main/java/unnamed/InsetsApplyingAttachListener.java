/*
 * Acts on the first attach after registration only, because it unregisters itself there; a later
 * attach triggers nothing unless the listener is added again.
 */
package unnamed;

import android.view.View;

/**
 * An [View.OnAttachStateChangeListener] that removes itself from the view and then calls [View.requestApplyInsets] upon attaching.
 */
public class InsetsApplyingAttachListener implements android.view.View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        view.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
