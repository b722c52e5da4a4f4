/*
 * Stores the page position passed to c in the host fragment's currentPage field, so the fragment
 * holds the most recent value reported.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeListener extends ViewPager2.f {
    public final EventLoginRequirementsFragment host;

    public PageChangeListener(EventLoginRequirementsFragment logInRequirementsFragment) {
        this.host = logInRequirementsFragment;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.f
    public final void c(int position) {
        this.host.currentPage = position;
    }
}
