/*
 * Binds the weather_details_item layout: a LinearLayout root holding a FontIconTextView, a
 * LinearLayout and two text views. Callers either inflate a new item or bind an existing root.
 * Either way, bind finds the four children by id, throws naming the first missing one, and
 * otherwise returns a holder whose fields are all non-null.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class WeatherDetailsItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as FontIconTextView, so bind's lookup casts whatever view carries iv_weather to
     * that type and throws ClassCastException on a mismatch.
     */
    @NonNull
    public final FontIconTextView ivWeather;

    @NonNull
    public final LinearLayout llInfoText;

    @NonNull
    public final IranSansLightTextView tvTitle;

    @NonNull
    public final IranSansMediumTextView tvValue;

    private WeatherDetailsItemBinding(@NonNull LinearLayout rootView,
            @NonNull FontIconTextView ivWeather, @NonNull LinearLayout llInfoText,
            @NonNull IranSansLightTextView tvTitle, @NonNull IranSansMediumTextView tvValue) {
        this.rootView = rootView;
        this.ivWeather = ivWeather;
        this.llInfoText = llInfoText;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeatherDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false, the root gets layout parameters from parent but stays detached;
     * when it is true, parent must not be null because addView is called on it.
     */
    @NonNull
    public static WeatherDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.weather_details_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeatherDetailsItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // All four fields come from child lookups, and no field aliases the root here, so id
            // is assigned before any check can fail.
            id = R.id.iv_weather;
            FontIconTextView ivWeather = ViewBindings.findChildViewById(rootView, id);
            if (ivWeather == null) {
                break missingId;
            }

            id = R.id.ll_info_text;
            LinearLayout llInfoText = ViewBindings.findChildViewById(rootView, id);
            if (llInfoText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            IranSansLightTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_value;
            IranSansMediumTextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException; the cast
            // runs only after all four lookups succeed.
            return new WeatherDetailsItemBinding((LinearLayout) rootView, ivWeather, llInfoText,
                    tvTitle, tvValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
