package com.prilavel.base.ui.customwidget.chipsfilter.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import chips.filter.FilterClickListener;

/**
 * Filter chips shown as a grid (the charge screen's price chips, PriceGridChipsAdapter): the
 * chips of FilterAdapter, bound through their FilterViewHolder so that a subclass can draw more on
 * each chip after the title, tag and selection are set.
 */
public class GridChipsAdapter extends FilterAdapter {

    public GridChipsAdapter(Context context, FilterClickListener listener) {
        super(context, listener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        onBindViewHolder((FilterViewHolder) viewHolder, position);
    }

    public void onBindViewHolder(FilterViewHolder holder, int position) {
        bindChipViewHolder(holder, position);
    }
}
