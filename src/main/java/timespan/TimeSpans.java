/*
 * Splits the whole-minute gap between two millisecond timestamps into days, hours and minutes,
 * either as a full TimeLeft or as its largest non-zero unit.
 */
package timespan;

import android.util.Pair;

import app.countdown.TimeLeft;

public final class TimeSpans {
   public static int hoursPart(long totalMinutes) {
      // Hours left after removing whole days: for 1565 minutes, 1565 - 1440 = 125, which gives 2
      // hours.
      return (int)((totalMinutes - (int)(totalMinutes / 1440L) * 1440L) / 60L);
   }

   public static int minutesPart(long totalMinutes) {
      return (int)(totalMinutes - (int)(totalMinutes / 1440L) * 1440L - hoursPart(totalMinutes) * 60);
   }

   public TimeLeft durationBetween(long startMillis, long endMillis) {
      // Each timestamp is truncated to whole minutes before subtracting, so 59,999 ms and 60,000
      // ms count as one minute apart.
      long totalMinutes = endMillis / 60000L - startMillis / 60000L;
      int days = (int)(totalMinutes / 1440L);
      int hours = hoursPart(totalMinutes);
      int minutes = minutesPart(totalMinutes);
      TimeLeft timeLeft = new TimeLeft();
      timeLeft.days = days;
      timeLeft.hours = hours;
      timeLeft.minutes = minutes;
      return timeLeft;
   }

   public static Pair largestUnitAndCount(long startMillis, long endMillis) {
      long totalMinutes = endMillis / 60000L - startMillis / 60000L;
      int count = (int)(totalMinutes / 1440L);
      // The returned count is one above the unit's value, so 1565 minutes gives DAY with 2, 125
      // minutes gives HOUR with 3, and no positive part gives NO_TIME with 0.
      if(count > 0) {
         return new Pair(TimeUnit2.DAY, count + 1);
      } else if(hoursPart(totalMinutes) > 0) {
         count = hoursPart(totalMinutes);
         return new Pair(TimeUnit2.HOUR, count + 1);
      } else if(minutesPart(totalMinutes) > 0) {
         count = minutesPart(totalMinutes);
         return new Pair(TimeUnit2.MINUTE, count + 1);
      } else {
         return new Pair(TimeUnit2.NO_TIME, 0);
      }
   }
}
