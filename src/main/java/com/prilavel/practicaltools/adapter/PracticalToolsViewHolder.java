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
     * View.OnClickListener. The separator (last_modify_separator) lookup result is not kept.
     */
    public PracticalToolsViewHolder(PracticalToolsAdapter adapter, View view) {
        super(view);

        titleText = view.findViewById(R.id.tools_tv);
        iconView = view.findViewById(R.id.tools_iv);
        view.findViewById(R.id.last_modify_separator);
        actionView = view.findViewById(R.id.navigation_right_iv_new_practical);
        view.setOnClickListener(adapter);
    }
}
