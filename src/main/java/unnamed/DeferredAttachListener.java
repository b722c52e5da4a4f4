/*
 * Waits until a FrameLayout has a parent, then hands the view holder to host.attachTarget and
 * stops listening.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

public class DeferredAttachListener implements View.OnLayoutChangeListener {
    public final FrameLayout container;
    public final FrameLayoutViewHolder evtarget;
    public final ViewHost host;

    public DeferredAttachListener(ViewHost viewHost, FrameLayout frameLayout, FrameLayoutViewHolder viewHolder) {
        this.host = viewHost;
        this.container = frameLayout;
        this.evtarget = viewHolder;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Layout changes are ignored while the container has no parent. Removing itself from the
        // container means later layout passes cannot attach the target a second time.
        if (this.container.getParent() != null) {
            this.container.removeOnLayoutChangeListener(this);
            this.host.attachTarget(this.evtarget);
        }
    }
}
