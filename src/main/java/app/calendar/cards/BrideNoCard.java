/*
 * Fills a small calendar card from a row of RoozeTable. When the five counted fields sum to more
 * than zero, it shows a fixed label and a footer carrying that sum; otherwise it blanks both.
 * onUpdate builds the text and initialize binds cardData to the view.
 */
package app.calendar.cards;

import android.content.Context;
import android.view.ViewGroup;

import app.card3.SmallCard;
import ui.card.EmptyCardModel;
import app.prayer.fasting.RoozeTable;
import prayercount.BrideNoCount;

import java.lang.ref.WeakReference;

public final class BrideNoCard extends SmallCard {
   public static WeakReference instance = null;

   @Override
   public final void onDestroyView() {
      instance = null;
   }

   @Override
   public final void onUpdate(String key) {
      if(key.equals("BrideNoCard")) {
         BrideNoCount count;
         // Without a RoozeTable instance an all-zero count is used, so total is 0 and the card is
         // blanked.
         if(RoozeTable.getInstance() != null) {
            count = RoozeTable.readRow(RoozeTable.getDatabase());
         } else {
            count = new BrideNoCount(0, 0, 0, 0, 0, 0, 0);
         }

         int total = count.sobh + count.zohr + count.asr + count.maghrib + count.esha;
         if(total != 0) {
            // Prefix and suffix strings surround the sum, so a total of 4 gives the prefix, a
            // space, 4, a space and the suffix.
            String footer = this.context.getString(2131953240) + " " + String.valueOf(total) + " " + this.context.getString(2131953237);
            this.cardData.label = this.context.getString(2131953465);
            this.cardData.footer = footer;
         } else {
            this.cardData.label = "";
            this.cardData.footer = "";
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

   public BrideNoCard(Context context, EmptyCardModel model, ViewGroup group) {
      super(context, model, group);
   }
}
