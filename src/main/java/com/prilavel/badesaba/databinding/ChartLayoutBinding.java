/*
 * Gives typed access to the chart_layout view tree: a LinearLayout root, a RecyclerView for the
 * rating list and a title TextView. The inflate overloads create the tree and defer to bind, which
 * finds the two children by id and builds the instance. chartLayoutLineCar is filled from the root
 * itself, so it and getRoot() return the same LinearLayout.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class ChartLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not a child lookup. bind casts the root into this field, so properties set here change the
     * whole layout's root view.
     */
    @NonNull
    public final LinearLayout chartLayoutLineCar;

    @NonNull
    public final RecyclerView chartLayoutRatingList;

    @NonNull
    public final TextView titleStr;

    private ChartLayoutBinding(@NonNull LinearLayout rootView,
                               @NonNull LinearLayout chartLayoutLineCar,
                               @NonNull RecyclerView chartLayoutRatingList, @NonNull TextView titleStr) {
        this.rootView = rootView;
        this.chartLayoutLineCar = chartLayoutLineCar;
        this.chartLayoutRatingList = chartLayoutRatingList;
        this.titleStr = titleStr;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false in all cases. Attachment, if requested, happens through the
        // addView call, so the binding's root stays the inflated LinearLayout.
        View root = inflater.inflate(R.layout.chart_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChartLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The root cast comes first and can throw ClassCastException. The rating list and the
        // title are then looked up in that order, and the first null breaks out with id set to the
        // missing view's id.
        missingId: {
            LinearLayout chartLayoutLineCar = (LinearLayout) rootView;

            id = R.id.chart_layout_rating_list;
            RecyclerView chartLayoutRatingList = ViewBindings.findChildViewById(rootView, id);
            if (chartLayoutRatingList == null) {
                break missingId;
            }

            id = R.id.title_str;
            TextView titleStr = ViewBindings.findChildViewById(rootView, id);
            if (titleStr == null) {
                break missingId;
            }

            return new ChartLayoutBinding((LinearLayout) rootView, chartLayoutLineCar,
                    chartLayoutRatingList, titleStr);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
