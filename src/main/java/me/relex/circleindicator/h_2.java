/*
 * Adapter observer for CircleIndicator3 that routes every change kind to onChanged. onChanged
 * counts the items of k's adapter and, when that count differs from the indicator's child count,
 * updates j and calls f().
 */
package me.relex.circleindicator;

import androidx.recyclerview.widget.RecyclerView;

public final class h_2 extends RecyclerView.AdapterDataObserver {
    public final CircleIndicator3 a;

    public h_2(CircleIndicator3 circleIndicator3) {
        this.a = circleIndicator3;
    }

    @Override
    public final void onChanged() {
        super.onChanged();
        CircleIndicator3 circleIndicator3 = this.a;
        // With no k there is no adapter to count, so the change is ignored.
        if (circleIndicator3.k == null) {
            return;
        }
        RecyclerView.Adapter adapter = circleIndicator3.k.getAdapter();
        // A null adapter counts as zero items; if that equals the child count, nothing happens.
        int itemCount = adapter != null ? adapter.getItemCount() : 0;
        if (itemCount == circleIndicator3.getChildCount()) {
            return;
        }
        // If j is under the new item count it is replaced by k's current item, otherwise it
        // becomes -1. For example, j of 2 with 5 items takes the current item, and j of 5 with 5
        // items becomes -1.
        if (circleIndicator3.j < itemCount) {
            circleIndicator3.j = circleIndicator3.k.getCurrentItem();
        } else {
            circleIndicator3.j = -1;
        }
        circleIndicator3.f();
    }

    @Override
    public final void onItemRangeChanged(int i, int i2) {
        super.onItemRangeChanged(i, i2);
        onChanged();
    }

    @Override
    public final void onItemRangeChanged(int i, int i2, Object obj) {
        super.onItemRangeChanged(i, i2, obj);
        onChanged();
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        super.onItemRangeInserted(i, i2);
        onChanged();
    }

    @Override
    public final void onItemRangeMoved(int i, int i2, int i3) {
        super.onItemRangeMoved(i, i2, i3);
        onChanged();
    }

    @Override
    public final void onItemRangeRemoved(int i, int i2) {
        super.onItemRangeRemoved(i, i2);
        onChanged();
    }
}
