/*
 * Shows charity tags as cards with a title, a background color and an icon taken from each
 * CharityTagModel, and passes taps to a TagItemClickListener as the tag id and its current
 * position. setData diffs the old list against the new one before storing it, so RecyclerView gets
 * item-level change events instead of a full refresh.
 */
package com.prilavel.payment.charity.ui.main.adapter;

import com.prilavel.badesaba.R;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.prilavel.badesaba.databinding.ItemCharityTagBinding;
import com.prilavel.payment.charity.data.model.CharityTagModel;
import com.prilavel.payment.charity.ui.main.diffUtil.CharityTagDiffUtil;
import com.prilavel.payment.charity.ui.tag.adapter.TagItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class CharityTagMainAdapter extends RecyclerView.Adapter<CharityTagMainAdapter.ViewHolder> {


    /**
     * Empty until setData, so getItemCount is 0 before the first list.
     */
    private List<CharityTagModel> data = new ArrayList<>();
    private TagItemClickListener listener;
    private Context mContext;

    public CharityTagMainAdapter(Context mContext) {
        this.mContext = mContext;
    }

    private void onTagClick(int position, View view) {
        // setListener must be called before any click; position is the holder's position at click time.
        listener.onTagItemClick(data.get(position).getId(), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<CharityTagModel> data) {
        // The diff runs while this.data still holds the old list; swapping before dispatching lets
        // rebinds read the new items.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new CharityTagDiffUtil(this.data, data));
        this.data = data;
        result.dispatchUpdatesTo(this);
    }

    public void setListener(TagItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A TextView runs a marquee only while selected, so this lets a title set to marquee
        // ellipsizing scroll without focus.
        holder.mBinding.tvTitle.setSelected(true);
        holder.mBinding.tvTitle.setText(data.get(position).getName());

        // backgroundColor must be a string Color.parseColor accepts, such as #RRGGBB or #AARRGGBB;
        // any other value throws IllegalArgumentException during binding.
        holder.mBinding.cvParent.setCardBackgroundColor(Color.parseColor(data.get(position).getBackgroundColor()));

        String url = data.get(position).getImage();
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1){
            url = url.replace("https", "http");
        }

        ((RequestBuilder) Glide.with(mContext)
                .load(url)
                .placeholder(R.drawable.ic_default_charity))
                .into(holder.mBinding.ivIcon);

        holder.mBinding.cvParent.setTag(data.get(position).getId());
        holder.mBinding.clParent.setOnClickListener(view -> {
            // Position comes from the holder at click time, so after one item is inserted above a
            // row bound at 1, the tap reports position 2 and that item's id; while the position is
            // NO_POSITION, the tap is ignored.
            int currentPosition = holder.getAdapterPosition();
            if (currentPosition != RecyclerView.NO_POSITION) {
                onTagClick(currentPosition, view);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCharityTagBinding binding = ItemCharityTagBinding.inflate(LayoutInflater.from(mContext), parent, false);

        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemCharityTagBinding mBinding;

        public ViewHolder(@NonNull ItemCharityTagBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
