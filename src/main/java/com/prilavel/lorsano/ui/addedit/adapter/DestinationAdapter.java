/*
 * Shows destination names as a single-choice list of radio rows and reports the chosen index to a
 * SelectionListener. The selection lives in each SettingItem's checked flag. changeSelection flips
 * the flags, and the index of the checked row is picked up as oldPosition when rows are bound.
 */
package com.prilavel.lorsano.ui.addedit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.databinding.ItemLorsaNoDestinationBinding;

import app.model.SettingItem;

import listener.SelectionListener;

import app.theme.apply.ThemeResourceManager;

import java.util.List;

public class DestinationAdapter extends RecyclerView.Adapter<DestinationAdapter.ViewHolder> {

    private final Context mContext;
    private final List<SettingItem> destinationNameModels;
    /**
     * -1 means no checked row has been bound yet; changeSelection does not set this field, and
     * updateOldPosition sets it when the newly checked row rebinds.
     */
    private int oldPosition = -1;

    private SelectionListener listener;

    public DestinationAdapter(Context context, List<SettingItem> destinationNameModels) {
        this.mContext = context;
        this.destinationNameModels = destinationNameModels;
    }

    /**
     * Example: with oldPosition 2, changeSelection(5) unchecks item 2, checks item 5, rebinds both
     * rows and reports 5. Calling it with the current position does nothing and reports nothing.
     * The listener must be set before any selection change.
     */
    public void changeSelection(int position) {
        if (oldPosition != position) {
            if (oldPosition != -1) {
                destinationNameModels.get(oldPosition).checked = false;
                notifyItemChanged(oldPosition);
            }
            destinationNameModels.get(position).checked = true;
            notifyItemChanged(position);
            listener.onSelect(position);
        }
    }

    @Override
    public int getItemCount() {
        return destinationNameModels.size();
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public DestinationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLorsaNoDestinationBinding binding = ItemLorsaNoDestinationBinding.inflate(LayoutInflater.from(mContext), parent, false);
        ThemeResourceManager.getInstance().applyThemeByName(binding.getRoot(), "item_gift_step_destination");
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DestinationAdapter.ViewHolder holder, int position) {
        SettingItem model = destinationNameModels.get(position);
        holder.mBinding.rbSelect.setChecked(model.checked);
        holder.mBinding.tvName.setText(model.text);

        updateOldPosition(position, model);

        // The lambda keeps the position from this bind, so a click reports that index.
        holder.mBinding.getRoot().setOnClickListener(v -> onItemClick(holder, position, v));
    }

    private void onItemClick(@NonNull DestinationAdapter.ViewHolder holder, int position, View v) {
        // The radio button's click is triggered before changeSelection updates the model flags.
        holder.mBinding.rbSelect.performClick();
        this.changeSelection(position);
    }

    private void updateOldPosition(int position, SettingItem model) {
        if (model.checked) {
            oldPosition = position;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemLorsaNoDestinationBinding mBinding;

        public ViewHolder(@NonNull ItemLorsaNoDestinationBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
