/*
 * Base for amount-plus-unit durations. Each subclass fixes a type id and a millisecond conversion,
 * and the shared methods here either copy a unit with a new amount or convert it to whole minutes.
 */
package app.date;

import kotlin.NoWhenBranchMatchedException;

public abstract class TimeUnit2 {
    public final int amount;

    public TimeUnit2(int amount) {
        this.amount = amount;
    }

    public abstract int getTypeId();

    public abstract long toMillis();

    /**
     * Rebuilds the same subclass with the new amount; a subclass missing from this chain throws
     * NoWhenBranchMatchedException.
     */
    public final TimeUnit2 withAmount(int amount) {
        TimeUnit2 timeUnit;

        if (this instanceof DayUnit) {
            timeUnit = new DayUnit(amount);
        } else if (this instanceof HourUnit) {
            timeUnit = new HourUnit(amount);
        } else if (this instanceof MillisUnit) {
            timeUnit = new MillisUnit(amount);
        } else if (this instanceof MinuteUnit) {
            timeUnit = new MinuteUnit(amount);
        } else if (this instanceof MonthUnit) {
            timeUnit = new MonthUnit(amount);
        } else if (this instanceof SecondUnit) {
            timeUnit = new SecondUnit(amount);
        } else if (this instanceof YearUnit) {
            timeUnit = new YearUnit(amount);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return timeUnit;
    }

    /**
     * Divides by one minute's 60,000 ms and truncates toward zero, so 90 seconds give 1 and 59
     * seconds give 0.
     */
    public final long toWholeUnits() {
        long mainMillis = toMillis();
        return mainMillis / new MinuteUnit(1).toMillis();
    }
}
