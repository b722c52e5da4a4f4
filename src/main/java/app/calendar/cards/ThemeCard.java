/*
 * Small card with no content: a refresh with its key clears label and footer and rebinds, so it
 * renders blank text.
 */
package app.calendar.cards;

import android.content.Context;
import android.view.ViewGroup;

import app.card3.SmallCard;
import ui.card.EmptyCardModel;

import java.lang.ref.WeakReference;

public final class ThemeCard extends SmallCard {
   public static WeakReference instance = null;

   @Override
   public final void onDestroyView() {
      instance = null;
   }

   @Override
   public final void onUpdate(String key) {
      // Any key other than "Theme" leaves the card untouched, and this class does not override
      // onDateChanged.
      if(key.equals("Theme")) {
         this.cardData.label = "";
         this.cardData.footer = "";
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

   public ThemeCard(Context context, EmptyCardModel model, ViewGroup group) {
      super(context, model, group);
   }
}
