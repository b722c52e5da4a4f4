/*
 * Duration in hours; toMillis multiplies by 3,600,000, so 2 hours give 7,200,000 ms.
 */
package app.date;

public final class HourUnit extends TimeUnit2 {
    public HourUnit(int amount) {
        super(amount);
    }

    @Override
    public final long toMillis() {
        return this.amount * 3600 * 1000L;
    }

    @Override
    public final int getTypeId() {
        return 11;
    }
}
