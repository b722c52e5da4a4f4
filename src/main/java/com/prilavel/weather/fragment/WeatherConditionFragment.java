/*
 * Shows one day's forecast: a day label, high and low temperatures marked with up and down arrow
 * icons, humidity, and a weather icon loaded from a URL. onCreateView inflates the layout, then
 * setupView binds the views and attaches the arrow drawables. loadForecast writes into those bound
 * fields, so it works only after the view has been created. The fragment instance is retained
 * across configuration changes.
 */
package com.prilavel.weather.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Layout;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.widget.TextDrawable;
import unnamed.FontProvider;

import com.bumptech.glide.RequestBuilder;
import com.prilavel.badesaba.R;
import com.prilavel.base.BaseFragment;

import weatherdata.WeatherResponse;

import imageloader.ImageLoader;

import java.util.Locale;

public class WeatherConditionFragment extends BaseFragment {
    /**
     * These view fields are bound in setupView each time onCreateView runs and stay null until
     * then.
     */
    private ImageView weatherIconImageView;
    private TextView dayLabelTextView;
    private TextView highTemperatureTextView;
    private TextView lowTemperatureTextView;
    private TextView humidityTextView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retain this fragment across configuration changes.
        setRetainInstance(true);
    }

    //region Override Methods
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setupView looks up its views in currView, so it must run after setLayoutView.
        setLayoutView(R.layout.fragment_weather_condition, inflater, container);
        setupView();
        return currView;
    }
    //endregion

    //region Methods
    private TextDrawable convertFontIconToDrawable(String fontIcon) {
        // Builds a 16 dip, centered, gray text drawable that draws the given icon string in the
        // FontProvider typeface.
        Typeface typeface = FontProvider.getTypeface();
        TextDrawable fontIconDrawable = new TextDrawable(getContext());
        fontIconDrawable.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0F);
        fontIconDrawable.setAlignment(Layout.Alignment.ALIGN_CENTER);
        fontIconDrawable.setTypeface(typeface);
        // A null icon string becomes empty drawable text rather than failing.
        fontIconDrawable.text = fontIcon == null ? "" : fontIcon;
        fontIconDrawable.updateLayout();
        fontIconDrawable.setTextColor(getResources().getColor(R.color.gray_normal_privacy));
        return fontIconDrawable;
    }

    /**
     * this method set left drawable of highTemperature and lowTemperature textViews
     */
    private void setTextViewDrawables() {
        // The arrow drawable goes in the left slot, sized from its own intrinsic bounds, and the
        // other three slots are cleared.
        highTemperatureTextView.setCompoundDrawablesWithIntrinsicBounds(
                convertFontIconToDrawable(getContext().getString(R.string.bs_arrow_up)),
                null,
                null,
                null);

        lowTemperatureTextView.setCompoundDrawablesWithIntrinsicBounds(
                convertFontIconToDrawable(getContext().getString(R.string.bs_arrow_down)),
                null,
                null,
                null);
    }

    /**
     * this method find the views and convert font icon to drawables for setting the left of textViews
     */
    private void setupView() {
        weatherIconImageView = currView.findViewById(R.id.weatherIconImageView);
        dayLabelTextView = currView.findViewById(R.id.dayTextView);
        highTemperatureTextView = currView.findViewById(R.id.highTemperatureTextView);
        lowTemperatureTextView = currView.findViewById(R.id.lowTemperatureTextView);
        humidityTextView = currView.findViewById(R.id.tv_weather_hourly_humidity);

        setTextViewDrawables();
    }

    /**
     * this method set content of views
     *
     * @param dayForecast is object contain forecast data
     */
    public void loadForecast(WeatherResponse.WeatherForecast dayForecast) {
        // A null forecast changes nothing, and each null field below leaves that view showing
        // whatever it showed before.
        if (dayForecast != null) {
            if (dayForecast.getDayLabel() != null)
                dayLabelTextView.setText(dayForecast.getDayLabel());

            // Locale.ENGLISH keeps ASCII digits whatever the device locale, so a high of 25
            // becomes "25" followed by the degree string.
            if (dayForecast.getHighTemperature() != null)
                highTemperatureTextView.setText(String.format(Locale.ENGLISH, "%d%s", dayForecast.getHighTemperature(), getString(R.string.weather_degree)));

            if (dayForecast.getLowTemperature() != null)
                lowTemperatureTextView.setText(String.format(Locale.ENGLISH, "%d%s", dayForecast.getLowTemperature(), getString(R.string.weather_degree)));

            // Humidity gets a leading space, so 40 becomes " 40" followed by the percent string.
            if (dayForecast.getHumidity() != null)
                humidityTextView.setText(String.format(Locale.ENGLISH, " %d%s", dayForecast.getHumidity(), getString(R.string.weather_percent)));

            // An empty URL is skipped just like a null one, leaving the previous icon in place.
            if (dayForecast.getIconUrl() != null && dayForecast.getIconUrl().length() > 0) {
                // The icon is requested only while isActive is set and an activity is attached;
                // otherwise the image view is not updated.
                if (isActive && getActivity() != null)
                    ((RequestBuilder) ImageLoader.with(getActivity()).load(dayForecast.getIconUrl()).f(R.drawable.ic_weather_default_small)).into(weatherIconImageView);
            }
        }
    }
    //endregion
}
