/*
 * Expands a recurrence rule into concrete instants inside the overlap of the schedule's own range
 * and a requested range. occurrencesBetween first narrows windowStart and windowEnd to that
 * overlap and moves cursor. firstOccurrence then finds the first candidate, and a rule-specific
 * expander collects instants until they leave the window: daily stepping inline, or the weekly,
 * monthly and yearly helpers. The clock time and solar date of the range start are captured once
 * in the constructor and fix the time of day and the day and month anchors of every result. cursor
 * and the window are shared fields rewritten per request, so the helpers read whatever the last
 * occurrencesBetween call set.
 */
package unnamed;

import app.date.TimeOfDay;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Generates a time-ordered sequence of solar dates
 * computed from a recurrence rule and a datetime window.
 *
 * <p> Each call to {@link #occurrencesBetween(Epoch, Epoch)} updates the internal
 * iteration window before the occurrences are computed.
 *
 * @see RecurrenceRule
 * @see AbstractDate.SolarDate
 */
public final class RecurrenceSchedule {

    public final RecurrenceRule rule;
    public final Epoch rangeMin;
    public final Epoch rangeMax;
    /**
     * Set to the requested start by each occurrencesBetween call; firstOccurrence compares
     * rangeMin against it to decide whether rangeMin itself is the first result.
     */
    public Epoch cursor = new Epoch(0);
    /**
     * Clock time taken from the constructor's start; generated instants are placed at this time of
     * their day.
     */
    public final TimeOfDay zoneOffset;
    /**
     * Solar date of the constructor's start; its day anchors monthly results and its month and day
     * anchor yearly results.
     */
    public final AbstractDate.SolarDate calender;
    /**
     * The window starts as the full range and is narrowed to the requested range by
     * occurrencesBetween; isInWindow and the expanders read it.
     */
    public Epoch windowStart;
    public Epoch windowEnd;

    public RecurrenceSchedule(RecurrenceRule rule, Epoch start, Epoch end) {
        // Calling getClass on each argument throws NullPointerException for null input before any
        // field is set.
        rule.getClass();
        start.getClass();
        end.getClass();
        this.rule = rule;
        rangeMin = start;
        rangeMax = end;
        new Epoch(Long.MAX_VALUE);
        zoneOffset = Epoch.toClockTime(start);
        calender = Epoch.toJalali(start);
        windowStart = start;
        windowEnd = end;

    }

    /**
     * Computes all occurrences that fall between the given start and end instants.
     *
     * @return a fully evaluated list of occurrences, or an empty list if no intersection exists
     */
    public final synchronized List occurrencesBetween(Epoch start, Epoch end) {
        start.getClass();
        end.getClass();

        Object result;
        // Proceeds only when [rangeMin, rangeMax] and [start, end] overlap and neither is
        // reversed; a range of days 1..10 with a request of 8..20 gives a window of 8..10, while a
        // request of 11..20 fails the second test.
        if (rangeMin.compareTo(end) <= 0
                && rangeMax.compareTo(start) >= 0
                && start.compareTo(end) <= 0
                && rangeMin.compareTo(rangeMax) <= 0
        ) {
            cursor = start;
            windowStart = rangeMin.compareTo(start) >= 0 ? rangeMin : start;
            windowEnd = rangeMax.compareTo(end) <= 0 ? rangeMax : end;
            result = Boolean.TRUE;
        } else {
            result = null;
        }
        // With no overlap the earlier cursor and window are left as they were.
        if (result == null) {
            return CollectionsKt.emptyList();
        }

        // Must follow the window update above, since firstOccurrence reads cursor, windowStart and
        // zoneOffset.
        Epoch currentOccurrence = firstOccurrence();

        Iterable base;
        RecurrenceRule arg = this.rule;
        if (arg instanceof RecurrenceRule.NoRecurrence) {
            base = isInWindow(currentOccurrence)
                    ? CollectionsKt.listOf(currentOccurrence)
                    : CollectionsKt.emptyList();
        } else if (arg instanceof RecurrenceRule.Daily) {
            ArrayList list = new ArrayList();

            // Steps by the rule's interval from the first occurrence and stops at the first
            // instant outside the window, so a first instant outside the window yields an empty
            // list.
            while (isInWindow(currentOccurrence)) {
                list.add(currentOccurrence);
                currentOccurrence = currentOccurrence.plusDuration(this.rule.interval);
            }
            base = list;
        } else if (arg instanceof RecurrenceRule.Weekly) {
            base = weekdayOccurrences(currentOccurrence);
        } else if (arg instanceof RecurrenceRule.Monthly) {
            base = monthlyOccurrences(currentOccurrence);
        } else if (arg instanceof RecurrenceRule.Yearly) {
            base = yearlyOccurrences(currentOccurrence);
        } else {
            // An unrecognized rule subtype throws instead of returning a partial list.
            throw new q66();
        }

        Iterable occurrences = base;

        ArrayList shifted = new ArrayList(CollectionsKt.collectionSizeOrDefault(occurrences, 10));
        // Each occurrence is rebuilt from the start of its day plus (hour * 60 + minute) * 60000
        // milliseconds from zoneOffset; for 08:30 that adds 30600000.
        for (Object item : occurrences) {

            Epoch it = (Epoch) item;
            shifted.add(new Epoch(Epoch.startOfDay(it).millis
                    + ((int) zoneOffset.hour * 60 + zoneOffset.minute) * 60000L));
        }

        return shifted;
    }

    public final boolean isInWindow(Epoch current) {
        current.getClass();
        // Both bounds are inclusive, so an instant equal to windowStart or windowEnd counts.
        return windowStart.millis <= current.millis
                && current.millis <= windowEnd.millis;
    }

    /**
     * Computes the nearest occurrence around the target instant.
     *
     * <p> The target is clamped into [rangeMin, rangeMax]; the search looks one period
     * forward first, then one period back.
     *
     * @return nearest occurrence, or rangeMin if rule is NoRecurrence, or null if none found
     */
    public final Epoch nearestOccurrence(Epoch instant) {
        instant.getClass();
        RecurrenceRule currentRule = this.rule;
        // NoRecurrence returns rangeMin without clamping or searching and without changing the
        // window.
        if (currentRule.equals(RecurrenceRule.NoRecurrence.INSTANCE)) {
            return rangeMin;
        }
        Epoch expectedOccurrence = instant;
        // Clamps the target into the schedule range, so a target before rangeMin is searched from
        // rangeMin.
        if (expectedOccurrence.compareTo(rangeMin) < 0) {
            expectedOccurrence = rangeMin;
        } else if (expectedOccurrence.compareTo(rangeMax) > 0) {
            expectedOccurrence = rangeMax;
        }
        CalendarUnit period;
        if (currentRule.equals(RecurrenceRule.NoRecurrence.INSTANCE)) {
            period = new CalendarUnit.MillisecondUnit(0);
        } else if (currentRule instanceof RecurrenceRule.Daily) {
            period = CalendarUnits.days(1);
        } else if (currentRule instanceof RecurrenceRule.Weekly) {
            period = CalendarUnits.weeks(1);
        } else if (currentRule instanceof RecurrenceRule.Monthly) {
            period = new CalendarUnit.MonthUnit(6);
        } else if (currentRule instanceof RecurrenceRule.Yearly) {
            period = new CalendarUnit.YearUnit(4);
        } else {
            // Any other rule type calls JalaliDate.validateYearRange and yields null.
            JalaliDate.validateYearRange();
            return null;
        }
        // Forward search over [target, target + period]; occurrencesBetween rewrites cursor and
        // the window, so afterwards the schedule's window reflects this search.
        List list = occurrencesBetween(expectedOccurrence, expectedOccurrence.plusDuration(
                period));
        Epoch next = (Epoch) CollectionsKt.firstOrNull(list);
        if (next != null) {
            return next;
        }

        // Reached only when the forward span gave null; the backward span [target - period,
        // target] is tried and the element CollectionsKt.lastOrNull picks from it is returned, which may be
        // null.
        list = occurrencesBetween(expectedOccurrence.minusDuration(period), expectedOccurrence);
        Epoch prev = (Epoch) CollectionsKt.lastOrNull(list);
        return prev;
    }

    /**
     * Returns the first occurrence at or after the window start, or rangeMin itself
     * when rangeMin is not before the cursor.
     *
     * <p>The starting anchor depends on the concrete recurrence type:
     * <ul>
     *   <li>Daily → smallest step ≥ startTime
     *   <li>Weekly → smallest selected weekday ≥ startTime (then stepped)
     *   <li>Monthly → first matching day-of-month ≥ startTime (then stepped)
     *   <li>Yearly → first matching month/day ≥ startTime (then stepped)
     *   <li>NoRecurrence → rangeMin
     * </ul>
     *
     * <p>The result is moved to the clock time of the zone offset on its day.
     */
    public final Epoch firstOccurrence() {
        Epoch mc;
        // cursor holds the requested start, so when rangeMin is at or after it the window already
        // begins at rangeMin; rangeMin is then returned as is, without the clock-time step at the
        // end.
        if (rangeMin.compareTo(cursor) >= 0) {
            return rangeMin;
        } else {
            RecurrenceRule currentRule = this.rule;
            Epoch candidate;
            Epoch epoch;
            if (currentRule instanceof RecurrenceRule.Daily) {
                // Takes windowStart's solar day at the zoneOffset clock time and moves to the next
                // day if that is earlier; a window starting at 10:00 with a clock of 08:00 gives
                // 08:00 the next day.
                candidate = new Epoch(Epoch.toJalali(windowStart).toMillisAt(zoneOffset));

                mc = candidate.compareTo(windowStart) < 0
                        ? candidate.plusDuration(CalendarUnits.days(1))
                        : candidate;
            } else if (currentRule instanceof RecurrenceRule.Yearly) {

                AbstractDate.SolarDate base = Epoch.toJalali(windowStart);

                // Moves windowStart's solar date onto the anchor month and day, then advances a
                // year at a time until the instant at zoneOffset is no longer before windowStart.
                AbstractDate.SolarDate jalaliCalendar = ((AbstractDate.SolarDate) AbstractDate.copy(base, 0,
                        calender.month,
                        calender.day,
                        null,
                        null, 25)).normalizeYear();

                while (jalaliCalendar.toMillisAt(zoneOffset) < windowStart.millis) {
                    jalaliCalendar = jalaliCalendar.nextYear().normalizeYear();
                }
                epoch = new Epoch(jalaliCalendar.toMillisWithTime(this.zoneOffset, jalaliCalendar.timeZone, true));
                mc = epoch;
            } else if (currentRule instanceof RecurrenceRule.Monthly) {

                // Works like the yearly case, but only the day of month is replaced and the search
                // steps one month at a time.
                AbstractDate.SolarDate base = Epoch.toJalali(windowStart);

                AbstractDate.SolarDate jalaliCalendar = ((AbstractDate.SolarDate) AbstractDate.copy(base, 0,
                        0,
                        calender.day,
                        null,
                        null, 27)).normalizeMonth();

                while (jalaliCalendar.toMillisAt(zoneOffset) < windowStart.millis) {
                    jalaliCalendar = jalaliCalendar.nextMonth().normalizeMonth();
                }
                epoch = new Epoch(jalaliCalendar.toMillisWithTime(this.zoneOffset, jalaliCalendar.timeZone, true));
                mc = epoch;
            } else if (currentRule instanceof RecurrenceRule.Weekly) {
                RecurrenceRule.Weekly weekly = (RecurrenceRule.Weekly) currentRule;
                candidate = new Epoch(Epoch.toJalali(windowStart).toMillisAt(zoneOffset));

                // Walks day by day until the day is selected in days and not before windowStart;
                // with no day selected it does not walk.
                while (!java.util.Arrays.equals(weekly.days, new boolean[weekly.days.length])
                        && (!weekly.days[candidate.getDayOfWeek()]
                        || candidate.compareTo(windowStart) < 0)) {
                    candidate = candidate.plusDuration(CalendarUnits.days(1));
                }
                epoch = candidate;
                mc = epoch;
            } else if (currentRule.equals(RecurrenceRule.NoRecurrence.INSTANCE)) {
                epoch = rangeMin;
                mc = epoch;
            } else {
                JalaliDate.validateYearRange();
                return null;
            }
        }

        // Passes the chosen instant through its solar date so it lands on zoneOffset's clock time
        // for that day.
        mc = new Epoch(Epoch.toJalali(mc).toMillisAt(zoneOffset));
        return mc;
    }

    /**
     * Generates all weekly occurrences within the active window.
     *
     * <p>Each selected weekday in the rule is expanded independently.
     * Weeks are aligned to the start of the anchor's week,
     * not to the day-of-week of the anchor itself.
     */
    public final List weekdayOccurrences(Epoch mc) {
        RecurrenceRule currentRule = this.rule;
        boolean[] days = ((RecurrenceRule.Weekly) currentRule).days;

        // The loop only checks that some weekday is selected; the first true entry builds and
        // returns the whole list, and with no selection CollectionsKt.emptyList() is returned.
        for (boolean b : days) {
            if (b) {
                ArrayList list = new ArrayList();
                // Steps back to the day whose getDayOfWeek is 0; for an anchor with index 3 that
                // is three days earlier.
                Epoch weekSunday = mc.minusDuration(CalendarUnits.days(mc.getDayOfWeek()));
                while (weekSunday.compareTo(windowEnd) <= 0) {

                    // Checks the seven days of the current week, stops once past windowEnd and
                    // keeps only selected days at or after windowStart.
                    for (int i = 0; i <= 6; i++) {
                        Epoch atWeekDay = weekSunday.plusDuration(CalendarUnits.days(i));
                        if (atWeekDay.compareTo(windowEnd) > 0) {
                            break;
                        }
                        if (atWeekDay.compareTo(windowStart) >= 0 && days[atWeekDay.getDayOfWeek()]) {
                            list.add(atWeekDay);
                        }
                    }
                    // The week start advances by the rule's interval rather than by a fixed week.
                    weekSunday = weekSunday.plusDuration(currentRule.interval);
                }
                return list;
            }
        }
        return CollectionsKt.emptyList();
    }

    public final ArrayList monthlyOccurrences(Epoch mc) {

        ArrayList list = new ArrayList();

        AbstractDate.SolarDate jalaliCalendar = Epoch.toJalali(mc);

        // Rebuilds the anchor on mc's solar month with the day of month taken from calender.
        jalaliCalendar = ((AbstractDate.SolarDate) AbstractDate.copy(jalaliCalendar, 0, 0, calender.day,
                null,
                null, 27)).normalizeMonth();
        // Stops at the first month whose instant at zoneOffset is outside the window, so an anchor
        // before windowStart gives an empty list.
        while (isInWindow(new Epoch(
                jalaliCalendar.toMillisAt(zoneOffset)))) {
            // The stored instant comes from toMillisWithTime with the date's own timeZone, while
            // the window test above uses toMillisAt.
            Epoch mcOccurrence = new Epoch(jalaliCalendar.toMillisWithTime(this.zoneOffset, jalaliCalendar.timeZone, true));

            list.add(mcOccurrence);

            jalaliCalendar = jalaliCalendar.nextMonth().normalizeMonth();
        }
        return list;
    }

    public final ArrayList yearlyOccurrences(Epoch mc) {
        ArrayList list = new ArrayList();
        AbstractDate.SolarDate copy = Epoch.toJalali(mc);

        // Places mc's solar year on calender's month and day; each pass then moves on one year
        // until the window is left, as in the monthly case.
        AbstractDate.SolarDate jalaliCalendar = ((AbstractDate.SolarDate) AbstractDate.copy(copy, 0,
                calender.month,
                calender.day,
                null,
                null, 25)).normalizeYear();

        while (isInWindow(new Epoch(jalaliCalendar.toMillisAt(zoneOffset)))) {
            Epoch date = new Epoch(jalaliCalendar.toMillisWithTime(this.zoneOffset, jalaliCalendar.timeZone, true));
            list.add(date);
            jalaliCalendar = jalaliCalendar.nextYear().normalizeYear();
        }

        return list;
    }


}
