/*
 * Builds a card line from the weekly schedule stored through WeeklyScheduleDao for the weekday of
 * the date returned by getWeekRange(1). onUpdate picks the entry at that weekday index plus one,
 * joins those of its six ring fields that hold real text, and shows them with a fixed footer. When
 * no field qualifies it blanks the card, and initialize then binds cardData.
 */
package app.calendar.cards;

import android.content.Context;
import android.view.ViewGroup;

import calendar.bridge.CalendarDateConverter;
import app.card3.SmallCard;
import ui.card.EmptyCardModel;
import app.date.StructDate;
import unnamed.WeeklySchedule;
import unnamed.WeeklyScheduleDao;
import app.text.StringUtils;
import app.calendar2.PackageInstallChecker;

import java.lang.ref.WeakReference;

public final class WeeklyScheduleCard extends SmallCard {
   public static WeakReference instance = null;

   @Override
   public final void onDateChanged() {
      this.onUpdate("WeeklySchedule");
   }

   @Override
   public final void onDestroyView() {
      instance = null;
   }

   @Override
   public final void onUpdate(String key) {
      if(key.equals("WeeklySchedule")) {
         CalendarDateConverter converter = new CalendarDateConverter(this.context);
         PackageInstallChecker.getInstance();
         StructDate today = converter.getWeekRange(1);
         int dayIndex = today.getDayOfWeek();
         WeeklyScheduleDao.getInstance();
         // The lookup position is the day-of-week value shifted up by one.
         WeeklySchedule event = WeeklyScheduleDao.getSchedules(WeeklyScheduleDao.getDatabase()).get(dayIndex + 1);
         // When there is no entry at that position, label and footer keep their earlier values and
         // are only rebound.
         if(event != null) {
            String text;
            boolean found;
            // A field counts only when it is non-empty and not "..." in any letter case, and each
            // accepted field is followed by " - ". For ringFirst "8:00", ringSecond "...",
            // ringThird "10:00" and the rest empty, the text is "8:00 - 10:00 - " with its
            // trailing separator.
            if(!event.ringFirst.equalsIgnoreCase("...") && event.ringFirst.length() > 0) {
               text = event.ringFirst + " - ";
               found = true;
            } else {
               text = "";
               found = false;
            }

            if(!event.ringSecond.equalsIgnoreCase("...") && event.ringSecond.length() > 0) {
               text = StringUtils.append(text, event.ringSecond);
               text = StringUtils.append(text, " - ");
               found = true;
            }

            if(!event.ringThird.equalsIgnoreCase("...") && event.ringThird.length() > 0) {
               text = StringUtils.append(text, event.ringThird);
               text = StringUtils.append(text, " - ");
               found = true;
            }

            if(!event.ringForth.equalsIgnoreCase("...") && event.ringForth.length() > 0) {
               text = StringUtils.append(text, event.ringForth);
               text = StringUtils.append(text, " - ");
               found = true;
            }

            if(!event.ringFifth.equalsIgnoreCase("...") && event.ringFifth.length() > 0) {
               text = StringUtils.append(text, event.ringFifth);
               text = StringUtils.append(text, " - ");
               found = true;
            }

            if(!event.ringSixth.equalsIgnoreCase("...") && event.ringSixth.length() > 0) {
               text = StringUtils.append(text, event.ringSixth);
               text = StringUtils.append(text, " - ");
               found = true;
            }

            // Any accepted field sets found, so one real entry is enough to show the line.
            if(found == true) {
               this.cardData.label = text;
               this.cardData.footer = this.context.getString(2131954205);
            } else {
               this.cardData.label = "";
               this.cardData.footer = "";
            }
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

   public WeeklyScheduleCard(Context context, EmptyCardModel model, ViewGroup group) {
      super(context, model, group);
   }
}
