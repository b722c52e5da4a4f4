/*
 * Binds each prayer toggle state to a card in the wizard grid. On each bind, the item's active
 * flag picks one of two looks: background, text color, font-icon text, and an icon that Glide
 * loads center-cropped with rounded corners. A tap flips the item's flag in the shared list,
 * reports the position to the listener, then rebinds that one item so its look follows the new
 * flag. setData and setListener must be called before the adapter is attached, because
 * getItemCount and click handling read those fields directly.
 */
package com.prilavel.wizard.ui.azan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.prilavel.badesaba.databinding.ItemWizardAzanBinding;

import java.util.List;

import calendar3.AzanState;

import app.ui.listener.ItemClickListener;

public class WizardAzanRecyclerAdapter extends RecyclerView.Adapter<WizardAzanRecyclerAdapter.ViewHolder> {

    /**
     * The same list object the view model published, so flips made here change the entries it
     * holds.
     */
    private List<AzanState> data;
    private final Context mContext;
    private ItemClickListener listener;


    public WizardAzanRecyclerAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<AzanState> data) {
        this.data = data;
    }

    public void setListener(ItemClickListener interfaceItemClick) {
        this.listener = interfaceItemClick;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        setItemSelectState(holder, position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context, not the parent's, so item views use the context
        // passed to the constructor.
        return new ViewHolder(ItemWizardAzanBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    private void setItemSelectState(ViewHolder holder, int position) {
        if (data.get(position).active) {
            setViewByActivationState(holder, 2131230991, 2131101231, 2131952171);
            setImage(holder, data.get(position).activeIcon);
        } else {
            setViewByActivationState(holder, 2131231038, 2131099914, 2131952174);
            setImage(holder, data.get(position).inactiveIcon);
        }
        ViewHolder.getBinding(holder).prayTimetv.setText(data.get(position).name);
        setButtonOnClick(holder, position);
    }

    /**
     * One color is applied to both the name and the font-icon text, so they always share the state
     * color.
     */
    private void setViewByActivationState(ViewHolder holder, int background, int color, int font) {
        ViewHolder.getBinding(holder).backGroundView.setBackground(ContextCompat.getDrawable(mContext, background));
        ViewHolder.getBinding(holder).prayTimetv.setTextColor(ContextCompat.getColor(mContext, color));
        ViewHolder.getBinding(holder).prayTimeFi.setText(mContext.getString(font));
        ViewHolder.getBinding(holder).prayTimeFi.setTextColor(ContextCompat.getColor(mContext, color));
    }

    private void setImage(ViewHolder holder, int imageRes) {
        // The corner radius is a dimension read from resources on each bind; Glide applies the
        // center crop first, then rounds the corners.
        int mCircleSize = mContext.getResources().getDimensionPixelSize(2131165676);
        Glide.with(mContext)
                .load(imageRes)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(mCircleSize)))
                .into(ViewHolder.getBinding(holder).prayTimeIv);
    }

    private void setButtonOnClick(ViewHolder holder, int position) {
        // The click flips the flag, then notifies the listener, then rebinds; the rebind reads the
        // flipped flag, so the card changes look at once.
        ViewHolder.getBinding(holder).getRoot().setOnClickListener(v -> {
            data.get(position).active = !data.get(position).active;
            listener.onItemClick(position);
            notifyItemChanged(position);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemWizardAzanBinding mBinding;

        public ViewHolder(@NonNull ItemWizardAzanBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public static ItemWizardAzanBinding getBinding(ViewHolder holder) {
            // Static accessor for the private binding; the outer adapter uses it for every view
            // lookup.
            return holder.mBinding;
        }
    }
}
