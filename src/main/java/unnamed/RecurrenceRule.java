/*
 * Models how an event repeats, as a fixed set of subclasses: daily, weekly, monthly, yearly, and a
 * singleton for none. Each subclass fixes its kind number, label, rule tag and one-step interval,
 * while the caller supplies the end condition. toRuleString fills a RuleData and has
 * RecurrenceRuleUtil format it; Companion.parse goes the other way through RuleFactory and falls
 * back to the singleton. nextOccurrence works out when a series stops, using Jalali dates, and
 * toDisplayString builds localized text. Equality compares the rule strings, so two rules are
 * equal exactly when they format to the same text.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.calendar.model.SerializedRecord;

import com.prilavel.badesaba.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Represents a recurrence rule (RRULE) for an event.
 *
 * @property end Rule termination condition
 * @property kind Rule kind (None=-1, Daily=0, Weekly=1, Monthly=2, Yearly=3)
 * @property label User-facing label resource
 * @property tag Machine-readable rule identifier
 * @property interval Recurrence interval configuration
 */
public abstract class RecurrenceRule {

    /**
     * parse is static, so this instance is not needed to parse a rule.
     */
    public static final Companion Companion = new Companion(null);

    public final DurationEnd end;
    /**
     * -1 for NoRecurrence and 0 to 3 for Daily, Weekly, Monthly and Yearly, as set by each
     * subclass constructor.
     */
    public final int kind;
    public final UiText label;
    /**
     * Holds one step of the series; nextOccurrence scales it with withAmount(count - 1).
     */
    public final CalendarUnit interval;
    public final String tag;

    /**
     * The parameter named day is stored as kind.
     */
    private RecurrenceRule(DurationEnd end, int day, UiText label, String tag, CalendarUnit interval) {
        this.end = end;
        this.kind = day;
        this.label = label;
        this.tag = tag;
        this.interval = interval;
    };

    /**
     * Generates a new rule instance with updated termination condition.
     *
     * @param value The new DurationEnd value.
     * @return A new RecurrenceRule instance with the updated DurationEnd.
     */
    public final RecurrenceRule withEnd(DurationEnd value) {

        // Each type is rebuilt with the new end. Weekly copies its days array first, so the old
        // and new rules never share it.
        if (this instanceof Daily) {
            return new Daily(value);
        }
        else if (this instanceof Weekly) {
            boolean[] days = ((Weekly) this).days;

            return new Weekly(value, Arrays.copyOf(days, days.length));
        }
        else if (this instanceof Monthly) {
            return new Monthly(value);
        }
        else if (this instanceof Yearly) {
            return new Yearly(value);
        }
        else if (this.equals(NoRecurrence.INSTANCE)) {
            return NoRecurrence.INSTANCE;
        }

        // Any subclass not matched above reaches ThrowHelper.throwUnsupported.
        ThrowHelper.throwUnsupported();
        return null;
    }

    /**
     * Calculates the timestamp at which the recurrence ends.
     *
     * @param now The start timestamp in milliseconds.
     * @return The timestamp of the last occurrence, [now] if no recurrence,
     *         or Long.MAX_VALUE if the recurrence never ends.
     */
    public final long nextOccurrence(long now) {
        if (this instanceof NoRecurrence) {
            return now;
        }

        DurationEnd end = this.end;

        // A count includes the occurrence at now, so the last one lies count - 1 steps later.
        if (end instanceof DurationEnd.CountEnd) {
            if (this instanceof Weekly) {
                // Walks forward one day at a time from now's weekday, counting only the days
                // marked in days. For example, with count 3 and only today selected, the hits are
                // today, then 7 days later, then 14 days later, so the result is now plus 14 days.
                // A count of 0 or less skips the loop and returns now.
                int dayIndex = new Epoch(now).getDayOfWeek();
                int count = 0;
                boolean anyDay = false;

                for (boolean selected : ((Weekly) this).days) {
                    anyDay |= selected;
                }

                if (!anyDay) {
                    return now;
                }

                while (count < ((DurationEnd.CountEnd) end).count) {
                    if (((Weekly) this).days[dayIndex % 7]) {
                        count++;

                        // Returns before stepping again, so the result keeps the time of day of
                        // now.
                        if (count == ((DurationEnd.CountEnd) end).count) {
                            return now;
                        }
                    }

                    dayIndex++;
                    now += new CalendarUnit.DayUnit(1).toMillis();
                }

                return now;
            } else if (this instanceof Monthly) {
                AbstractDate.SolarDate jalali = Epoch.toJalali(new Epoch(now));
                var day = jalali.day;

                // On days 1 to 29 the months are added in a single call. For example, count 4 on
                // day 12 gives now plus 3 months.
                if (day < 30) {
                    Epoch plusDuration = new Epoch(now).plusDuration(this.interval.withAmount(((DurationEnd.CountEnd) end).count - 1));

                    return plusDuration.millis;
                } else {
                    // Day 30 does not exist in every month, so step month by month
                    int count = 0;
                    var nextCalendar = jalali;

                    while (count < (((DurationEnd.CountEnd) end).count - 1)) {
                        // Each step starts from the previous normalized date, for count - 1 steps
                        // in all.
                        AbstractDate.SolarDate month = nextCalendar.nextMonth().normalizeMonth();

                        nextCalendar = month;
                        count++;
                    }

                    // The time of day is taken from now and combined with the stepped date to form
                    // the result.
                    var clockTime = Epoch.toClockTime(new Epoch(now));
                    AbstractDate.SolarDate solarDate = nextCalendar;

                    long millisWithTime = solarDate.toMillisWithTime(clockTime, solarDate.timeZone, true);

                    return millisWithTime;
                }
            } else if (this instanceof Yearly) {
                AbstractDate.SolarDate jalali1 = Epoch.toJalali(new Epoch(now));
                var month = jalali1.month;
                var day = jalali1.day;

                // Every date except the 30th of the 12th month adds the years in one call, e.g.
                // count 3 gives now plus 2 years.
                if (month != 12 || day != 30) {
                    Epoch plusDuration = new Epoch(now).plusDuration(this.interval.withAmount(((DurationEnd.CountEnd) end).count - 1));

                    return plusDuration.millis;
                } else {
                    // The 30th of the 12th month only exists in leap years, so step year by year
                    int count = 0;
                    var nextCalendar = jalali1;

                    while (count < (((DurationEnd.CountEnd) end).count - 1)) {
                        AbstractDate.SolarDate year = nextCalendar.nextYear().normalizeYear();

                        nextCalendar = year;
                        count++;
                    }

                    var clockTime1 = Epoch.toClockTime(new Epoch(now));
                    AbstractDate.SolarDate solarDate1 = nextCalendar;

                    long millisWithTime1 = solarDate1.toMillisWithTime(clockTime1, solarDate1.timeZone, true);

                    return millisWithTime1;
                }
            } else {
                // Daily lands here: count 5 gives now plus 4 one-day steps.
                Epoch plusDuration = new Epoch(now).plusDuration(this.interval.withAmount(((DurationEnd.CountEnd) end).count - 1));

                return plusDuration.millis;
            }
        } else if (end instanceof DurationEnd.DateEnd) {
            // Returns the end date itself, whether or not an occurrence falls on it.
            return ((DurationEnd.DateEnd) end).date.getMillis();
        } else {
            // Long.MAX_VALUE stands for an unbounded series when the zi4.a check against FOREVER
            // passes.
            if (Intrinsics.areEqual(end, DurationEnd.ForeverEnd.FOREVER)) {
                return Long.MAX_VALUE;

            } else {
                ThrowHelper.throwUnsupported();
            }
        }

        return 0L;
    }

    /**
     * Converts the recurrence rule to its RRULE string representation.
     *
     * @return The RRULE string, or empty string if no recurrence.
     */
    public final String toRuleString() {
        // The empty string for NoRecurrence is also what equals compares on.
        if (this instanceof NoRecurrence) {
            return "";
        }

        new RecurrenceRuleUtil();
        SerializedRecord ruleData = new SerializedRecord();

        ruleData.title = this.tag;
        // The interval is always written as 1, so rule strings carry no wider step.
        ruleData.count = 1;
        ruleData.status = this.end.value;

        DurationEnd.CountEnd countEnd;
        int count = 0;

        // count stays 0 unless the end is a CountEnd.
        if (this.end instanceof DurationEnd.CountEnd) {
            countEnd = (DurationEnd.CountEnd) this.end;
        } else {
            countEnd = null;
        }

        if (countEnd != null) {
            count = countEnd.count;
        }

        ruleData.order = count;

        app.date.Epoch epoch;
        DurationEnd.DateEnd dateEnd;
        long millis = 0L;

        // untilMillis stays 0 unless the end is a DateEnd with a date.
        if (this.end instanceof DurationEnd.DateEnd) {
            dateEnd = (DurationEnd.DateEnd) this.end;
        } else {
            dateEnd = null;
        }

        if (dateEnd != null && (epoch = dateEnd.date) != null) {
            millis = epoch.getMillis();
        }

        ruleData.timestamp = millis;

        // Only Weekly fills days, and it passes its own array rather than a copy.
        if (this instanceof Weekly) {
            ruleData.enabledDays = ((Weekly) this).days;
        }

        String formatted = RecurrenceRuleUtil.formatRrule(ruleData);

        return formatted;
    }

    /**
     * Gets a user-friendly display string for the recurrence rule.
     *
     * @param context Android context for string resources.
     * @return Formatted display string.
     */
    public final String toDisplayString(Context context) {
        if (this instanceof NoRecurrence) {
            return context.getResources().getString(R.string.no_reminder);
        }
        else if (this instanceof Weekly) {
            // DaysName is indexed by position in days, so both must use the same weekday order and
            // DaysName needs at least as many entries.
            String[] stringArray = context.getResources().getStringArray(R.array.DaysName);
            boolean[] days = ((Weekly) this).days;

            ArrayList dayNames = new ArrayList(days.length);
            int index = 0;

            // Unselected days become null placeholders, which the next loop drops, leaving only
            // the selected names in order.
            for (boolean selected : days) {
                int nextIndex = index + 1;
                dayNames.add(selected ? stringArray[index] : null);
                index = nextIndex;
            }

            ArrayList selectedNames = new ArrayList();

            for (Object next : dayNames) {
                if (next != null) {
                    selectedNames.add(next);
                }
            }


            // Each day name is joined as it is (R8 had moved this identity transform into a shared
            // query switch, kind 16).
            String joined = CollectionsKt.joinToString((Iterable) selectedNames, "\u060c ", "", "", -1, "...", (Function1<Object, CharSequence>) name -> (String) name);

            if (joined.length() > 0) {
                // Replace the last separator with the localized "and"
                if (StringsKt.contains(joined, "\u060c", false)) {
                    int lastSeparator = StringsKt.lastIndexOf(joined, "\u060c", joined.length() - 1, false);

                    String andWord = context.getString(R.string.and);
                    int afterSeparator = lastSeparator + 1;
                    StringBuilder sb = new StringBuilder();

                    sb.append(' ');
                    sb.append(andWord);

                    joined = StringsKt.replaceRange(joined, lastSeparator, afterSeparator, sb.toString()).toString();
                }
            } else {
                joined = "";
            }

            // Result shape: week_day text, the day names, " - ", then the end's own description.
            return context.getString(R.string.week_day) + " " + joined + " - " + this.end.describe(context);
        }

        // Daily, Monthly and Yearly use their fixed label followed by the end description.
        String asString = this.label.asString(context);
        String text = asString + " - " + this.end.describe(context);

        return text;

    }

    /**
     * Checks equality with another recurrence rule.
     *
     * @param other The other recurrence rule to compare.
     * @return True if the two rules have equal RRULE strings.
     */
    @Override
    public final boolean equals(Object other) {
        // Compares only the formatted rule text: tag, end value, count, until time and days. A
        // non-RecurrenceRule yields null, so the result is false.
        String ruleString = this.toRuleString();
        String otherRuleString;
        RecurrenceRule recurrenceRule;

        if (other instanceof RecurrenceRule) {
            recurrenceRule = (RecurrenceRule) other;
        } else {
            recurrenceRule = null;
        }

        if (recurrenceRule != null) {
            otherRuleString = recurrenceRule.toRuleString();
        } else {
            otherRuleString = null;
        }

        return ruleString.equals(otherRuleString);
    }

    /**
     * Generates a hash code from the rule's fields and, for weekly rules, its days.
     *
     * @return The hash code.
     */
    @Override
    public final int hashCode() {
        // Folds kind, end, label, tag and interval together with multiplier 31. Weekly rules also
        // mix in the contents of their days array.
        int kindValue = this.kind;
        int hashCode = this.end.hashCode() + (kindValue * 31);
        int hashCode2 = this.label.hashCode() + (hashCode * 31);
        int tagHash = (hashCode2 * 31 + this.tag.hashCode()) * 31;
        int hashCode3 = this.interval.hashCode() + tagHash;

        if (this instanceof Weekly) {
            int hashCode4 = Arrays.hashCode(((Weekly) this).days) + (hashCode3 * 31);

            return hashCode4;
        }

        return hashCode3;
    }

    /**
     * The trailing marker is ignored; every subclass passes null for it.
     */
    public RecurrenceRule(DurationEnd end, int kind, UiText label, String tag, CalendarUnit interval, DefaultConstructorMarker marker) {
        this(end, kind, label, tag, interval);
    }

    public static final class Daily extends RecurrenceRule {
        public Daily(DurationEnd end) {
            super(end,
                    0,
                    new UiText.ResourceUiText(R.string.recurrence_dailyCount),
                    "DAILY",
                    new CalendarUnit.DayUnit(1),
                    null);
        }
    }

    public static final class Weekly extends RecurrenceRule {
        public final boolean[] days;

        private static boolean[] defaultDays() {
            boolean[] days = new boolean[7];

            for (int i = 0; i < 7; i++) {
                // Marks only today's weekday, so a default weekly rule repeats on the day it was
                // created.
                days[i] = i == Epoch.Companion.now().getDayOfWeek();
            }

            return days;
        }

        public Weekly(DurationEnd end,
                      boolean[] days) {

            super (end,
                    1,
                    new UiText.ResourceUiText(R.string.recurrence_weeklyCount),
                    "WEEKLY",
                    new CalendarUnit.DayUnit(7),
                    null
            );
            // The array is kept as given, not copied, so later changes by the caller show through
            // here.
            this.days = days;
        }

        /** Uses today's weekday as the only selected day when bit 2 of the mask is set. */
        public Weekly(DurationEnd end, boolean[] days, int mask, DefaultConstructorMarker marker) {
            this(end, (mask & 2) != 0 ? defaultDays() : days);
        }
    }

    public static final class Monthly extends RecurrenceRule {
        public Monthly(DurationEnd end) {
            super(end, 2, new UiText.ResourceUiText(R.string.recurrence_monthlyCount), "MONTHLY", new CalendarUnit.MonthUnit(1), null);
        }
    }

    public static final class Yearly extends RecurrenceRule {
        public Yearly(DurationEnd end) {
            super(end, 3, new UiText.ResourceUiText(R.string.recurrence_yearlyCount), "YEARLY", new CalendarUnit.YearUnit(1), null);
        }
    }

    /**
     * Special recurrence rule representing no recurrence.
     */
    public static final class NoRecurrence extends RecurrenceRule {

        /**
         * The single NoRecurrence, returned by withEnd, by parse on blank input and by parse on
         * failure.
         */
        public static final NoRecurrence INSTANCE = new NoRecurrence();

        private NoRecurrence() {
            // A FOREVER end, kind -1, an empty tag and a zero interval. Because the tag is empty,
            // nextOccurrence and toRuleString check for this type before anything else.
            super(
                    DurationEnd.ForeverEnd.FOREVER,
                    -1,
                    new UiText.ResourceUiText(R.string.empty_message),
                    "",
                    new CalendarUnit.MillisecondUnit(0),
                    null
            );
        }
    }

    /**
     * Factory for creating RecurrenceRule instances from parsed RRULE strings.
     */
    public static final class Companion {

        /**
         * The marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Parses a RRULE string into a RecurrenceRule instance.
         *
         * @param value The RRULE string to parse.
         * @return A new RecurrenceRule instance, or NoRecurrence if the value is blank or invalid.
         */
        public static RecurrenceRule parse(String value) {
            // Null input, or blank input (StringsKt.isBlank), never reaches the parser.
            if (value == null || StringsKt.isBlank(value)) {
                return NoRecurrence.INSTANCE;
            }

            // Any exception thrown by parsing or by RuleFactory is swallowed, so malformed text
            // turns into no recurrence instead of an error.
            try {
                new RecurrenceRuleUtil();
                SerializedRecord ruleData = RecurrenceRuleUtil.parseRrule(value);

                var recurrenceRule = fromRecord(ruleData);

                return recurrenceRule;
            } catch (Exception e) {
                return NoRecurrence.INSTANCE;
            }
        }

        /**
         * The rule a parsed record stands for: its status is the end type (1 after the count in
         * order, 2 at the date in timestamp, else forever); an unknown frequency gives no
         * recurrence.
         */
        private static RecurrenceRule fromRecord(SerializedRecord record) {
            DurationEnd end = DurationEnd.Factory.create(record.status, record.order, record.timestamp);
            switch (String.valueOf(record.title)) {
                case "DAILY":
                    return new Daily(end);
                case "WEEKLY":
                    return new Weekly(end, record.enabledDays);
                case "MONTHLY":
                    return new Monthly(end);
                case "YEARLY":
                    return new Yearly(end);
                default:
                    return NoRecurrence.INSTANCE;
            }
        }

        private Companion() {

        }
    }
}
