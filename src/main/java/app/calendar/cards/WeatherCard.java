/*
 * Puts the current weather cached in AppSettings on a small card, with the temperature as the
 * label and the city as the footer, or blank text when no weather is stored.
 */
package app.calendar.cards;

import android.content.Context;
import android.view.ViewGroup;

import app.card3.SmallCard;
import ui.card.EmptyCardModel;
import com.prilavel.weather.data.model.WeatherModel;
import app.location3.AppSettings;

import java.lang.ref.WeakReference;

public final class WeatherCard extends SmallCard {
   public static WeakReference instance = null;

   @Override
   public final void onDestroyView() {
      instance = null;
   }

   @Override
   public final void onUpdate(String key) {
      if(key.equals("Weather")) {
         WeatherModel weather = AppSettings.getInstance(this.context).getCurrentWeather();
         // A null model from getCurrentWeather is the only case that blanks this card.
         if(weather == null) {
            this.cardData.label = "";
            this.cardData.footer = "";
         } else {
            // The temperature and the literal "C" are passed as format arguments to a string
            // resource, which decides how they are arranged.
            String temperature = this.context.getString(2131954135, new Object[]{weather.getTemperature(), "C"});
            this.cardData.label = temperature;
            this.cardData.footer = weather.getCity();
         }

         this.initialize();
      }

   }

   @Override
   public final void onRemove(String key) {
   }

   @Override
   public final void initialize() {
      this.bindData(this.cardData);
   }

   public WeatherCard(Context context, EmptyCardModel model, ViewGroup group) {
      super(context, model, group);
   }
}
