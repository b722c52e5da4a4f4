/*
 * Filter-chip view that lays the charge prices out in a three-column right-to-left grid using
 * PriceGridChipsAdapter. operatorName must be set before setupRecyclerView runs, because the
 * adapter receives it only when built there.
 */
package app.charge.ui;

import android.content.Context;
import android.view.View;

import chips.filter.BaseFilterChipsView;
import chips.filter.FilterClickListener;

import com.prilavel.base.ui.customwidget.RtlGridLayoutManager;
import com.prilavel.payment.charge.ui.adapter.PriceGridChipsAdapter;

public final class PriceGridChipsController extends BaseFilterChipsView {
    public String operatorName;

    public PriceGridChipsController(Context context, View recyclerView, FilterClickListener presenter) {
        super(context, recyclerView, presenter);
    }

    @Override
    public final void setupRecyclerView() {
        this.adapter = new PriceGridChipsAdapter(context, listener, operatorName);
        RtlGridLayoutManager layoutManager = new RtlGridLayoutManager(context, 3);
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setAdapter(this.adapter);
    }
}
