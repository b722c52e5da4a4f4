package app.date;

public final class YearUnit extends TimeUnit2 {

    public YearUnit(int i) {
        super(i);
    }

    @Override
    public final long toMillis() {
        // Always throws, so toWholeUnits and every other toMillis caller fail for years.
        String str = "Year conversion to milliseconds is not supported due to leap years".toString();
        throw new IllegalStateException(str);
    }

    @Override
    public final int getTypeId() {
        return 1;
    }
}
