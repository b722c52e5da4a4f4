/*
 * Holds a rating row's title, subtitle and progress bar, looked up once per inflated row so
 * binding needs no further searches; both texts get the light typeface.
 */
package com.prilavel.news.ui.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.support.AppUtils;

import com.prilavel.badesaba.R;

public final class RatingViewHolder extends RecyclerView.ViewHolder {
    public final ProgressBar progressBar;
    public final TextView subtitleView;
    public final TextView titleView;

    public RatingViewHolder(View view) {
        super(view);
        // The layout must contain all three ids; a missing title or subtitle view makes the
        // setTypeface calls throw.
        this.titleView = (TextView) view.findViewById(R.id.title_rating_item);
        this.subtitleView = (TextView) view.findViewById(R.id.subtitleRatingItem);
        this.progressBar = (ProgressBar) view.findViewById(R.id.pb_rating_item);
        this.titleView.setTypeface(AppUtils.getLightTypeface());
        this.subtitleView.setTypeface(AppUtils.getLightTypeface());
    }
}
