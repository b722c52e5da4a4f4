/*
 * Keeps one weather card panel behind a weak reference and fills its card with the stored current
 * weather. getInstance reuses a live panel and only swaps in the new card config, ignoring the
 * context and view group. It builds a new panel once the old one was collected or onDestroy
 * cleared the reference. showMessage reacts only to "Weather": it sets the temperature text and
 * city, or blanks both when none is stored, then rebinds the card.
 */
package unnamed;

import app.location3.AppSettings;

import android.content.Context;
import android.view.ViewGroup;

import com.prilavel.badesaba.R;

import java.lang.ref.WeakReference;

public class WeatherPanel extends BaseCardItem {

  public static WeakReference instance;

  private WeatherPanel(Context context, AdConfig adConfig, ViewGroup viewGroup) {
    super(context, adConfig, viewGroup);
  }

  public static WeatherPanel getInstance(Context context, AdConfig adConfig, ViewGroup viewGroup) {
    WeatherPanel p = instance == null ? null : (WeatherPanel) instance.get();
    if (p != null) {
      p.card = adConfig;
    } else {
      p = new WeatherPanel(context, adConfig, viewGroup);
      instance = new WeakReference(p);
    }

    return p;
  }

  @Override
  public final void onDestroy() {
    instance = null;
  }

  @Override
  public final void showMessage(String message) {
    if (message.equals("Weather")) {
      WeatherData currentWeatherInfo = AppSettings.getInstance(context).getCurrentWeather();
      if (currentWeatherInfo == null) {
        card.temperatureText = "";
        card.cityName = "";
      } else {
        String degree = context.getString(R.string.temperature_output, Integer.valueOf(currentWeatherInfo.getTemp()), "C");
        card.temperatureText = degree;
        card.cityName = currentWeatherInfo.getCity();
      }
      setupViews();
    }
  }

  @Override
  public final void showError(String error) {
  }

  @Override
  public final void setupViews() {
    bindCard(card);
  }
}
