/*
 * Duration in seconds; toMillis multiplies by 1,000, so 5 seconds give 5,000 ms.
 */
package app.date;

public final class SecondUnit extends TimeUnit2 {
    public SecondUnit(int amount) {
        super(amount);
    }

    @Override
    public final long toMillis() {
        return this.amount * 1000L;
    }

    @Override
    public final int getTypeId() {
        return 13;
    }
}
