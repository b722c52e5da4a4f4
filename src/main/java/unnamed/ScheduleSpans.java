/*
 * Builds timeline contents from recurring events. clipToWindow expands each event into dated
 * occurrences inside a time window and keeps only those between the set's earliest start and
 * latest end. buildSegments then interleaves those entries with year and day markers. minStartTime
 * and maxEndTime supply the bounds that clipToWindow filters by, and maxEndTime is capped at
 * DEFAULT_BOUNDS.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

/**
 * Turns a set of recurring events into the ordered items of a timeline.
 */
public abstract class ScheduleSpans {

    /**
     * Computed once when the class loads, so the cap stays at the same date for as long as the
     * process runs, even across a change of year.
     */
    public static final CalendarDate.DateInfo DEFAULT_BOUNDS;

    static {
        CalendarDate.DateInfo.COMPANION.getClass();
        CalendarDate today = CalendarDate.DateInfo.Companion.today();
        // Upper bound: start of the year ten years after today
        DEFAULT_BOUNDS = new CalendarDate.DateInfo(today.year + 10, 1, 1, null, null, 24, null);
    }

    /**
     * buildSegments — turns the entries into timeline items: year markers, a day marker
     * before each new date, then the entries themselves.
     */
    public static Set buildSegments(long mCurrentClockMs, Set entries) {
        // With no entries nothing is built, neither the year marker nor the repository and filter
        // below.
        if (entries.isEmpty()) return EmptyCollections.INSTANCE;

        // Starting at the first entry's year means the loop adds no TimeChange for that year; its
        // only marker is the conditional one added before the loop.
        int currentYear = ((TimelineEvents.TimedEntry) CollectionsKt.first(entries)).getYear();
        // Starting as null means the first entry with a date gets a day marker.
        CalendarDate.DateInfo currentDate = null;

        App.COMPANION.getClass();
        Context appContext = App.Companion.getAppContext();
        // The repository and the FeatureGate built on it are created anew for every call and are
        // used only for the holiday flag.
        CalendarOccasionRepository repo = new CalendarOccasionRepository(appContext);
        FeatureGate filter = new FeatureGate(repo);

        // Lead with a year marker unless the first entry lies after the given time
        SegmentList result = new SegmentList();

        if (((TimelineEvents.TimedEntry) CollectionsKt.first(entries)).millis <= mCurrentClockMs) {
            result.add(new TimelineEvents.TimeChange(((TimelineEvents.TimedEntry) CollectionsKt.first(entries)).date.year));
        }

        // Markers are added only when the year or date differs from the previous entry, so entries
        // must arrive ordered by date; otherwise one date can get several markers.
        for (TimelineEvents.TimedEntry entry : (Set<TimelineEvents.TimedEntry>) entries) {
            int entryYear = entry.getYear();
            CalendarDate.DateInfo entryDate = entry.date;

            // Insert a TimeChange divider when the year changes
            if (entryYear != currentYear) {
                result.add(new TimelineEvents.TimeChange(entryYear));
                currentYear = entryYear;
            }

            // Insert a TransitionMarker when the calendar day changes
            if (!ObjectsCompat.equals(currentDate, entryDate)) {
                // A day is flagged when its Gregorian day of week is 6, or when the filter accepts
                // 2 with its lunar date or 1 with the date itself.
                boolean isHoliday = false;
                entryDate.getClass();
                if (entryDate.toGregorian().getDayOfWeek() == 6 || filter.isEnabledFor(2, entryDate.toLunar()) || filter.isEnabledFor(1, entryDate)) {
                    isHoliday = true;
                }
                result.add(new TimelineEvents.TransitionMarker(entryDate, isHoliday, entryDate.getDayOfWeek()));
                currentDate = entryDate;
            }

            result.add(entry);
        }

        return SelectionHelper.pickActiveOrDefault(result);
    }

    /**
     * Latest end time over the set, capped at DEFAULT_BOUNDS' midnight. For example, ends of 1,000
     * and 9,000 ms with a cap of 5,000 give 5,000. An empty set gives 0.
     */
    public static long maxEndTime(Set set) {
        Iterator iterator = set.iterator();

        Long max = null;
        if (iterator.hasNext()) {
            max = (long) ((TimelineEvents.EventModel) iterator.next()).end.millis;
            while (iterator.hasNext()) {
                Long next = (long) ((TimelineEvents.EventModel) iterator.next()).end.millis;
                if (max.compareTo(next) < 0) {
                    max = next;
                }
            }
        }

        if (max != null) {
            long value = max.longValue();
            long bound = DEFAULT_BOUNDS.toMidnightMillis();
            if (value > bound) {
                value = bound;
            }
            return value;
        }
        return 0L;
    }

    /**
     * Earliest start time over the set, with no cap; an empty set gives 0.
     */
    public static long minStartTime(Set set) {
        Iterator iterator = set.iterator();

        Long min = null;
        if (iterator.hasNext()) {
            min = (long) ((TimelineEvents.EventModel) iterator.next()).start.millis;
            while (iterator.hasNext()) {
                Long next = (long) ((TimelineEvents.EventModel) iterator.next()).start.millis;
                if (min.compareTo(next) > 0) {
                    min = next;
                }
            }
        }

        if (min != null) {
            return min.longValue();
        }
        return 0L;
    }

    /**
     * clipToWindow — generates the occurrences of each event within the given time window
     * and keeps those between the earliest start and the latest end of the set, sorted.
     */
    public static Set clipToWindow(Set set, TimeWindow window) {
        // Every event is expanded over the same window, and its occurrences are gathered before
        // being merged into the shared list.
        Iterator iterator = set.iterator();

        ArrayList<TimelineEvents.TimedEntry> list = new ArrayList<>();

        while (iterator.hasNext()) {
            TimelineEvents.EventModel event = (TimelineEvents.EventModel) iterator.next();
            event.getClass();
            RecurrenceSchedule schedule = new RecurrenceSchedule(event.recurrence, event.start, event.end);
            long j = window.start;
            Epoch from = new Epoch(j);
            Epoch to = new Epoch(window.end);

            Iterable occurrences = schedule.occurrencesBetween(from, to);
            ArrayList<TimelineEvents.TimedEntry> eventOccurrences = new ArrayList<>();

            for (Epoch occurrence : (Iterable<Epoch>) occurrences) {
                // Both bounds depend only on the set, so they are the same for every occurrence.
                // With starts at 1,000 and ends at 5,000, an occurrence at 6,000 is dropped even
                // when it lies inside the window.
                long s = minStartTime(set);
                long e = maxEndTime(set);

                TimelineEvents.TimedEntry timedEntry = null;
                long j2 = occurrence.millis;
                if (s <= j2 && j2 <= e) {
                    timedEntry = new TimelineEvents.TimedEntry(event, Epoch.toJalali(occurrence), Epoch.toClockTime(occurrence), occurrence.millis);
                }
                if (timedEntry != null) {
                    eventOccurrences.add(timedEntry);
                }
            }

            CollectionsKt.addAll(list, eventOccurrences);
        }

        // Occurrences of all events are sorted by ItemComparator2 before becoming the returned
        // set.
        return CollectionsKt.toSet(CollectionsKt.sortedWith(list, new ItemComparator2()));
    }
}
