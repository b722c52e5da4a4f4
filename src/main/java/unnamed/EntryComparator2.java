/*
 * Orders PrayerTimes.PrayerTime objects by their time fields using ComparatorUtils.compare.
 */
package unnamed;

import java.util.Comparator;

public final class EntryComparator2 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparatorUtils.compare(((PrayerTimes.PrayerTime) obj).time, ((PrayerTimes.PrayerTime) obj2).time);
    }
}
