package com.prilavel.base.ui.customwidget.chipsfilter.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.prilavel.base.ui.customwidget.tabfilter.model.FilterItem;

import java.util.List;
import java.util.Objects;

/**
 * Diff of two chip lists for FilterAdapter.setFilterList: a chip is the same item when its value
 * is, and is redrawn when its title or selected flag changed.
 */
public class ChipDiffCallback extends DiffUtil.Callback {
    private final List oldList;
    private final List newList;

    public ChipDiffCallback(List oldList, List newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return Objects.equals(((FilterItem) oldList.get(oldItemPosition)).value,
                ((FilterItem) newList.get(newItemPosition)).value);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        FilterItem oldItem = (FilterItem) oldList.get(oldItemPosition);
        FilterItem newItem = (FilterItem) newList.get(newItemPosition);
        return Objects.equals(oldItem.title, newItem.title) && oldItem.selected == newItem.selected;
    }
}
