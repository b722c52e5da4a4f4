package com.prilavel.lorsano.ui.addedit.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.model.UserDetails;

import java.util.List;
import java.util.Objects;

/**
 * Compares share texts by label for identity, and by label, url, code, value and enabled for content.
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
     * The label, url, code, value and enabled are compared, so a change to any of them causes the
     * row to be rebound.
     */
    private boolean checkContentsTheSame(int oldItemPosition, int newItemPosition) {
        UserDetails oldModel = oldList.get(oldItemPosition);
        UserDetails newModel = newList.get(newItemPosition);
        return oldModel.label.equals(newModel.label)
                && Objects.equals(oldModel.url, newModel.url)
                && Objects.equals(oldModel.code, newModel.code)
                && Objects.equals(oldModel.value, newModel.value)
                && Objects.equals(oldModel.enabled, newModel.enabled);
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
