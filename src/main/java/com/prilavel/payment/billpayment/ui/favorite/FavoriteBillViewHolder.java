/*
 * Holds the views of one favorite-bill row. It wires both action buttons to the adapter, which
 * serves as their shared click listener.
 */
package com.prilavel.payment.billpayment.ui.favorite;

import com.prilavel.badesaba.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FavoriteBillViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;
    public final TextView amountView;
    public final ImageView iconView;
    public final ImageView editButton;
    public final ImageView deleteButton;

    public FavoriteBillViewHolder(FavoriteBillAdapter listener, View itemView) {
        super(itemView);

        titleView = itemView.findViewById(R.id.item_fav_bill_tv_title);
        amountView = itemView.findViewById(R.id.item_fav_bill_tv_amount);
        iconView = itemView.findViewById(R.id.item_fav_bill_iv_icon);
        editButton = itemView.findViewById(R.id.item_fav_bill_iv_edit_bill);
        deleteButton = itemView.findViewById(R.id.item_fav_bill_iv_delete_bill);

        // Tagging each button with this holder lets the single shared listener get from the
        // clicked view back to the row's holder.
        editButton.setTag(this);
        deleteButton.setTag(this);
        editButton.setOnClickListener(listener);
        deleteButton.setOnClickListener(listener);
    }
}
