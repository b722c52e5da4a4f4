/*
 * Gives typed access to the views of the avtivity_weather layout. inflate builds the view tree,
 * optionally adds it to a parent, and passes the root to bind. bind looks each view up by ID and
 * hands the results to the private constructor, which stores them in final fields. Twenty-four
 * lookups are required, and binding stops with a NullPointerException at the first one missing.
 * Three views (the feature-day scroll view, the feature-day row and weatherThanks) are stored as
 * null when absent. The root must be a LinearLayout and is exposed both through getRoot and as
 * llMainBack.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class AvtivityWeatherBinding implements ViewBinding {
    @NonNull
    public final LinearLayout clBackWeather;
    @NonNull
    public final LinearLayout expand;
    @NonNull
    public final LinearLayout forecastContainer;
    @Nullable
    public final HorizontalScrollView horizontalScrollViewFeatureDay;
    @NonNull
    public final LinearLayout linearLayout7;
    @NonNull
    public final LinearLayout linearLayout8;
    /**
     * Optional like the scroll view above; it is null when ll_feature_day_weather is not in the
     * inflated tree.
     */
    @Nullable
    public final LinearLayout llFeatureDayWeather;
    /**
     * Not found by ID: bind assigns the root view itself here, so this is the same object that
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout llMainBack;
    @NonNull
    public final LinearLayout llMinMaxTemp;
    @NonNull
    public final LinearLayout llOpenMore;
    @NonNull
    public final FrameLayout llWeatherMoreDetail;
    @NonNull
    public final RecyclerView rvWeatherHourly;
    @NonNull
    public final RecyclerView rvWeatherMoreDetail;
    @NonNull
    public final ScrollView scrollview;
    @NonNull
    public final IranSansRegularTextView temperatureTextView;
    @NonNull
    public final FontIconTextView tvArrow;
    @NonNull
    public final IranSansMediumTextView tvDescription;
    @NonNull
    public final IranSansMediumTextView tvWeatherCity;
    @NonNull
    public final IranSansLightTextView weatherCopyRight;
    @NonNull
    public final ImageView weatherIconImageView;
    @NonNull
    public final LinearLayout weatherLl;
    @NonNull
    public final SwipeRefreshLayout weatherSrMaster;
    /**
     * The third optional view; it is null when weather_thanks is absent, and its absence never
     * stops binding.
     */
    @Nullable
    public final IranSansLightTextView weatherThanks;
    @NonNull
    public final IranSansLightTextView weatherTvDate;
    @NonNull
    public final IranSansLightTextView weatherTvDay;
    @NonNull
    public final IranSansMediumTextView weatherTvMaxtemperature;
    @NonNull
    public final IranSansMediumTextView weatherTvMintemperature;
    @NonNull
    public final IranSansLightTextView weatherTvTime;
    /**
     * Top of the bound tree, returned by getRoot; bind casts the given view to LinearLayout, so a
     * root of another type throws ClassCastException once bind reaches that cast.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so instances come only from bind, after every required view has been found; each
     * argument is stored unchanged in the field of the same name.
     */
    private AvtivityWeatherBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clBackWeather, @NonNull LinearLayout expand, @NonNull LinearLayout forecastContainer, @Nullable HorizontalScrollView horizontalScrollViewFeatureDay, @NonNull LinearLayout linearLayout7, @NonNull LinearLayout linearLayout8, @Nullable LinearLayout llFeatureDayWeather, @NonNull LinearLayout llMainBack, @NonNull LinearLayout llMinMaxTemp, @NonNull LinearLayout llOpenMore, @NonNull FrameLayout llWeatherMoreDetail, @NonNull RecyclerView rvWeatherHourly, @NonNull RecyclerView rvWeatherMoreDetail, @NonNull ScrollView scrollview, @NonNull IranSansRegularTextView temperatureTextView, @NonNull FontIconTextView tvArrow, @NonNull IranSansMediumTextView tvDescription, @NonNull IranSansMediumTextView tvWeatherCity, @NonNull IranSansLightTextView weatherCopyRight, @NonNull ImageView weatherIconImageView, @NonNull LinearLayout weatherLl, @NonNull SwipeRefreshLayout weatherSrMaster, @Nullable IranSansLightTextView weatherThanks, @NonNull IranSansLightTextView weatherTvDate, @NonNull IranSansLightTextView weatherTvDay, @NonNull IranSansMediumTextView weatherTvMaxtemperature, @NonNull IranSansMediumTextView weatherTvMintemperature, @NonNull IranSansLightTextView weatherTvTime) {
        this.rootView = rootView;
        this.clBackWeather = clBackWeather;
        this.expand = expand;
        this.forecastContainer = forecastContainer;
        this.horizontalScrollViewFeatureDay = horizontalScrollViewFeatureDay;
        this.linearLayout7 = linearLayout7;
        this.linearLayout8 = linearLayout8;
        this.llFeatureDayWeather = llFeatureDayWeather;
        this.llMainBack = llMainBack;
        this.llMinMaxTemp = llMinMaxTemp;
        this.llOpenMore = llOpenMore;
        this.llWeatherMoreDetail = llWeatherMoreDetail;
        this.rvWeatherHourly = rvWeatherHourly;
        this.rvWeatherMoreDetail = rvWeatherMoreDetail;
        this.scrollview = scrollview;
        this.temperatureTextView = temperatureTextView;
        this.tvArrow = tvArrow;
        this.tvDescription = tvDescription;
        this.tvWeatherCity = tvWeatherCity;
        this.weatherCopyRight = weatherCopyRight;
        this.weatherIconImageView = weatherIconImageView;
        this.weatherLl = weatherLl;
        this.weatherSrMaster = weatherSrMaster;
        this.weatherThanks = weatherThanks;
        this.weatherTvDate = weatherTvDate;
        this.weatherTvDay = weatherTvDay;
        this.weatherTvMaxtemperature = weatherTvMaxtemperature;
        this.weatherTvMintemperature = weatherTvMintemperature;
        this.weatherTvTime = weatherTvTime;
    }

    /**
     * The return type is narrowed from View to LinearLayout, so callers can use the root as a
     * LinearLayout without a cast.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no parent-generated layout params
     * and callers add getRoot to a hierarchy themselves.
     */
    @NonNull
    public static AvtivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AvtivityWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach (last argument false), so it returns the layout's
        // own root rather than the parent, and bind receives the right view. The parent is still
        // passed so the root gets layout params generated by that parent.
        View root = inflater.inflate(R.layout.avtivity_weather, parent, false);
        // Attaching is done by hand after inflation; parent must be non-null whenever
        // attachToParent is true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a view already inflated from this layout. Lookups run in the field order below, and
     * the first missing required view ends the search.
     */
    @NonNull
    public static AvtivityWeatherBinding bind(@NonNull View rootView) {
        // On a missing required view, the block is left with id holding that view's ID.
        int id;
        missingId: {
            // The order is fixed, so when several views are missing only the first is reported.
            // For example, with both linearLayout7 and scrollview absent, the message names
            // linearLayout7, because it is checked earlier.
            id = R.id.cl_back_weather;
            LinearLayout clBackWeather = ViewBindings.findChildViewById(rootView, id);
            if (clBackWeather == null) {
                break missingId;
            }

            id = R.id.expand;
            LinearLayout expand = ViewBindings.findChildViewById(rootView, id);
            if (expand == null) {
                break missingId;
            }

            id = R.id.forecastContainer;
            LinearLayout forecastContainer = ViewBindings.findChildViewById(rootView, id);
            if (forecastContainer == null) {
                break missingId;
            }

            // Optional: no null check follows, so a missing view is stored as null. id still
            // changes here, but the next required lookup overwrites it before any break, so a
            // reported ID always belongs to a required view.
            id = R.id.horizontal_scrollView_featureDay;
            HorizontalScrollView horizontalScrollViewFeatureDay = ViewBindings.findChildViewById(rootView, id);

            id = R.id.linearLayout7;
            LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout7 == null) {
                break missingId;
            }

            id = R.id.linearLayout8;
            LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout8 == null) {
                break missingId;
            }

            id = R.id.ll_feature_day_weather;
            // Also optional and stored as null when absent; the ll_min_max_temp lookup that
            // follows resets id before any exit.
            LinearLayout llFeatureDayWeather = ViewBindings.findChildViewById(rootView, id);

            // The root is taken directly instead of being searched for by ID; if it is not a
            // LinearLayout, this cast throws ClassCastException after the earlier lookups have
            // already passed.
            LinearLayout llMainBack = (LinearLayout) rootView;

            id = R.id.ll_min_max_temp;
            LinearLayout llMinMaxTemp = ViewBindings.findChildViewById(rootView, id);
            if (llMinMaxTemp == null) {
                break missingId;
            }

            id = R.id.ll_open_more;
            LinearLayout llOpenMore = ViewBindings.findChildViewById(rootView, id);
            if (llOpenMore == null) {
                break missingId;
            }

            id = R.id.ll_weather_more_detail;
            FrameLayout llWeatherMoreDetail = ViewBindings.findChildViewById(rootView, id);
            if (llWeatherMoreDetail == null) {
                break missingId;
            }

            id = R.id.rv_weather_hourly;
            RecyclerView rvWeatherHourly = ViewBindings.findChildViewById(rootView, id);
            if (rvWeatherHourly == null) {
                break missingId;
            }

            id = R.id.rv_weather_more_detail;
            RecyclerView rvWeatherMoreDetail = ViewBindings.findChildViewById(rootView, id);
            if (rvWeatherMoreDetail == null) {
                break missingId;
            }

            id = R.id.scrollview;
            ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
            if (scrollview == null) {
                break missingId;
            }

            id = R.id.temperatureTextView;
            IranSansRegularTextView temperatureTextView = ViewBindings.findChildViewById(rootView, id);
            if (temperatureTextView == null) {
                break missingId;
            }

            id = R.id.tv_arrow;
            FontIconTextView tvArrow = ViewBindings.findChildViewById(rootView, id);
            if (tvArrow == null) {
                break missingId;
            }

            id = R.id.tv_description;
            IranSansMediumTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_weather_city;
            IranSansMediumTextView tvWeatherCity = ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherCity == null) {
                break missingId;
            }

            id = R.id.weather_copyRight;
            IranSansLightTextView weatherCopyRight = ViewBindings.findChildViewById(rootView, id);
            if (weatherCopyRight == null) {
                break missingId;
            }

            id = R.id.weatherIconImageView;
            ImageView weatherIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (weatherIconImageView == null) {
                break missingId;
            }

            id = R.id.weather_ll;
            LinearLayout weatherLl = ViewBindings.findChildViewById(rootView, id);
            if (weatherLl == null) {
                break missingId;
            }

            id = R.id.weather_sr_master;
            SwipeRefreshLayout weatherSrMaster = ViewBindings.findChildViewById(rootView, id);
            if (weatherSrMaster == null) {
                break missingId;
            }

            id = R.id.weather_thanks;
            // A null here is passed on to the constructor as it is; the weather_tv_date lookup
            // below overwrites id before any failure can be reported.
            IranSansLightTextView weatherThanks = ViewBindings.findChildViewById(rootView, id);

            id = R.id.weather_tv_date;
            IranSansLightTextView weatherTvDate = ViewBindings.findChildViewById(rootView, id);
            if (weatherTvDate == null) {
                break missingId;
            }

            id = R.id.weather_tv_day;
            IranSansLightTextView weatherTvDay = ViewBindings.findChildViewById(rootView, id);
            if (weatherTvDay == null) {
                break missingId;
            }

            id = R.id.weather_tv_maxtemperature;
            IranSansMediumTextView weatherTvMaxtemperature = ViewBindings.findChildViewById(rootView, id);
            if (weatherTvMaxtemperature == null) {
                break missingId;
            }

            id = R.id.weather_tv_mintemperature;
            IranSansMediumTextView weatherTvMintemperature = ViewBindings.findChildViewById(rootView, id);
            if (weatherTvMintemperature == null) {
                break missingId;
            }

            id = R.id.weather_tv_time;
            IranSansLightTextView weatherTvTime = ViewBindings.findChildViewById(rootView, id);
            if (weatherTvTime == null) {
                break missingId;
            }

            // Reached only when all 24 required lookups succeeded. The root is cast again for the
            // rootView parameter, so rootView and llMainBack refer to the same object.
            return new AvtivityWeatherBinding((LinearLayout) rootView, clBackWeather, expand,
                    forecastContainer, horizontalScrollViewFeatureDay, linearLayout7, linearLayout8,
                    llFeatureDayWeather, llMainBack, llMinMaxTemp, llOpenMore, llWeatherMoreDetail,
                    rvWeatherHourly, rvWeatherMoreDetail, scrollview, temperatureTextView, tvArrow,
                    tvDescription, tvWeatherCity, weatherCopyRight, weatherIconImageView, weatherLl,
                    weatherSrMaster, weatherThanks, weatherTvDate, weatherTvDay,
                    weatherTvMaxtemperature, weatherTvMintemperature, weatherTvTime);
        }
        // getResourceName returns "package:type/entry". For example, a failed expand lookup gives
        // "com.prilavel.badesaba:id/expand".
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown only after a labelled break, never for the three optional views; the message
        // carries the resource name of the first required view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
