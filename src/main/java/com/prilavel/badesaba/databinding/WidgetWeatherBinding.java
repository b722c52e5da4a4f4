/*
 * Binds the views of the widget_weather layout: a FrameLayout root that holds two ImageViews, two
 * TextViews and a ViewFlipper, each found once by id. inflate creates the layout and calls bind.
 * bind checks each child in a fixed order and casts the root to fill both rootView and
 * widgetWeatherRlParent. If any child is absent, bind throws a NullPointerException that names
 * that id's resource entry and returns no binding.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class WidgetWeatherBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivRefresh;
    @NonNull
    public final ImageView ivWeatherWidgetIcon;
    @NonNull
    public final TextView tvWeatherWidgetCity;
    @NonNull
    public final TextView tvWeatherWidgetTemp;
    @NonNull
    public final ViewFlipper viewFlipper;
    /**
     * The same object as rootView, filled by casting the root rather than by an id lookup.
     */
    @NonNull
    public final FrameLayout widgetWeatherRlParent;

    /**
     * Private, so only bind builds instances, and only after every lookup succeeded.
     */
    private WidgetWeatherBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivRefresh,
                                 @NonNull ImageView ivWeatherWidgetIcon, @NonNull TextView tvWeatherWidgetCity,
                                 @NonNull TextView tvWeatherWidgetTemp, @NonNull ViewFlipper viewFlipper,
                                 @NonNull FrameLayout widgetWeatherRlParent) {
        this.rootView = rootView;
        this.ivRefresh = ivRefresh;
        this.ivWeatherWidgetIcon = ivWeatherWidgetIcon;
        this.tvWeatherWidgetCity = tvWeatherWidgetCity;
        this.tvWeatherWidgetTemp = tvWeatherWidgetTemp;
        this.viewFlipper = viewFlipper;
        this.widgetWeatherRlParent = widgetWeatherRlParent;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach; the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetWeatherBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the inflated FrameLayout, not the parent; the
        // attach is done by hand below.
        View root = inflater.inflate(R.layout.widget_weather, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must not be null; it is used without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetWeatherBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId:
        {
            // Lookups run in this order and stop at the first miss. With both iv_refresh and
            // view_flipper absent, the error names iv_refresh.
            id = R.id.iv_refresh;
            ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh == null) {
                break missingId;
            }

            id = R.id.iv_weather_widget_icon;
            ImageView ivWeatherWidgetIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivWeatherWidgetIcon == null) {
                break missingId;
            }

            id = R.id.tv_weather_widget_city;
            TextView tvWeatherWidgetCity = ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherWidgetCity == null) {
                break missingId;
            }

            id = R.id.tv_weather_widget_temp;
            TextView tvWeatherWidgetTemp = ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherWidgetTemp == null) {
                break missingId;
            }

            id = R.id.view_flipper;
            ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (viewFlipper == null) {
                break missingId;
            }

            // The root is cast, not looked up. A root of another type throws ClassCastException
            // here rather than the missing-view error.
            FrameLayout widgetWeatherRlParent = (FrameLayout) rootView;

            // Reached only when no break ran, so every argument is non-null.
            return new WidgetWeatherBinding((FrameLayout) rootView, ivRefresh, ivWeatherWidgetIcon,
                    tvWeatherWidgetCity, tvWeatherWidgetTemp, viewFlipper, widgetWeatherRlParent);
        }
        // id still holds the failed lookup's value. getResourceName turns it into
        // package:type/entry text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
