/*
 * Duration already in milliseconds; toMillis returns the amount unchanged, widened to long.
 */
package app.date;

public final class MillisUnit extends TimeUnit2 {
    public MillisUnit(int amount) {
        super(amount);
    }

    @Override
    public final long toMillis() {
        return this.amount;
    }

    @Override
    public final int getTypeId() {
        return 14;
    }
}
