/*
 * Tells RecyclerView's DiffUtil how two charity tag lists differ. Rows match when their ids are
 * equal, and a matched row counts as unchanged only when id, image, name and background colour are
 * all equal. DiffUtil asks the two sizes first, then compares position pairs, and asks about
 * contents only for pairs that already match by id.
 */
package com.prilavel.payment.charity.ui.main.diffUtil;

import androidx.recyclerview.widget.DiffUtil;

import com.prilavel.payment.charity.data.model.CharityTagModel;

import java.util.List;

public class CharityTagDiffUtil extends DiffUtil.Callback {
    private List<CharityTagModel> oldList;
    private List<CharityTagModel> newList;

    public CharityTagDiffUtil(List<CharityTagModel> oldList, List<CharityTagModel> newList) {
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
        CharityTagModel oldItem = oldList.get(oldItemPosition);
        CharityTagModel newItem = newList.get(newItemPosition);
        // The old item's id must not be null or equals throws; a null new id only gives false.
        return oldItem.getId().equals(newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return checkContentIsTheSame(oldItemPosition, newItemPosition);
    }

    private boolean checkContentIsTheSame(int oldItemPosition, int newItemPosition) {
        CharityTagModel oldItem = oldList.get(oldItemPosition);
        CharityTagModel newItem = newList.get(newItemPosition);

        // The id is checked again so the method gives a full answer on its own. Each field that
        // differs returns false at once, so a tag whose only change is its background colour still
        // counts as changed.
        if (!oldItem.getId().equals(newItem.getId()))
            return false;
        if (!oldItem.getImage().equals(newItem.getImage()))
            return false;
        if (!oldItem.getName().equals(newItem.getName()))
            return false;
        if (!oldItem.getBackgroundColor().equals(newItem.getBackgroundColor()))
            return false;

        return true;
    }
}
