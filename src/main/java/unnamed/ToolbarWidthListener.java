/*
 * Position listener that does something only when built with expandToFullWidth true. In that case,
 * on every position change it sets the toolbar's layout width to MATCH_PARENT (-1) and reapplies
 * the params so the new width takes effect.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarWidthListener implements PositionListener {
    public final boolean expandToFullWidth;
    public final Toolbar toolbar;

    public ToolbarWidthListener(com.google.android.material.search.f.a helper, boolean z, Toolbar toolbar) {
        this.expandToFullWidth = z;
        this.toolbar = toolbar;
    }

    @Override
    public final void onPositionChanged(ListenerOwner listenerOwner, boolean z, float f) {
        if (this.expandToFullWidth) {
            Toolbar toolbar = this.toolbar;
            ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
            layoutParams.width = -1;
            toolbar.setLayoutParams(layoutParams);
        }
    }
}
