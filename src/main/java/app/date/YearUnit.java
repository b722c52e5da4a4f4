/*
 * Duration in years; like months it has no fixed millisecond length, so toMillis always throws
 * IllegalStateException.
 */
package app.date;

public final class YearUnit extends TimeUnit2 {

    public YearUnit(int amount) {
        super(amount);
    }

    @Override
    public final long toMillis() {
        throw new IllegalStateException("Year conversion to milliseconds is not supported due to leap years");
    }

    @Override
    public final int getTypeId() {
        return 1;
    }
}
