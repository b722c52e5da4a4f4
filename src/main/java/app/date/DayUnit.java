/*
 * Duration in whole days; toMillis multiplies by 86,400,000, so 2 days give 172,800,000 ms.
 */
package app.date;

public final class DayUnit extends TimeUnit2 {

    public DayUnit(int amount) {
        super(amount);
    }

    @Override
    public final long toMillis() {
        return this.amount * 86400 * 1000L;
    }

    @Override
    public final int getTypeId() {
        return 5;
    }
}
