/*
 * Tells RecyclerView's DiffUtil how two charity lists differ. Rows match when their ids are equal,
 * and a matched row counts as unchanged only when id, code, image and title are all equal.
 * DiffUtil asks the two sizes first, then compares position pairs, and asks about contents only
 * for pairs that already match by id.
 */
package com.prilavel.payment.charity.ui.main.diffUtil;

import androidx.recyclerview.widget.DiffUtil;

import com.prilavel.payment.charity.data.model.CharityModel;

import java.util.List;

public class CharityDiffUtil extends DiffUtil.Callback {
    private List<CharityModel> oldList;
    private List<CharityModel> newList;

    public CharityDiffUtil(List<CharityModel> oldList, List<CharityModel> newList) {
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
        CharityModel oldItem = oldList.get(oldItemPosition);
        CharityModel newItem = newList.get(newItemPosition);
        // The old item's id must not be null or equals throws; a null new id only gives false.
        return oldItem.getId().equals(newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return checkContentIsTheSame(oldItemPosition, newItemPosition);
    }

    private boolean checkContentIsTheSame(int oldItemPosition, int newItemPosition) {
        CharityModel oldItem = oldList.get(oldItemPosition);
        CharityModel newItem = newList.get(newItemPosition);

        // The id is checked again so the method gives a full answer on its own. Each field that
        // differs returns false at once, so the same id and code with a changed image still counts
        // as changed.
        if (!oldItem.getId().equals(newItem.getId()))
            return false;
        if (!oldItem.getCode().equals(newItem.getCode()))
            return false;
        if (!oldItem.getImage().equals(newItem.getImage()))
            return false;
        if (!oldItem.getTitle().equals(newItem.getTitle()))
            return false;

        return true;
    }
}
