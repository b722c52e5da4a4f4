/*
 * Holds typed references to the views of the fragment_weather_condition layout. The inflate
 * overloads produce the view tree and delegate to bind. bind looks up each required child by id in
 * a fixed order, throwing with the resource name of the first one absent. Only after all the
 * children are found is the root cast and the instance built.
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

public final class FragmentWeatherConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IranSansRegularTextView dayTextView;

  @NonNull
  public final IranSansRegularTextView highTemperatureTextView;

  @NonNull
  public final IranSansRegularTextView lowTemperatureTextView;

  @NonNull
  public final IranSansRegularTextView tvWeatherHourlyHumidity;

  @NonNull
  public final ImageView weatherIconImageView;

  /**
   * Private so that bind, which null-checks every view first, is the only caller.
   */
  private FragmentWeatherConditionBinding(@NonNull LinearLayout rootView,
      @NonNull IranSansRegularTextView dayTextView,
      @NonNull IranSansRegularTextView highTemperatureTextView,
      @NonNull IranSansRegularTextView lowTemperatureTextView,
      @NonNull IranSansRegularTextView tvWeatherHourlyHumidity,
      @NonNull ImageView weatherIconImageView) {
    this.rootView = rootView;
    this.dayTextView = dayTextView;
    this.highTemperatureTextView = highTemperatureTextView;
    this.lowTemperatureTextView = lowTemperatureTextView;
    this.tvWeatherHourlyHumidity = tvWeatherHourlyHumidity;
    this.weatherIconImageView = weatherIconImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only contributes layout params; if attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_weather_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherConditionBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its id for the error message.
    int id;
    // A null lookup breaks out with id still set to that view's id, which the code after the block
    // reports. With dayTextView present but highTemperatureTextView absent, the error names
    // highTemperatureTextView and the remaining lookups are skipped.
    missingId: {
      id = R.id.dayTextView;
      IranSansRegularTextView dayTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }

      id = R.id.highTemperatureTextView;
      IranSansRegularTextView highTemperatureTextView = ViewBindings.findChildViewById(rootView, id);
      if (highTemperatureTextView == null) {
        break missingId;
      }

      id = R.id.lowTemperatureTextView;
      IranSansRegularTextView lowTemperatureTextView = ViewBindings.findChildViewById(rootView, id);
      if (lowTemperatureTextView == null) {
        break missingId;
      }

      id = R.id.tv_weather_hourly_humidity;
      IranSansRegularTextView tvWeatherHourlyHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherHourlyHumidity == null) {
        break missingId;
      }

      id = R.id.weatherIconImageView;
      ImageView weatherIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (weatherIconImageView == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than a missing-view error.
      return new FragmentWeatherConditionBinding((LinearLayout) rootView, dayTextView,
          highTemperatureTextView, lowTemperatureTextView, tvWeatherHourlyHumidity,
          weatherIconImageView);
    }
    // getResourceName converts the numeric id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
