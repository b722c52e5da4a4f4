/*
 * Supplies DiffUtil with the old and new province lists so the RecyclerView updates only the rows
 * that changed. Items are matched by id. A matched pair counts as unchanged when both id and extra
 * are equal, and the name is not compared.
 */
package com.prilavel.payment.charity.ui.provinces.Adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.prilavel.payment.charity.data.model.CharityProvinceModel;

import java.util.List;

public class ProvinceDiffUtil extends DiffUtil.Callback {

    private List<CharityProvinceModel> oldList;
    private List<CharityProvinceModel> newList;

    public ProvinceDiffUtil(List<CharityProvinceModel> oldList, List<CharityProvinceModel> newList) {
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
        // Identity is the id alone. DiffUtil asks about content only for pairs that pass this
        // test, so a province keeps its row while its id stays the same.
        return oldList.get(oldItemPosition).getId().equals(newList.get(newItemPosition).getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return checkAreContentsTheSame(oldItemPosition, newItemPosition);
    }

    private boolean checkAreContentsTheSame(int oldItemPosition, int newItemPosition) {
        if (!oldList.get(oldItemPosition).getId().equals(newList.get(newItemPosition).getId()))
            return false;

        // Only the extra, which holds the image the adapter loads, decides content equality. A
        // changed name alone does not rebind the row.
        if (!oldList.get(oldItemPosition).getExtra().equals(newList.get(newItemPosition).getExtra()))
            return false;
        return true;
    }
}
