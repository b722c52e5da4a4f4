/*
 * Window-inset callbacks for a SearchView: the padding variant pads the search view's B view by
 * its relative padding plus the system insets, and the plain variant hands the insets to
 * SearchView.e; both return the insets unchanged.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewInsetsListener implements WindowInsetsListener, WindowInsetsListener2 {

    public final SearchView searchView;

    public SearchViewInsetsListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override // unnamed.WindowInsetsListener2
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        View view2 = this.searchView.B;
        boolean isLayoutRtl = ViewUtils.isLayoutRtl(view2);
        // Start and end swap in RTL: with start 16, end 8 and insets left 0, right 24, LTR gives
        // left 16 and right 32, while RTL gives left 8 and right 40.
        int paddingLeft = isLayoutRtl ? relativePadding.end : relativePadding.start;
        int paddingRight = isLayoutRtl ? relativePadding.start : relativePadding.end;
        Insets insets = windowInsetsCompat.mImpl.getInsets(647);
        int left = paddingLeft + insets.left;
        int right = paddingRight + insets.right;
        view2.setPadding(left, relativePadding.top, right, relativePadding.bottom);
        return windowInsetsCompat;
    }

    @Override // unnamed.WindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        SearchView.e(this.searchView, windowInsetsCompat);
        return windowInsetsCompat;
    }
}
