package com.prilavel.lorsano.ui.addedit.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.model.UserDetails;

import java.util.List;

/**
 * Compares share texts by label alone for both identity and content.
 */
public class LorsaNoShareTextDiffUtil extends DiffUtil.Callback {
    private final List<UserDetails> oldList;
    private final List<UserDetails> newList;

    public LorsaNoShareTextDiffUtil(List<UserDetails> oldList, List<UserDetails> newList) {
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
        return checkItemTheSame(oldItemPosition, newItemPosition);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return checkContentsTheSame(oldItemPosition, newItemPosition);
    }

    /**
     * Only the label is compared. A change to url, code, value or enabled with the same label is
     * not reported, so such rows are not rebound.
     */
    private boolean checkContentsTheSame(int oldItemPosition, int newItemPosition) {
        UserDetails oldModel = oldList.get(oldItemPosition);
        UserDetails newModel = newList.get(newItemPosition);
        return oldModel.label.equals(newModel.label);
    }

    /**
     * Two items with equal labels count as the same item even when their other fields differ. Old
     * labels must be non-null.
     */
    private boolean checkItemTheSame(int oldItemPosition, int newItemPosition) {
        UserDetails oldModel = oldList.get(oldItemPosition);
        UserDetails newModel = newList.get(newItemPosition);
        return oldModel.label.equals(newModel.label);
    }

}
