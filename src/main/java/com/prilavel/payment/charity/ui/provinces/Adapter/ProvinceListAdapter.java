/*
 * Shows provinces as rows of a name and an image and reports a tapped row's province id to a
 * single listener. setData diffs the adapter's current list against the new one through
 * ProvinceDiffUtil, swaps in the new list and then dispatches the changes. The list starts empty,
 * so the first setData reports every item as an insertion. A listener must be set through
 * setListener before any row is tapped.
 */
package com.prilavel.payment.charity.ui.provinces.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.ItemProvinceListBinding;
import com.prilavel.payment.charity.data.model.CharityProvinceModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.province.ProvinceItemClickListener;

public class ProvinceListAdapter extends RecyclerView.Adapter<ProvinceListAdapter.ViewHolder> {

    private List<CharityProvinceModel> data = new ArrayList<>();
    private Context mContext;
    private ProvinceItemClickListener listener;

    public ProvinceListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<CharityProvinceModel> newData) {
        // The diff must be computed before data is replaced, because the callback needs the list
        // the adapter still shows. Dispatch comes after the swap, so the bind calls it triggers
        // read the new list.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ProvinceDiffUtil(this.data, newData));
        this.data = newData;
        result.dispatchUpdatesTo(this);

    }

    public void setListener(ProvinceItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mBinding.tvName.setText(data.get(position).getName());
        // The extra holds the charity image that the view model copied onto each province. The
        // placeholder shows while it loads or if it is absent.
        Glide.with(mContext)
                .load(data.get(position).getExtra())
                .placeholder(R.drawable.ic_default_badesabz_bg)
                .into(holder.mBinding.ivIcon);

        // The click reports the id of the item at the holder's current adapter position.
        holder.mBinding.clParent.setOnClickListener(v-> {
            // The position is read when the tap happens, not captured at bind time, because rows
            // can shift after a diff without being rebound. NO_POSITION means the holder is
            // leaving the list, so the tap is dropped.
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) listener.onProvinceItemClick(data.get(pos).getId());
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemProvinceListBinding binding = ItemProvinceListBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ItemProvinceListBinding mBinding;

        public ViewHolder(@NonNull ItemProvinceListBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }
}
