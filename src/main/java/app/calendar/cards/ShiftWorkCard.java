/*
 * Shows on a small card the shift that ShiftCalendar reports for the date from getWeekRange(1),
 * mapped to one of seven string resources, or blanks the card when no shift applies.
 */
package app.calendar.cards;

import android.content.Context;
import android.view.ViewGroup;

import calendar.bridge.CalendarDateConverter;
import app.card3.SmallCard;
import ui.card.EmptyCardModel;
import shiftschedule.ShiftCalendar;

import java.lang.ref.WeakReference;

public final class ShiftWorkCard extends SmallCard {
   /**
    * Seven string resource ids indexed by shift id minus one, so the ids this table covers run
    * from 1 to 7.
    */
   public static final int[] dayNameIds = new int[]{2131951675, 2131951686, 2131951726, 2131951644, 2131951671, 2131951672, 2131951684};
   public static WeakReference instance = null;

   @Override
   public final void onDateChanged() {
      this.onUpdate("ShiftWork");
   }

   @Override
   public final void onDestroyView() {
      instance = null;
   }

   @Override
   public final void onUpdate(String key) {
      if(key.equals("ShiftWork")) {
         int shiftId = (new ShiftCalendar(this.context)).getShiftId((new CalendarDateConverter(this.context)).getWeekRange(1));
         // A value of -1 means no shift for the date. A shift id of 3, for example, reads
         // dayNameIds[2] for the label, with a fixed footer.
         if(shiftId != -1) {
            String label = this.context.getString(dayNameIds[shiftId - 1]);
            this.cardData.label = label;
            this.cardData.footer = this.context.getString(2131953241);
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

   public ShiftWorkCard(Context context, EmptyCardModel model, ViewGroup group) {
      super(context, model, group);
   }
}
