/*
 * A closed set of seven duration choices, each a singleton subclass holding a numeric id, an
 * upper-case label, a display title and a CalendarUnit minutes value. The Companion lists them in id
 * order (0 to 6) and resolves stored values back to an option. Lookup by id falls back to OneHour.
 * Lookup by label tries the labels first, then reads the text as an id, then falls back to
 * OneHour. Neither lookup returns null. Subclass equality depends only on type, and each hash code
 * is a fixed constant.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import com.prilavel.badesaba.R;

import java.util.Iterator;
import java.util.List;

public abstract class DurationOption {
    public static final Companion Companion = new Companion();
    public final String label;
    public final CalendarUnit duration;
    public final int id;
    public final UiText title;

    public static final class Companion {

        private Companion() {
        }

        /**
         * The list order is the id order 0 to 6, and fromId and fromLabel scan it in this order.
         */
        public static List values() {
            return CollectionsKt.listOf(new DurationOption[]{ThirtyMinutes.INSTANCE, FortyFiveMinutes.INSTANCE, OneHour.INSTANCE, OneHourThirtyMinutes.INSTANCE, TwoHours.INSTANCE, TwoHoursThirtyMinutes.INSTANCE, MoreThanTwoHoursThirtyMinutes.INSTANCE});
        }

        /**
         * Linear scan for the first option whose id matches. An unknown id such as 9 returns
         * OneHour, never null.
         */
        public static DurationOption fromId(final int id) {
            DurationOption durationOption;
            final Iterator it = values().iterator();
            while (true) {
                if (!it.hasNext()) {
                    durationOption = null;
                    break;
                }
                DurationOption durationOption2 = (DurationOption) it.next();
                if (durationOption2.id == id) {
                    durationOption = durationOption2;
                    break;
                }
            }
            if (durationOption != null) {
                return durationOption;
            }
            return DurationOption.OneHour.INSTANCE;
        }

        /**
         * Tries labels first, then numeric ids, then OneHour. For example "TWO_HOURS" matches by
         * label, "3" matches no label and resolves to OneHourThirtyMinutes by id, and "abc"
         * resolves to OneHour.
         */
        public static DurationOption fromLabel(final String label) {
            // Dereferencing the argument makes a null label throw immediately.
            label.getClass();
            Iterator it = values().iterator();
            Object match;
            while (true) {
                if (!it.hasNext()) {
                    match = null;
                    break;
                }
                match = it.next();
                final DurationOption durationOption = (DurationOption) match;
                // Each label is compared ignoring case.
                // The first option that matches ends the scan.
                if (StringsKt.equals(durationOption.label, label, true)) {
                    break;
                }
            }
            final DurationOption durationOption2 = (DurationOption) match;
            if (durationOption2 == null) {
                // This is reached only when no label matched; the text is then read as an integer
                // id.
                final Integer a = StringsKt.toIntOrNull(label);
                DurationOption parsed = null;
                if (a != null) {
                    parsed = fromId(a.intValue());
                }
                // fromId never returns null, so this fallback covers only text that does not
                // parse.
                if (parsed == null) {
                    return DurationOption.OneHour.INSTANCE;
                }
                return parsed;
            }
            return durationOption2;
        }
    }


    /**
     * Id 2 with a MinuteUnit of 60; this is also the fallback for both lookups.
     */
    public static final class OneHour extends DurationOption {
        public static final DurationOption.OneHour INSTANCE = new DurationOption.OneHour();

        private OneHour() {
            super(2, "ONE_HOUR", new UiText.ResourceUiText(R.string.duration_1_hour), new CalendarUnit.MinuteUnit(60));
        }

        /**
         * All instances of the type are equal, and the class allows only INSTANCE.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DurationOption.OneHour)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -190076707;
        }

        /**
         * toString differs from the label, so its output "OneHour" matches no label in fromLabel,
         * does not parse as an id, and resolves to OneHour.
         */
        @Override
        public String toString() {
            return "OneHour";
        }
    }

    /**
     * Id 0, the first entry in values(), with a MinuteUnit of 30.
     */
    public static final class ThirtyMinutes extends DurationOption {
        public static final DurationOption.ThirtyMinutes INSTANCE = new DurationOption.ThirtyMinutes();

        private ThirtyMinutes() {
            super(0, "THIRTY_MINUTES", new UiText.ResourceUiText(R.string.duration_30_minutes), new CalendarUnit.MinuteUnit(30));
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DurationOption.ThirtyMinutes)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -724613373;
        }

        /**
         * Passing "ThirtyMinute" to fromLabel matches no label and is not a number, so it resolves
         * to OneHour rather than to this option.
         */
        @Override
        public String toString() {
            return "ThirtyMinute";
        }
    }

    /**
     * Id 6 with a MinuteUnit of 180, the largest value, above the 150 of TwoHoursThirtyMinutes.
     */
    public static final class MoreThanTwoHoursThirtyMinutes extends DurationOption {
        public static final DurationOption.MoreThanTwoHoursThirtyMinutes INSTANCE = new DurationOption.MoreThanTwoHoursThirtyMinutes();

        private MoreThanTwoHoursThirtyMinutes() {
            super(6, "MORE_THAN_TWO_HOURS_THIRTY_MINUTES", new UiText.ResourceUiText(R.string.duration_more_than_2_hours_30_minutes), new CalendarUnit.MinuteUnit(180));
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DurationOption.MoreThanTwoHoursThirtyMinutes)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1683788445;
        }

        @Override
        public String toString() {
            return "MoreThanTwoHourAndHalf";
        }
    }

    /**
     * Id 3 with a MinuteUnit of 90.
     */
    public static final class OneHourThirtyMinutes extends DurationOption {
        public static final DurationOption.OneHourThirtyMinutes INSTANCE = new DurationOption.OneHourThirtyMinutes();

        private OneHourThirtyMinutes() {
            super(3, "ONE_HOUR_THIRTY_MINUTES", new UiText.ResourceUiText(R.string.duration_1_hour_30_minutes), new CalendarUnit.MinuteUnit(90));
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DurationOption.OneHourThirtyMinutes)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 664311565;
        }

        @Override
        public String toString() {
            return "OneHourAndHalf";
        }
    }

    /**
     * Id 4 with a MinuteUnit of 120.
     */
    public static final class TwoHours extends DurationOption {
        public static final DurationOption.TwoHours INSTANCE = new DurationOption.TwoHours();

        private TwoHours() {
            super(4, "TWO_HOURS", new UiText.ResourceUiText(R.string.duration_2_hours), new CalendarUnit.MinuteUnit(120));
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DurationOption.TwoHours)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 219371971;
        }

        @Override
        public String toString() {
            return "TwoHour";
        }
    }

    /**
     * Id 1 with a MinuteUnit of 45.
     */
    public static final class FortyFiveMinutes extends DurationOption {
        public static final DurationOption.FortyFiveMinutes INSTANCE = new DurationOption.FortyFiveMinutes();

        private FortyFiveMinutes() {
            super(1, "FORTY_FIVE_MINUTES", new UiText.ResourceUiText(R.string.duration_45_minutes), new CalendarUnit.MinuteUnit(45));
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DurationOption.FortyFiveMinutes)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 888814471;
        }

        @Override
        public String toString() {
            return "FortyFiveMinute";
        }
    }

    /**
     * Id 5 with a MinuteUnit of 150.
     */
    public static final class TwoHoursThirtyMinutes extends DurationOption {
        public static final DurationOption.TwoHoursThirtyMinutes INSTANCE = new DurationOption.TwoHoursThirtyMinutes();

        private TwoHoursThirtyMinutes() {
            super(5, "TWO_HOURS_THIRTY_MINUTES", new UiText.ResourceUiText(R.string.duration_2_hours_30_minutes), new CalendarUnit.MinuteUnit(150));
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DurationOption.TwoHoursThirtyMinutes)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1081685863;
        }

        @Override
        public String toString() {
            return "TwoHourAndHalf";
        }
    }

    /**
     * Private, so the seven nested subclasses are the only possible options. Ids must stay unique,
     * because fromId returns the first match.
     */
    private DurationOption(int id, String label, UiText uiText, CalendarUnit calendarUnit) {
        this.id = id;
        this.label = label;
        this.title = uiText;
        this.duration = calendarUnit;
    }
}
