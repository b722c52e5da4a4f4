/*
 * Models when a repeating item stops: after a number of times (CountEnd), at a date (DateEnd), or
 * never (ForeverEnd). Factory.create picks the kind from an integer code, and describe turns it
 * into a localized sentence. Each kind has value equality, and ForeverEnd exists as a single
 * shared instance.
 */
package unnamed;

import app.date.Epoch;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.TimeZone;

import com.prilavel.badesaba.R;

public abstract class DurationEnd {
    public static final Factory FACTORY = new Factory(null);

    /**
     * Kind code given by each subclass: 0 forever, 1 count, 2 date, the same codes Factory.create
     * accepts.
     */
    public final int value;

    private DurationEnd(int value) {
        this.value = value;
    }

    /**
     * Checks the kind with instanceof, in the order count, date, forever. An object of any other
     * kind leads to NoWhenBranchMatchedException.
     */
    public final String describe(Context context) {
        if (this instanceof CountEnd) {
            return context.getString(R.string.count_end, Integer.valueOf(((CountEnd) this).count));
        }
        if (!(this instanceof DateEnd)) {
            if (equals(ForeverEnd.FOREVER)) {
                return context.getString(R.string.forever_end);
            }
            throw new NoWhenBranchMatchedException();
        }
        // The end day is shown in the solar (Jalali) calendar of the device's zone.
        Epoch dateHeader = ((DateEnd) this).date;
        return context.getString(R.string.until_end, DateFormatter.formatSolarDate(AbstractDate.SolarDate.SolarFactory.fromMillis(dateHeader.getMillis(), TimeZone.getDefault()), context));
    }

    public DurationEnd(int value, DefaultConstructorMarker defaultConstructorMarker) {
        this(value);
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Code 1 needs a non-null count and code 2 a non-null date, since each is unboxed; a null
         * there raises a NullPointerException. Every code other than 1 and 2, 0 included, returns
         * FOREVER, and the unused argument may then be null.
         */
        public static DurationEnd create(int durationEndType, Integer count, Long date) {
            if (durationEndType == 1) {
                return new CountEnd(count.intValue());
            }
            if (durationEndType != 2) {
                return ForeverEnd.FOREVER;
            }
            Epoch dateHeader = new Epoch(date.longValue());
            return new DateEnd(dateHeader);
        }
    }

    public static final class CountEnd extends DurationEnd {
        public final int count;

        public CountEnd(int count) {
            super(1, null);
            this.count = count;
            // A negative count goes to Logger3.fail, then throw null, so construction never
            // returns normally. Zero is accepted.
            if (count < 0) {
                Logger3.fail("Count must be non-negative");
                throw null;
            }
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof CountEnd) && this.count == ((CountEnd) other).count;
        }

        @Override
        public final int hashCode() {
            return this.count;
        }

        @Override
        public final String toString() {
            return CommonUtils.concatWithInt(this.count, "Count(count=", ")");
        }
    }

    public static final class DateEnd extends DurationEnd {
        public final Epoch date;

        public DateEnd(Epoch dateHeader) {
            super(2, null);
            this.date = dateHeader;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof DateEnd) && Intrinsics.areEqual(this.date, ((DateEnd) other).date);
        }

        @Override
        public final int hashCode() {
            return this.date.hashCode();
        }

        @Override
        public final String toString() {
            return "Date(date=" + this.date + ")";
        }
    }

    public static final class ForeverEnd extends DurationEnd {
        /**
         * The only instance; the constructor is private, so code compares against FOREVER or uses
         * equals.
         */
        public static final ForeverEnd FOREVER = new ForeverEnd();

        private ForeverEnd() {
            super(0, null);
        }

        @Override
        public final boolean equals(Object other) {
            // Any ForeverEnd counts as equal, which matches the fixed hash code below.
            return this == other || (other instanceof ForeverEnd);
        }

        @Override
        public final int hashCode() {
            return -1645390569;
        }

        @Override
        public final String toString() {
            return "Forever";
        }
    }
}
