/*
 * Scroll listener for CircleIndicator2 that reads the RecyclerView's layout manager on each
 * scroll.
 */
package me.relex.circleindicator;

import androidx.recyclerview.widget.RecyclerView;

public final class e_2 extends RecyclerView.OnScrollListener {
    public final CircleIndicator2 a;

    public e_2(CircleIndicator2 circleIndicator2) {
        this.a = circleIndicator2;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        super.onScrolled(recyclerView, i, i2);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // With no layout manager set, the method returns right after the base handling.
        if (layoutManager != null) {
            throw null;
        }
    }
}
