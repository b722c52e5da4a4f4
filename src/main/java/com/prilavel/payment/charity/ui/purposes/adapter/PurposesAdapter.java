/*
 * Binds charity purpose models to themed grid cells that show a scrolling title and a Glide-loaded
 * icon, and reports each tap's purpose id and position to a single listener. setData swaps the
 * whole list and redraws every row. The list must be set before the RecyclerView asks for a count.
 */
package com.prilavel.payment.charity.ui.purposes.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.ItemCharityPurposesBinding;
import com.prilavel.payment.charity.data.model.CharityPurposesModel;

import java.util.List;

import app.theme.apply.ThemeResourceManager;

public class PurposesAdapter extends RecyclerView.Adapter<PurposesAdapter.ViewHolder> {

    private final Context mContext;
    private PurposesItemClickListener mListener;
    /**
     * Null until setData; getItemCount and binding read it without a check.
     */
    private List<CharityPurposesModel> data;

    public PurposesAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Requires setListener to have run first; position is the value captured when the row was
     * bound.
     */
    private void onItemClick(int position, View view) {
        String id = data.get(position).getId();
        mListener.onPurposesItemClick(id,position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<CharityPurposesModel> data){
        this.data = data;
        // Full refresh with no diffing, so every visible row is bound again.
        notifyDataSetChanged();
    }

    public void setListener(PurposesItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Selected state lets the title scroll like a marquee if the layout enables it.
        holder.mBinding.tvTitle.setSelected(true);
        holder.mBinding.tvTitle.setText(data.get(position).getName());

        String imageUrl = data.get(position).getIcon();

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            imageUrl = imageUrl.replace("https", "http");
        }
        Glide.with(mContext).
                load(imageUrl).
                placeholder(R.drawable.ic_charity).into(holder.mBinding.ivIcon);
        holder.mBinding.clParent.setTag(data.get(position).getId());

        // The lambda captures the position at bind time, which stays current because setData
        // rebinds all rows.
        holder.mBinding.clParent.setOnClickListener(v -> onItemClick(position, v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCharityPurposesBinding binding = ItemCharityPurposesBinding.inflate(LayoutInflater.from(mContext), parent, false);
        // Applies the current theme to the new cell by the layout's name before it is used.
        ThemeResourceManager.getInstance().applyThemeByName(binding.getRoot(), "item_charity_purposes");
        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final ItemCharityPurposesBinding mBinding;

        public ViewHolder(@NonNull ItemCharityPurposesBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
