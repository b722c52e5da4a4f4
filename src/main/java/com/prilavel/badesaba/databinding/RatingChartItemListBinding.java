/*
 * Binds one rating_chart_item_list row: a title TextView, a ProgressBar and a count TextView.
 * inflate creates the row and calls bind, which finds the three children in the order count,
 * progress bar, title. bind throws NullPointerException naming the first absent id. The
 * LinearLayout root is exposed only through getRoot.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class RatingChartItemListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView ratingChartItemListCountTv;

    @NonNull
    public final ProgressBar ratingChartItemListRatePb;

    @NonNull
    public final TextView ratingChartItemListTitleTv;

    /**
     * Each argument is stored as given. Count and title are both TextView, so swapping them in
     * bind's call would compile but bind each to the other's view.
     */
    private RatingChartItemListBinding(@NonNull LinearLayout rootView,
            @NonNull TextView ratingChartItemListCountTv,
            @NonNull ProgressBar ratingChartItemListRatePb,
            @NonNull TextView ratingChartItemListTitleTv) {
        this.rootView = rootView;
        this.ratingChartItemListCountTv = ratingChartItemListCountTv;
        this.ratingChartItemListRatePb = ratingChartItemListRatePb;
        this.ratingChartItemListTitleTv = ratingChartItemListTitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RatingChartItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RatingChartItemListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while inflating with false gives the row layout params from the container
        // without attaching it. attachToParent true adds it at once and needs a non-null parent.
        View root = inflater.inflate(R.layout.rating_chart_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RatingChartItemListBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported.
        int id;
        missingId: {
            // Lookup order decides the reported id: with both count and title missing, the error
            // names ratingChartItemListCountTv.
            id = R.id.ratingChartItemListCountTv;
            TextView ratingChartItemListCountTv = ViewBindings.findChildViewById(rootView, id);
            if (ratingChartItemListCountTv == null) {
                break missingId;
            }

            id = R.id.ratingChartItemListRatePb;
            ProgressBar ratingChartItemListRatePb = ViewBindings.findChildViewById(rootView, id);
            if (ratingChartItemListRatePb == null) {
                break missingId;
            }

            id = R.id.ratingChartItemListTitleTv;
            TextView ratingChartItemListTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (ratingChartItemListTitleTv == null) {
                break missingId;
            }

            // The root cast runs only after all three children were found, so a root of another
            // type throws ClassCastException here instead of the missing-ID message.
            return new RatingChartItemListBinding((LinearLayout) rootView,
                    ratingChartItemListCountTv, ratingChartItemListRatePb,
                    ratingChartItemListTitleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
