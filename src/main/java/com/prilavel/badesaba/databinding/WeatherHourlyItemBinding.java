/*
 * Holds typed references to the views of the weather_hourly_item layout: a LinearLayout root with
 * one image view and three text views. Either inflate overload builds the view tree and passes it
 * to bind. bind finds each child by id and builds the instance, and it can also be called on a
 * view tree that already exists. The fields are final and set once, so callers read the views from
 * them without further lookups.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * The constructor is private, so instances come only from bind, and each field has passed a
 * non-null lookup or the root cast.
 */
public final class WeatherHourlyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWeatherHourlyIc;

  @NonNull
  public final IranSansRegularTextView tvWeatherHourlyHumidity;

  @NonNull
  public final IranSansRegularTextView tvWeatherHourlyTemp;

  @NonNull
  public final IranSansRegularTextView tvWeatherHourlyTime;

  private WeatherHourlyItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWeatherHourlyIc, @NonNull IranSansRegularTextView tvWeatherHourlyHumidity,
      @NonNull IranSansRegularTextView tvWeatherHourlyTemp,
      @NonNull IranSansRegularTextView tvWeatherHourlyTime) {
    this.rootView = rootView;
    this.ivWeatherHourlyIc = ivWeatherHourlyIc;
    this.tvWeatherHourlyHumidity = tvWeatherHourlyHumidity;
    this.tvWeatherHourlyTemp = tvWeatherHourlyTemp;
    this.tvWeatherHourlyTime = tvWeatherHourlyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherHourlyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherHourlyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it without
    // attaching. Attaching happens below only when asked for, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.weather_hourly_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherHourlyItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // naming the first view not found, checked in the order icon, humidity, temperature, time.
    missingId: {
      id = R.id.iv_weather_hourly_ic;
      ImageView ivWeatherHourlyIc = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherHourlyIc == null) {
        break missingId;
      }

      id = R.id.tv_weather_hourly_humidity;
      IranSansRegularTextView tvWeatherHourlyHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherHourlyHumidity == null) {
        break missingId;
      }

      id = R.id.tv_weather_hourly_temp;
      IranSansRegularTextView tvWeatherHourlyTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherHourlyTemp == null) {
        break missingId;
      }

      id = R.id.tv_weather_hourly_time;
      IranSansRegularTextView tvWeatherHourlyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherHourlyTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new WeatherHourlyItemBinding((LinearLayout) rootView, ivWeatherHourlyIc,
          tvWeatherHourlyHumidity, tvWeatherHourlyTemp, tvWeatherHourlyTime);
    }
    // Turns the numeric id into its full resource name so the exception message names the view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
