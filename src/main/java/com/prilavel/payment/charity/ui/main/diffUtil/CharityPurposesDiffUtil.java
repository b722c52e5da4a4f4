/*
 * Tells RecyclerView's DiffUtil how two lists of charity purposes differ. Rows match when their
 * ids are equal, and a matched row counts as unchanged only when id, icon and name are all equal.
 * DiffUtil asks the two sizes first, then compares position pairs, and asks about contents only
 * for pairs that already match by id.
 */
package com.prilavel.payment.charity.ui.main.diffUtil;

import androidx.recyclerview.widget.DiffUtil;

import com.prilavel.payment.charity.data.model.CharityPurposesModel;

import java.util.List;

public class CharityPurposesDiffUtil extends DiffUtil.Callback {
    private List<CharityPurposesModel> oldList;
    private List<CharityPurposesModel> newList;

    public CharityPurposesDiffUtil(List<CharityPurposesModel> oldList, List<CharityPurposesModel> newList) {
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
        CharityPurposesModel oldItem = oldList.get(oldItemPosition);
        CharityPurposesModel newItem = newList.get(newItemPosition);
        // The old item's id must not be null or equals throws; a null new id only gives false.
        return oldItem.getId().equals(newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return checkContentIsTheSame(oldItemPosition, newItemPosition);
    }

    private boolean checkContentIsTheSame(int oldItemPosition, int newItemPosition) {
        CharityPurposesModel oldItem = oldList.get(oldItemPosition);
        CharityPurposesModel newItem = newList.get(newItemPosition);

        // The id is checked again so the method gives a full answer on its own. Each field that
        // differs returns false at once, so a purpose keeping its id but getting a new icon counts
        // as changed.
        if (!oldItem.getId().equals(newItem.getId()))
            return false;
        if (!oldItem.getIcon().equals(newItem.getIcon()))
            return false;
        if (!oldItem.getName().equals(newItem.getName()))
            return false;

        return true;
    }
}
