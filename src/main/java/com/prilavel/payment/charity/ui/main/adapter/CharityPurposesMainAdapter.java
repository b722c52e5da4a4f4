/*
 * Lists charity purposes as a name plus an icon, styling each row with the
 * item_charity_purposes_main theme when it is created, and passes taps to a
 * PurposesItemClickListener as the purpose id and its current position. setData swaps in a new
 * list after DiffUtil compares it with the old one, and binding reads names, icons and ids from
 * whichever list is current.
 */
package com.prilavel.payment.charity.ui.main.adapter;

import com.prilavel.badesaba.R;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.prilavel.badesaba.databinding.ItemCharityPurposesMainBinding;
import com.prilavel.payment.charity.data.model.CharityPurposesModel;
import com.prilavel.payment.charity.ui.main.diffUtil.CharityPurposesDiffUtil;
import com.prilavel.payment.charity.ui.purposes.adapter.PurposesItemClickListener;

import app.theme.apply.ThemeResourceManager;

import java.util.ArrayList;
import java.util.List;

public class CharityPurposesMainAdapter extends RecyclerView.Adapter<CharityPurposesMainAdapter.ViewHolder> {


    /**
     * Empty until setData, so no rows show before the first list arrives.
     */
    private List<CharityPurposesModel> data = new ArrayList<>();
    private PurposesItemClickListener listener;
    private Context mContext;

    public CharityPurposesMainAdapter(Context mContext) {
        this.mContext = mContext;
    }

    private void onPurposesClick(int position, View view) {
        // setListener must be called before any click; position is the adapter position at click time.
        listener.onPurposesItemClick(data.get(position).getId(), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<CharityPurposesModel> data) {
        // Old and new lists are diffed before the field is replaced, and updates are dispatched
        // after the swap so rebinds see the new list; the new list is kept by reference, not
        // copied.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new CharityPurposesDiffUtil(this.data, data));
        this.data = data;
        result.dispatchUpdatesTo(this);
    }

    public void setListener(PurposesItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mBinding.tvTitle.setText(data.get(position).getName());

        String url = data.get(position).getIcon();
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1){
            url = url.replace("https", "http");
        }

        ((RequestBuilder) Glide.with(mContext)
                .load(url)
                .placeholder(R.drawable.ic_default_charity))
                .into(holder.mBinding.ivIcon);

        holder.mBinding.clParent.setTag(data.get(position).getId());
        holder.mBinding.clParent.setOnClickListener(view -> {
            // Reading the position at click time keeps id and position in step with the list: a
            // row bound at 0 that moves to 2 after two insertions above it reports the id of
            // data.get(2) and 2; NO_POSITION, seen while an update is pending, makes the tap do
            // nothing.
            int currentPosition = holder.getAdapterPosition();
            if (currentPosition != RecyclerView.NO_POSITION) {
                onPurposesClick(currentPosition, view);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCharityPurposesMainBinding binding = ItemCharityPurposesMainBinding.inflate(LayoutInflater.from(mContext), parent, false);
        ThemeResourceManager manager = ThemeResourceManager.getInstance();
        // The theme is applied once per inflated holder; rebinding a recycled holder does not
        // apply it again.
        manager.applyThemeByName(binding.getRoot(), "item_charity_purposes_main");
        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemCharityPurposesMainBinding mBinding;

        public ViewHolder(@NonNull ItemCharityPurposesMainBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
