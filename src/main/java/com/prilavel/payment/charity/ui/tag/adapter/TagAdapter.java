/*
 * Shows charity tags as square cards, each with a name, an image loaded through Glide and a
 * background color taken from the model. setData swaps the list and redraws every row. A click on
 * a card's inner layout reports that item's id and position to the listener given to setmListener.
 */
package com.prilavel.payment.charity.ui.tag.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.ItemCharityTagSquareBinding;
import com.prilavel.payment.charity.data.model.CharityTagModel;

import java.util.List;

public class TagAdapter extends RecyclerView.Adapter<TagAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Held by reference, and getItemCount reads its size, so setData must be called before the
     * RecyclerView asks for rows.
     */
    private List<CharityTagModel> data;
    private TagItemClickListener mListener;

    public TagAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<CharityTagModel> data) {
        this.data = data;
        // notifyDataSetChanged rebinds every visible row, so each click lambda is recreated
        // against the new list.
        notifyDataSetChanged();
    }

    public void setmListener(TagItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //setting the tag data
        holder.mBinding.tvTitle.setText(data.get(position).getName());
        //now for image part
        String url = data.get(position).getImage();
        // on API 22 and below the image is loaded over http
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1)
            url = url.replace("https", "http");
        Glide.with(mContext).load(url).placeholder(R.drawable.a_ic_pishchi).into(holder.mBinding.ivIcon);

        holder.mBinding.cvParent.setTag(data.get(position).getId());
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for a string it cannot parse.
        holder.mBinding.clParent.setBackgroundColor(Color.parseColor(data.get(position).getBackgroundColor()));
        holder.mBinding.clParent.setOnClickListener(v -> {
            // The lambda reads the data field at click time with the position bound here, and it
            // calls mListener directly, so setmListener must run before the first click.
            mListener.onTagItemClick(data.get(position).getId(), position);
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCharityTagSquareBinding mBinding = ItemCharityTagSquareBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(mBinding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final ItemCharityTagSquareBinding mBinding;

        public ViewHolder(@NonNull ItemCharityTagSquareBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

    }

}
