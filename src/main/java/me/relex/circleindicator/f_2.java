/*
 * Adapter observer for CircleIndicator2. Every range change, insertion, move and removal runs the
 * base handling and then calls onChanged, so one method receives all data updates.
 */
package me.relex.circleindicator;

import androidx.recyclerview.widget.RecyclerView;

public final class f_2 extends RecyclerView.AdapterDataObserver {
    public final CircleIndicator2 a;

    public f_2(CircleIndicator2 circleIndicator2) {
        this.a = circleIndicator2;
    }

    @Override
    public final void onChanged() {
        super.onChanged();
        int i = CircleIndicator2.l;
    }

    @Override
    public final void onItemRangeChanged(int i, int i2) {
        // The range bounds are not used here; only the base call and onChanged run.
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
