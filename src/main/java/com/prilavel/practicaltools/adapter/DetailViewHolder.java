/*
 * Row holder that exposes two text views and two icons as public fields. The constructor only
 * passes the row view to the base holder and assigns none of the fields.
 */
package com.prilavel.practicaltools.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class DetailViewHolder extends RecyclerView.ViewHolder {
    public TextView primaryText;
    public TextView secondaryText;
    public ImageView leftIcon;
    public ImageView rightIcon;

    public DetailViewHolder(View itemView) {
        super(itemView);
    }
}
