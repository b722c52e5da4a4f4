/*
 * Chooses one upcoming entry from ObledexDatabase relative to the date returned by
 * getWeekRange(1), and turns its due-day count, price and count into the card's footer and label.
 * onUpdate queries the database, fills a four-slot parts array, builds the text and calls
 * initialize to bind it. Empty slots mean the card is blanked.
 */
package app.calendar.cards;

import android.content.Context;
import android.view.ViewGroup;

import calendar.bridge.CalendarDateConverter;
import calendar.util.CalendarUtils;
import app.card3.SmallCard;
import ui.card.EmptyCardModel;
import app.date.StructDate;
import app.date.StructMonth;
import app.obledex.db.ObledexDatabase;
import unnamed.ObledexItem;
import unnamed.ObledexSubItem;

import java.lang.ref.WeakReference;

/**
 * Small card for the next item from ObledexDatabase, showing days left, price and months. It is
 * cleared when nothing qualifies.
 */
public final class ObledexCard extends SmallCard {
   public static WeakReference instance = null;

   @Override
   public final void onDateChanged() {
      this.onUpdate("Obledex");
   }

   @Override
   public final void onDestroyView() {
      instance = null;
   }

   @Override
   public final void onUpdate(String key) {
      if(key.equals("Obledex")) {
         StructDate today = (new CalendarDateConverter(this.context)).getWeekRange(1);
         String[] parts = new String[]{"", "", "", ""};
         // The instance is requested before the static finders run, and the returned object itself
         // is not kept.
         ObledexDatabase.getInstance(this.context);
         int daysLeft = -1;
         ObledexSubItem next = ObledexDatabase.findNextSubObledex(today, -1);
         if(next != null) {
            daysLeft = (int)CalendarUtils.INSTANCE.daysBetween(today, new StructMonth(next.yearOfObledex, next.monthOfObledex, next.dayOfObledex));
         }

         // The first query with -1 is kept only if its entry falls exactly on the reference date.
         // Otherwise the lookup is repeated with 0, including when it found nothing and daysLeft
         // stayed -1.
         if(daysLeft != 0) {
            next = ObledexDatabase.findNextSubObledex(today, 0);
         }

         if(next != null) {
            StructDate dueDate = new StructMonth();
            dueDate.year = next.yearOfObledex;
            dueDate.month = next.monthOfObledex;
            dueDate.day = next.dayOfObledex;
            int dueDays = (int)CalendarUtils.INSTANCE.daysBetween(today, dueDate);
            // Past dates and paid entries (situation 1) leave parts empty, which blanks the card below.
            if(dueDays >= 0 && next.situation != 1) {
               ObledexItem obledex = ObledexDatabase.loadObledex(next.idObledex);
               parts[1] = String.valueOf(dueDays);
               parts[2] = String.valueOf(obledex.price);
               parts[3] = String.valueOf(obledex.countObledex);
            }
         }

         String footer;
         // A due-day count of "0" uses its own resource string, while any other count, such as
         // "3", is followed by a suffix string. The footer is built even when it is discarded
         // below.
         if(parts[1].equals("0")) {
            footer = this.context.getString(2131954201);
         } else {
            footer = parts[1] + this.context.getString(2131953815);
         }

         // The label joins price and count with a space, so a price of 500 and a count of 2 give
         // "500 2".
         if(!parts[1].equals("") && !parts[2].equals("")) {
            this.cardData.label = parts[2] + " " + parts[3];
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

   public ObledexCard(Context context, EmptyCardModel model, ViewGroup group) {
      super(context, model, group);
   }
}
