/*
 * Shows charity items as a title plus a remotely loaded icon and reports taps to a
 * CharityOpenListener with the tapped CharityModel. setData replaces the list and lets DiffUtil
 * send item-level change events, onCreateViewHolder inflates one binding per holder, and
 * onBindViewHolder fills it from the current list.
 */
package com.prilavel.payment.charity.ui.main.adapter;

import com.prilavel.badesaba.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.prilavel.badesaba.databinding.ItemCharityMainBinding;
import com.prilavel.payment.charity.data.model.CharityModel;
import com.prilavel.payment.charity.ui.main.diffUtil.CharityDiffUtil;

import app.charity3.CharityOpenListener;

import java.util.ArrayList;
import java.util.List;

public class CharityMainAdapter extends RecyclerView.Adapter<CharityMainAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 and no rows show until the first setData call.
     */
    private List<CharityModel> data = new ArrayList<>();
    private CharityOpenListener listener;
    private Context mContext;

    public CharityMainAdapter(Context mContext) {
        this.mContext = mContext;
    }

    private void onCharityClick(int position, View view) {
        // setListener must be called before any click; the item is looked up by the holder's
        // current adapter position at click time.
        listener.onCharityOpenClick(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<CharityModel> data) {
        // The diff compares the old list with the new one, so it must run before the field is
        // replaced; dispatching after the swap lets rebinding read the new list.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new CharityDiffUtil(this.data, data));
        // The caller's list is kept by reference, so later changes to it need another setData call
        // to reach the screen.
        this.data = data;
        result.dispatchUpdatesTo(this);
    }

    public void setListener(CharityOpenListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mBinding.tvTitle.setText(data.get(position).getTitle());

        ((RequestBuilder) Glide.with(mContext)
                .load(data.get(position).getImage())
                .placeholder(R.drawable.ic_default_charity))
                .into(holder.mBinding.ivIcon);

        holder.mBinding.clParent.setTag(data.get(position).getId());
        holder.mBinding.clParent.setOnClickListener(view -> {
            // Position is read at click time, not bind time: a row bound at 3 whose list later
            // gained one item above reports 4, so the tap still opens the same CharityModel;
            // NO_POSITION during pending updates makes the tap do nothing.
            int currentPosition = holder.getAdapterPosition();
            if (currentPosition != RecyclerView.NO_POSITION) {
                onCharityClick(currentPosition, view);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCharityMainBinding binding = ItemCharityMainBinding.inflate(LayoutInflater.from(mContext), parent, false);

        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemCharityMainBinding mBinding;

        public ViewHolder(@NonNull ItemCharityMainBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
