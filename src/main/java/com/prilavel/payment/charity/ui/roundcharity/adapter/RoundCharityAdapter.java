/*
 * Binds the list of round-up charities to rows that show each charity's image through Glide, its
 * title, and a check view whose background color marks the row at selectedItem. The current and
 * previous selected indices and the listener sit in fields, and static accessors read and write
 * them given an adapter instance. Each view holder receives this adapter when it is created in
 * onCreateViewHolder.
 */
package com.prilavel.payment.charity.ui.roundcharity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.charity.CharitySelectionListener;
import app.charity.RoundCharityViewHolder;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.prilavel.payment.charity.data.model.charityround.RoundCharityModel;

import java.util.List;

public class RoundCharityAdapter extends RecyclerView.Adapter<RoundCharityViewHolder> {
    private final Context context;
    private final List<RoundCharityModel.RoundCharityDetailModel> list;
    private final CharitySelectionListener listener;
    private int selectedItem;
    private int oldSelectedItem;

    public RoundCharityAdapter(Context context, List<RoundCharityModel.RoundCharityDetailModel> list, CharitySelectionListener listener, int selectedItem) {
        this.context = context;
        this.list = list;
        this.listener = listener;
        this.selectedItem = selectedItem;
        // Both indices start equal, so before any change the previous and current selection are
        // the same row.
        oldSelectedItem = selectedItem;
    }

    public static CharitySelectionListener getListener(RoundCharityAdapter adapter) {
        return adapter.listener;
    }

    public static int getOldSelectedItem(RoundCharityAdapter adapter) {
        return adapter.oldSelectedItem;
    }

    public static int getSelectedItem(RoundCharityAdapter adapter) {
        return adapter.selectedItem;
    }

    public static void setOldSelectedItem(RoundCharityAdapter adapter, int oldSelectedItem) {
        adapter.oldSelectedItem = oldSelectedItem;
    }

    public static void setSelectedItem(RoundCharityAdapter adapter, int selectedItem) {
        adapter.selectedItem = selectedItem;
    }

    @NonNull
    @Override
    public RoundCharityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131558794, parent, false);
        return new RoundCharityViewHolder(this, view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing.
        if (list != null)
            return list.size();
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RoundCharityViewHolder holder, int position) {
        RoundCharityModel.RoundCharityDetailModel item = list.get(position);
        loadImage(holder.icon, item.getImage());
        // The highlight is recomputed on every bind, so after selectedItem changes a row shows the
        // new color only once it is rebound.
        selectItem(holder.checkView, position);
        holder.title.setText(item.getTitle());
    }

    private void loadImage(ImageView iv, String imageUrl) {
        int placeholder = 2131231465;
        // The same placeholder drawable is shown while the image loads and if loading fails, and
        // fitCenter scales the image to fit the view.
        RequestBuilder imgRequest = (RequestBuilder) Glide.with(context)
                .load(imageUrl)
                .error(placeholder);
        imgRequest = (RequestBuilder) imgRequest.fitCenter();
        ((RequestBuilder) imgRequest.placeholder(placeholder)).into(iv);
    }

    private void selectItem(View holder, int pos) {
        // Only the row whose position equals selectedItem gets the first color. If selectedItem
        // matches no position, every row gets the second color.
        if (pos == selectedItem) {
            holder.setBackgroundColor(ContextCompat.getColor(context, 2131101093));
        } else {
            holder.setBackgroundColor(ContextCompat.getColor(context, 2131101231));
        }
    }
}
