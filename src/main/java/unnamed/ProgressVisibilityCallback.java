/*
 * Records per image slot whether a news image loaded, and hides that slot's progress bar on either
 * outcome. index picks the entry in the owner's imageLoaded array, so it must be in range.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

public class ProgressVisibilityCallback
implements ImageRequestCallback {
    public final int index;
    public final ShowContentNewsFragment owner;
    public final ProgressBar progressBar;

    public ProgressVisibilityCallback(ShowContentNewsFragment showContentNewsFragment, int n, ProgressBar progressBar) {
        this.owner = showContentNewsFragment;
        this.index = n;
        this.progressBar = progressBar;
    }

    @Override
    public final void onLoadSuccess(Object object) {
        Drawable drawable = (Drawable)object;
        this.owner.imageLoaded[this.index] = true;
        // 8 is View.GONE, so the bar also stops taking layout space.
        this.progressBar.setVisibility(8);
    }

    @Override
    public final void onLoadFailed(LoadError loadError) {
        this.owner.imageLoaded[this.index] = false;
        this.progressBar.setVisibility(8);
    }
}
