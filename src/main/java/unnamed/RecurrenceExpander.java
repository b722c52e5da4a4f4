/*
 * Turns reminder records into occurrences at or after periodStart. A one-off record (empty
 * category) yields its start time, provided that time is not before the period. A recurring record
 * yields its next date under a daily, weekly, monthly or yearly rule, as long as it does not pass
 * the rule's end time. Days are computed in a fixed GMT+3:30 converter, and the time of day is
 * copied from the record's start through withTime. Every loop stops after one occurrence, so each
 * record adds at most one entry.
 */
package unnamed;

import app.date.TimeOfDay;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.TimeZone;

public class RecurrenceExpander {
    public final ClockConverter tehranZone;

    public RecurrenceExpander() {
        // A custom "GMT+" time zone ID has no daylight saving, so every day in this converter
        // lasts exactly 24 hours.
        tehranZone = new ClockConverter("GMT+3:30");
    }

    public final ArrayList<EventOccurrence> expandRecurrences(ArrayList<ReminderRecord> events, long periodStart) {
        ArrayList<EventOccurrence> result = new ArrayList<>();
        for (ReminderRecord event : events) {
            // The same empty-category test makes toEvent mark the occurrence as not recurring.
            // Such a record is dropped when its start time lies before periodStart.
            if (TextUtils.isEmpty(event.category)) {
                ArrayList<EventOccurrence> occurrences = new ArrayList<>();
                long startTime = event.startTime;
                if (startTime >= periodStart) {
                    occurrences.add(toEvent(event, startTime));
                }
                result.addAll(occurrences);
            } else {
                // A frequency that matches none of the cases adds nothing for that record. A null
                // frequency throws, because switching on a null String raises
                // NullPointerException.
                switch (event.recurrenceRule.frequency) {
                    case "WEEKLY": {
                        ArrayList<EventOccurrence> occurrences = new ArrayList<>();
                        long startTime = event.startTime;
                        long endTime = event.recurrenceRule.endTime;
                        boolean[] weekPattern = event.recurrenceRule.weekDays;
                        TimeOfDay clip = TimeOfDay.fromMillis(startTime);
                        long startMillis;
                        // If the series starts inside the period, the first candidate is the
                        // start's own day. Otherwise the candidate is the period's day, or the
                        // next day when the period's clock time has already passed the event's.
                        // For example, an 08:00 event and a period starting at 09:30 compare 570 >
                        // 480, so the search begins tomorrow.
                        if (startTime >= periodStart) {
                            startMillis = tehranZone.startOfDay(startTime);
                        } else {
                            TimeOfDay periodClip = TimeOfDay.fromMillis(periodStart);
                            int eventMinutes = minutesOfDay(periodClip);
                            int startMinutes = minutesOfDay(clip);
                            if (eventMinutes > startMinutes) {
                                startMillis = tehranZone.startOfDay(periodStart + 24 * 60 * 60 * 1000L);
                            } else {
                                startMillis = tehranZone.startOfDay(periodStart);
                            }
                        }
                        Epoch startEpoch = new Epoch(startMillis);
                        TimeZone utcClock = tehranZone.timeZone;
                        // The weekday of the candidate day, taken in the converter's zone, indexes
                        // weekPattern. After each step, (dayOfWeek + 1) % 7 keeps the index
                        // between 0 and 6.
                        int dayOfWeek = AbstractDate.GregorianDate.factory.fromMillis(startEpoch.millis, utcClock).getDayOfWeek();
                        // Walks forward one day at a time until a day flagged in weekPattern is
                        // found or the candidate passes endTime. With no day flagged, only endTime
                        // stops the walk.
                        while (occurrences.size() < 1) {
                            if (endTime < startMillis) {
                                break;
                            }
                            if (weekPattern[dayOfWeek]) {
                                occurrences.add(toEvent(event, tehranZone.withTime(startMillis, clip)));
                            }
                            startMillis += 24 * 60 * 60 * 1000L;
                            dayOfWeek = (dayOfWeek + 1) % 7;
                        }
                        result.addAll(occurrences);
                        break;
                    }
                    case "MONTHLY": {
                        ArrayList<EventOccurrence> occurrences = new ArrayList<>();
                        long startTime = event.startTime;
                        long endTime = event.recurrenceRule.endTime;
                        TimeOfDay clip = TimeOfDay.fromMillis(startTime);
                        AbstractDate.SolarDate startJalali = tehranZone.toSolarDate(startTime);
                        AbstractDate.SolarDate endJalali = tehranZone.toSolarDate(endTime);
                        TimeOfDay periodClip = TimeOfDay.fromMillis(periodStart);
                        AbstractDate.SolarDate currentJalali;
                        // If the period's day of the month is past the start's day, or is the same
                        // day but at a later clock time, the candidate becomes the start's day in
                        // the next month; otherwise it is that day in the current month. For
                        // example, start day 10 and period day 15 move to day 10 of the following
                        // month.
                        if (startTime >= periodStart) {
                            currentJalali = tehranZone.toSolarDate(startTime);
                        } else {
                            currentJalali = tehranZone.toSolarDate(periodStart);
                            int startDay = startJalali.day;
                            int currentDay = currentJalali.day;
                            if (currentDay > startDay || (startDay == currentDay && minutesOfDay(periodClip) > minutesOfDay(clip))) {
                                currentJalali.day = startJalali.day;
                                currentJalali = nextMonth(currentJalali);
                            } else {
                                currentJalali.day = startJalali.day;
                            }
                        }
                        while (occurrences.size() < 1) {
                            // compareDates returns 2 only when the end date is earlier than the
                            // candidate. An end on the candidate's own day still produces an
                            // occurrence.
                            int cmp = compareDates(endJalali, currentJalali);
                            if (cmp == 2) {
                                break;
                            }
                            // The solar date is converted to Gregorian, then to millis in the
                            // converter's zone, and finally given the start's clock time.
                            long millis = tehranZone.toMillis(currentJalali.toGregorian());
                            occurrences.add(toEvent(event, tehranZone.withTime(millis, clip)));
                            currentJalali = nextMonth(currentJalali);
                        }
                        result.addAll(occurrences);
                        break;
                    }
                    case "YEARLY": {
                        ArrayList<EventOccurrence> occurrences = new ArrayList<>();
                        long startTime = event.startTime;
                        long endTime = event.recurrenceRule.endTime;
                        TimeOfDay clip = TimeOfDay.fromMillis(startTime);
                        AbstractDate.SolarDate startJalali = tehranZone.toSolarDate(startTime);
                        AbstractDate.SolarDate endJalali = tehranZone.toSolarDate(endTime);
                        TimeOfDay periodClip = TimeOfDay.fromMillis(periodStart);
                        AbstractDate.SolarDate currentJalali;
                        // The anniversary moves to next year when the start's month is earlier
                        // than the period's month, or when the months match and the day has passed
                        // (or it is the same day at a later clock time). Otherwise it stays in the
                        // period's year. For example, a start of month 3 day 5 with a period in
                        // month 3 day 10 gives next year's month 3 day 5.
                        if (startTime >= periodStart) {
                            currentJalali = tehranZone.toSolarDate(startTime);
                        } else {
                            currentJalali = tehranZone.toSolarDate(periodStart);
                            int startMonth = startJalali.month;
                            int currentMonth = currentJalali.month;
                            if (startMonth >= currentMonth) {
                                int startDay = startJalali.day;
                                int currentDay = currentJalali.day;
                                if (startMonth == currentMonth && (startDay < currentDay || (startDay == currentDay && minutesOfDay(periodClip) > minutesOfDay(clip)))) {
                                    currentJalali.day = startJalali.day;
                                    currentJalali.month = startJalali.month;
                                    currentJalali.year++;
                                    currentJalali = new AbstractDate.SolarDate(currentJalali.year, currentJalali.month, currentJalali.day);
                                } else {
                                    currentJalali.day = startJalali.day;
                                    currentJalali.month = startJalali.month;
                                }
                            } else {
                                currentJalali.day = startJalali.day;
                                currentJalali.month = startJalali.month;
                                currentJalali.year++;
                                currentJalali = new AbstractDate.SolarDate(currentJalali.year, currentJalali.month, currentJalali.day);
                            }
                        }
                        // This is the same end check as in the monthly case, moved into the loop
                        // condition: occurrences are added while the end date is not earlier than
                        // the candidate.
                        while (occurrences.size() < 1 && compareDates(endJalali, currentJalali) != 2) {
                            long millis = tehranZone.toMillis(currentJalali.toGregorian());
                            occurrences.add(toEvent(event, tehranZone.withTime(millis, clip)));
                            currentJalali = new AbstractDate.SolarDate(currentJalali.year + 1, currentJalali.month, currentJalali.day);
                        }
                        result.addAll(occurrences);
                        break;
                    }
                    case "DAILY": {
                        ArrayList<EventOccurrence> occurrences = new ArrayList<>();
                        long startTime = event.startTime;
                        long endTime = event.recurrenceRule.endTime;
                        TimeOfDay clip = TimeOfDay.fromMillis(startTime);
                        long startMillis;
                        // Picks the first candidate day exactly as the weekly case does. The loop
                        // then compares endTime with the start of that day, not with the
                        // occurrence time that includes the clock time.
                        if (startTime >= periodStart) {
                            startMillis = tehranZone.startOfDay(startTime);
                        } else {
                            TimeOfDay periodClip = TimeOfDay.fromMillis(periodStart);
                            int eventMinutes = minutesOfDay(periodClip);
                            int startMinutes = minutesOfDay(clip);
                            if (eventMinutes > startMinutes) {
                                startMillis = tehranZone.startOfDay(periodStart + 24 * 60 * 60 * 1000L);
                            } else {
                                startMillis = tehranZone.startOfDay(periodStart);
                            }
                        }
                        while (occurrences.size() < 1 && endTime >= startMillis) {
                            occurrences.add(toEvent(event, tehranZone.withTime(startMillis, clip)));
                            startMillis += 24 * 60 * 60 * 1000L;
                        }
                        result.addAll(occurrences);
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Compares dates by year, then month, then day. It returns 0 when they are equal, 2 when a is
     * earlier than b, and 1 when a is later. For example, a = 1401/12/01 and b = 1402/01/01 gives
     * 2.
     */
    public static int compareDates(AbstractDate.SolarDate a, AbstractDate.SolarDate b) {
        if (a.year == b.year && a.month == b.month && a.day == b.day) {
            return 0;
        } else if (a.year <= b.year && (a.year != b.year || a.month <= b.month) && (a.year != b.year || a.month != b.month || a.day <= b.day)) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * Copies the id, title, hour, minute and repeat fields from the record and stores the computed
     * occurrence time. recurring is true only for a non-empty category, and TextUtils.isEmpty
     * treats a null category as empty.
     */
    public static EventOccurrence toEvent(ReminderRecord schedule, long time) {
        EventOccurrence result = new EventOccurrence();
        result.id = schedule.id;
        result.title = schedule.title;
        result.hour = schedule.hour;
        result.minute = schedule.minute;
        result.time = time;
        result.repeat = schedule.repeat;
        result.recurring = !TextUtils.isEmpty(schedule.category);
        return result;
    }


    /**
     * Minutes since midnight; for example, 13:45 gives 825.
     */
    public static int minutesOfDay(TimeOfDay time) {
        return time.hour * 60 + time.minute;
    }


    /**
     * Changes the given date in place, so the caller's object moves too, and then returns a fresh
     * copy. Month 12 wraps to month 1 of the next year. The day is never adjusted.
     */
    public static AbstractDate.SolarDate nextMonth(AbstractDate.SolarDate date) {
        ++date.month;
        if (date.month > 12) {
            ++date.year;
            date.month = 1;
        }
        return new AbstractDate.SolarDate(date.year, date.month, date.day);
    }
}
