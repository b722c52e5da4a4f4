/*
 * Builds filter chips for a RecyclerView from a fixed list of filter values and reports a tapped
 * chip to a PaymentFilterListener as its value and title. loadFilters must run before onItemClick,
 * which reads filterList, and listener must be set before any chip is tapped.
 */
package com.prilavel.payment.util;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import java.util.ArrayList;

import chips.filter.FilterClickListener;
import chips.filter.FilterChipsView;
import com.prilavel.base.ui.customwidget.tabfilter.model.FilterItem;

public final class PaymentFilterList implements FilterClickListener {
    /**
     * Order matters: position i here pairs with title i of filter_name_spinner in loadFilters.
     */
    public static final int[] filterValues = new int[]{PaymentTransactionFilter.ALL.getValue(), PaymentTransactionFilter.CHARGE.getValue(),
            PaymentTransactionFilter.INTERNET.getValue(), PaymentTransactionFilter.BILL.getValue(),
            PaymentTransactionFilter.CHARITY.getValue()};

    public final Context context;
    public final RecyclerView recyclerView;
    public final int selectedFilter;

    public ArrayList filterList;
    /**
     * Positions are removed one after another, so each later index refers to the list as already
     * shortened.
     */
    public int[] removedIndexes;

    public PaymentFilterListener listener;

    public PaymentFilterList(Context context, RecyclerView recyclerView, int selectedFilter) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.selectedFilter = selectedFilter;
    }

    public void loadFilters() {
        filterList = new ArrayList<>();
        String[] filterTitles = context.getResources().getStringArray(R.array.filter_name_spinner);
        boolean isSelected;
        for (int i = 0; i < filterValues.length; i++) {
            // Only the chip whose value equals selectedFilter starts selected.
            isSelected = filterValues[i] == selectedFilter;
            filterList.add(new FilterItem(filterTitles[i], String.valueOf(filterValues[i]), isSelected));
        }
        //remove items which don't need
        if (removedIndexes != null)
            for (int index : removedIndexes) {
                filterList.remove(index);
            }

        FilterChipsView filterView = new FilterChipsView(context, recyclerView, this);
        filterView.adapter.setFilterList(filterList);
    }

    @Override
    public void onItemClick(int filterIndex) {
        FilterItem selectedFilter = (FilterItem) filterList.get(filterIndex);
        String[] filterTitles = context.getResources().getStringArray(R.array.filter_names);
        // If the chip value isn't an integer, ALL's value is used. The value, not the chip
        // position, indexes filter_names, so a chip valued "3" gets the title filter_names[3].
        int selectedFilterValue = PaymentTransactionFilter.ALL.getValue();
        try {
            selectedFilterValue = Integer.parseInt(selectedFilter.value);
        } catch (Exception ignored) {
        }
        String title = filterTitles[selectedFilterValue];
        listener.onPaymentFilterSelected(selectedFilterValue, title);
    }
}
