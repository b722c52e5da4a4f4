/*
 * RecyclerView adapter for a single-select row of filter chips. Each FilterItem carries a title
 * and a selected flag, and selectedPosition tracks which item holds the flag. A chip click reads
 * the position from the button's tag, moves the selection with setSelectedItem, and reports the
 * index to the listener. setFilterList swaps in a new list through DiffUtil so that only changed rows
 * rebind.
 */
package com.prilavel.base.ui.customwidget.chipsfilter.adapter;

import app.theme.apply.ThemeResourceManager;

import chips.filter.FilterClickListener;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.applytheme.model.StructThem;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.tabfilter.model.FilterItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommonUtils;

public class FilterAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Starts at 0. setFilterList resets it to 0 unless some item in the new list is marked selected.
     */
    public int selectedPosition = 0;
    public final FilterClickListener mListener;
    public List filterList = new ArrayList();
    public StructThem dataThemeStruct;

    /**
     * The context argument is not stored.
     */
    public FilterAdapter(Context context, FilterClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Both the old and the new position must be valid indexes into items. Clicking the selected
     * chip again changes nothing here.
     */
    public final void setSelectedItem(int position) {
        int previous = this.selectedPosition;
        if (previous != position) {
            ((FilterItem) this.filterList.get(previous)).selected = false;
            notifyItemChanged(this.selectedPosition);
            ((FilterItem) this.filterList.get(position)).selected = true;
            notifyItemChanged(position);
            this.selectedPosition = position;
        }
    }

    public void bindChipViewHolder(FilterViewHolder chipViewHolder, int position) {
        Button button = chipViewHolder.chipsBtn;
        button.setText(((FilterItem) this.filterList.get(position)).title);
        // The tag carries the bound position, which onClick reads back.
        button.setTag(Integer.valueOf(position));
        button.setSelected(((FilterItem) this.filterList.get(position)).selected);
    }

    public FilterViewHolder createChipViewHolder(ViewGroup viewGroup) {
        View inflateLayout = CommonUtils.inflateLayout(viewGroup, R.layout.item_chips_filter, viewGroup, false);
        // The theme result is cached and passed back on the next inflate.
        this.dataThemeStruct = ThemeResourceManager.getInstance().applyThemeToView(inflateLayout, R.layout.item_chips_filter, this.dataThemeStruct);
        return new FilterViewHolder(inflateLayout);
    }

    @Override
    public final int getItemCount() {
        return this.filterList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindChipViewHolder((FilterViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createChipViewHolder(viewGroup);
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.btn_filter_name) {
            setSelectedItem(((Integer) view.getTag()).intValue());
            int position = ((Integer) view.getTag()).intValue();
            this.mListener.onItemClick(position);
        }
    }

    public void updateAdapter(String operator) {
    }

    public final List getFilterList() {
        return this.filterList;
    }

    public final void setFilterList(List list) {
        // The first selected item wins; for example, if items 1 and 3 are both selected,
        // selectedPosition becomes 1.
        this.selectedPosition = 0;
        for (int i = 0; i < list.size(); i++) {
            if (((FilterItem) list.get(i)).selected) {
                this.selectedPosition = i;
                break;
            }
        }
        // The diff is computed against the old list before it is replaced, then dispatched so that
        // only changed rows refresh.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ChipDiffCallback(this.filterList, list));
        this.filterList = list;
        diffResult.dispatchUpdatesTo(this);
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {
        public final MaterialCardView cvBadge;
        public final TextView tvBadgeTitle;
        public final Button chipsBtn;

        public FilterViewHolder(View view) {
            super(view);
            this.chipsBtn = (Button) view.findViewById(R.id.btn_filter_name);
            this.cvBadge = (MaterialCardView) view.findViewById(R.id.cv_badge);
            this.tvBadgeTitle = (TextView) view.findViewById(R.id.tvBadgeTitle);
            // Every chip shares the adapter as its click listener, and onClick filters on the
            // button id.
            this.chipsBtn.setOnClickListener(FilterAdapter.this);
        }
    }
}
