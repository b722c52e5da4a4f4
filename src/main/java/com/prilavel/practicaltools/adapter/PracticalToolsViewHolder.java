package com.prilavel.practicaltools.adapter;

import com.prilavel.badesaba.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PracticalToolsViewHolder extends RecyclerView.ViewHolder {
    public final ImageView actionView;
    public final TextView titleText;
    public final ImageView iconView;

    /**
     * The whole row sends its clicks to the adapter, so PracticalToolsAdapter must implement
     * View.OnClickListener. The background_view lookup result is not kept.
     */
    public PracticalToolsViewHolder(PracticalToolsAdapter adapter, View view) {
        super(view);

        titleText = view.findViewById(R.id.title_text_view);
        iconView = view.findViewById(R.id.icon_image_view);
        view.findViewById(R.id.background_view);
        actionView = view.findViewById(R.id.action_image_view);
        view.setOnClickListener(adapter);
    }
}
