/*
 * Fixed set of reminder offsets, each a singleton subclass holding a text key, a UiText label from
 * a string resource and a CalendarUnit amount. The Companion lists them in order from at the
 * moment to one week before. It also maps a key back to its instance, falling back to thirty
 * minutes before when nothing matches. Instances compare by type, and each subclass hashes to its
 * own constant.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.prilavel.badesaba.R;

import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import java.util.List;

public abstract class ReminderOffset {
    public static final Companion Companion = new Companion(null);
    /**
     * fromKey matches this field without regard to case, so each subclass's key must stay distinct
     * for a lookup to reach it.
     */
    public final String key;
    public final CalendarUnit offsetValue;
    public final UiText label;

    public static final class AtTheMoment extends ReminderOffset {
        public static final AtTheMoment INSTANCE = new AtTheMoment();

        private AtTheMoment() {
            // Uses a zero-hour amount, the smallest offset in the set.
            super("AT_TIME", new UiText.ResourceUiText(R.string.at_the_moment), new CalendarUnit.HourUnit(0), null);
        }

        /**
         * All instances of a subclass compare equal; the private constructor here creates only the
         * single INSTANCE.
         */
        public boolean equals(Object other) {
            if (this != other) {
                return (other instanceof AtTheMoment) && true;
            }
            return true;
        }

        public int hashCode() {
            // A fixed constant keeps hashCode stable and consistent with the type-based equals.
            return -1798080559;
        }

        public String toString() {
            return "AtTheMoment";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Builds a new list on each call. Its order sets the search order in fromKey.
         */
        public static List values() {
            return CollectionsKt.listOf(new ReminderOffset[]{AtTheMoment.INSTANCE, TenMinutesBefore.INSTANCE, ThirtyMinutesBefore.INSTANCE, OneHourBefore.INSTANCE, TwoHoursBefore.INSTANCE, OneDayBefore.INSTANCE, OneWeekBefore.INSTANCE});
        }

        /**
         * Scans values() in order and returns the first offset whose key equals the argument,
         * ignoring case. For example, "one_hour_before" yields OneHourBefore, while an unknown
         * string or null matches nothing and yields ThirtyMinutesBefore.
         */
        public static ReminderOffset fromKey(String key) {
            Object match;
            Iterator it = values().iterator();
            while (true) {
                if (!it.hasNext()) {
                    match = null;
                    break;
                }
                match = it.next();
                if (StringsKt.equals(((ReminderOffset) match).key, key, true)) {
                    break;
                }
            }
            ReminderOffset reminderOffset = (ReminderOffset) match;
            // The fallback is ThirtyMinutesBefore, not AtTheMoment, so unmatched input still gets
            // a thirty-minute offset.
            return reminderOffset == null ? ThirtyMinutesBefore.INSTANCE : reminderOffset;
        }
    }

    public static final class OneDayBefore extends ReminderOffset {
        public static final OneDayBefore INSTANCE = new OneDayBefore();

        private OneDayBefore() {
            super("ONE_DAY_BEFORE", new UiText.ResourceUiText(R.string.one_day_ago), new CalendarUnit.DayUnit(1), null);
        }

        public boolean equals(Object other) {
            if (this != other) {
                return (other instanceof OneDayBefore) && true;
            }
            return true;
        }

        public int hashCode() {
            return 1616503686;
        }

        public String toString() {
            return "OneDayAgo";
        }
    }

    public static final class OneHourBefore extends ReminderOffset {
        public static final OneHourBefore INSTANCE = new OneHourBefore();

        private OneHourBefore() {
            super("ONE_HOUR_BEFORE", new UiText.ResourceUiText(R.string.one_hour_ago), new CalendarUnit.HourUnit(1), null);
        }

        public boolean equals(Object other) {
            if (this != other) {
                return (other instanceof OneHourBefore) && true;
            }
            return true;
        }

        public int hashCode() {
            return -1774408724;
        }

        public String toString() {
            return "OneHourAgo";
        }
    }

    public static final class OneWeekBefore extends ReminderOffset {
        public static final OneWeekBefore INSTANCE = new OneWeekBefore();

        private OneWeekBefore() {
            // A week is stored as DayUnit(7), seven days, not as a separate week unit.
            super("ONE_WEEK_BEFORE", new UiText.ResourceUiText(R.string.one_week_ago), new CalendarUnit.DayUnit(7), null);
        }

        public boolean equals(Object other) {
            if (this != other) {
                return (other instanceof OneWeekBefore) && true;
            }
            return true;
        }

        public int hashCode() {
            return -1648031780;
        }

        public String toString() {
            return "";
        }
    }

    public static final class TenMinutesBefore extends ReminderOffset {
        public static final TenMinutesBefore INSTANCE = new TenMinutesBefore();

        private TenMinutesBefore() {
            // The key is spelled TEN_MINUTE_BEFORE, in the singular, and fromKey matches only that
            // spelling, ignoring case.
            super("TEN_MINUTE_BEFORE", new UiText.ResourceUiText(R.string.ten_minutes_ago), new CalendarUnit.MinuteUnit(10), null);
        }

        public boolean equals(Object other) {
            if (this != other) {
                return (other instanceof TenMinutesBefore) && true;
            }
            return true;
        }

        public int hashCode() {
            return 1209152474;
        }

        public String toString() {
            return "";
        }
    }

    public static final class ThirtyMinutesBefore extends ReminderOffset {
        public static final ThirtyMinutesBefore INSTANCE = new ThirtyMinutesBefore();

        private ThirtyMinutesBefore() {
            // fromKey returns this instance for any key that matches nothing.
            super("THIRTY_MINUTE_BEFORE", new UiText.ResourceUiText(R.string.thirty_minutes_ago), new CalendarUnit.MinuteUnit(30), null);
        }

        public boolean equals(Object other) {
            if (this != other) {
                return (other instanceof ThirtyMinutesBefore) && true;
            }
            return true;
        }

        public int hashCode() {
            return -1289915879;
        }

        public String toString() {
            return "ThirtyMinutesAgo";
        }
    }

    public static final class TwoHoursBefore extends ReminderOffset {
        public static final TwoHoursBefore INSTANCE = new TwoHoursBefore();

        private TwoHoursBefore() {
            super("TWO_HOUR_BEFORE", new UiText.ResourceUiText(R.string.two_hours_ago), new CalendarUnit.HourUnit(2), null);
        }

        public boolean equals(Object other) {
            if (this != other) {
                return (other instanceof TwoHoursBefore) && true;
            }
            return true;
        }

        public int hashCode() {
            return 1036351542;
        }

        public String toString() {
            return "";
        }
    }

    /**
     * Subclasses reach this constructor through the public overload, whose
     * DefaultConstructorMarker argument is passed as null and ignored.
     */
    private ReminderOffset(String key, UiText uiText, CalendarUnit calendarUnit) {
        this.key = key;
        this.label = uiText;
        this.offsetValue = calendarUnit;
    }

    public ReminderOffset(String key, UiText uiText, CalendarUnit calendarUnit, DefaultConstructorMarker defaultConstructorMarker) {
        this(key, uiText, calendarUnit);
    }
}
