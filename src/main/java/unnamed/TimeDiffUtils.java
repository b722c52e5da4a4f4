/*
 * Splits the gap between two millisecond timestamps into whole days, hours and minutes.
 * remainingTime keeps only the largest non-zero unit and adds one to it. When no unit is positive,
 * it returns NO_TIME with 0.
 */
package unnamed;

import android.util.Pair;

public class TimeDiffUtils {

    public static RemainingTime differenceOf(long startTimeInMillis, long endTimeInMillis) {

        // Both times are truncated to whole minutes before subtracting. For example, 59 999 ms and
        // 60 000 ms give a difference of 1 minute despite being 1 ms apart.
        long startTimeInMinutes = startTimeInMillis / 60000;
        long endTimeInMinutes = endTimeInMillis / 60000;
        long diffInMinutes = endTimeInMinutes - startTimeInMinutes;

        int days = (int) (diffInMinutes / (24 * 60));
        int hours = hoursComponent(diffInMinutes);
        int minutes = minutesComponent(diffInMinutes);

        return new RemainingTime(days, hours, minutes);
    }

    public static Pair<RemainingUnit, Integer> remainingTime(long startTimeInMillis,
                                                             long endTimeInMillis) {

        long startTimeInMinutes = startTimeInMillis / 60000;
        long endTimeInMinutes = endTimeInMillis / 60000;
        long diffInMinutes = endTimeInMinutes - startTimeInMinutes;

        // Example: a 1500-minute difference gives 1 day, so the result is DAY with 2. A 90-minute
        // difference gives 0 days and 1 hour, so the result is HOUR with 2. Negative differences
        // leave every part at 0 or below, which ends in NO_TIME.
        int days = (int) (diffInMinutes / (24 * 60));

        if (days > 0) {
            return new Pair<>(RemainingUnit.DAY, days + 1);
        }

        int hours = hoursComponent(diffInMinutes);
        if (hours > 0) {
            return new Pair<>(RemainingUnit.HOUR, hours + 1);
        }

        int minutes = minutesComponent(diffInMinutes);
        if (minutes > 0) {
            return new Pair<>(RemainingUnit.MINUTE, minutes + 1);
        }

        return new Pair<>(RemainingUnit.NO_TIME, 0);
    }

    public static int minutesComponent(long diffInMinutes) {
        int days = (int) (diffInMinutes / (24 * 60));
        int hours = hoursComponent(diffInMinutes);
        // Whatever is left after removing whole days and hours; for 1500 minutes that is 1500 -
        // 1440 - 60 = 0.
        return (int) (diffInMinutes - (days * 24L * 60) - (hours * 60));
    }

    public static int hoursComponent(long diffInMinutes) {
        int days = (int) (diffInMinutes / (24 * 60));
        // Counts hours within the last partial day; for 1500 minutes this is (1500 - 1440) / 60 =
        // 1.
        return (int) ((diffInMinutes - (days * 24L * 60)) / 60);
    }

    public enum RemainingUnit {
        DAY, HOUR, MINUTE, NO_TIME
    }
}
