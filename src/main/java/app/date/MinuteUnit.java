/*
 * Duration in minutes; toMillis multiplies by 60,000, so 3 minutes give 180,000 ms.
 */
package app.date;

public final class MinuteUnit extends TimeUnit2 {
    public MinuteUnit(int amount) {
        super(amount);
    }

    @Override
    public final long toMillis() {
        return this.amount * 60 * 1000L;
    }

    @Override
    public final int getTypeId() {
        return 12;
    }
}
