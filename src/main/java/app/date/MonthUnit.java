/*
 * Duration in months with no fixed millisecond length; toMillis always throws
 * IllegalStateException, so toWholeUnits fails for it too.
 */
package app.date;

public final class MonthUnit extends TimeUnit2 {

    public MonthUnit(int amount) {
        super(amount);
    }

    @Override
    public final long toMillis() {
        throw new IllegalStateException("Month conversion to milliseconds is not supported due to variable month lengths");
    }

    @Override
    public final int getTypeId() {
        return 2;
    }
}
