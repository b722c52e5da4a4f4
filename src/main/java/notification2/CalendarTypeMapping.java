package notification2;

/**
 * Maps each CalendarType ordinal to a case number: DATE gives 1, PRAY_TIME_AND_EVENT gives 2, and
 * OTHER keeps the default 0.
 */
public abstract class CalendarTypeMapping {
    // Switch case number for each CalendarType ordinal
    public static final int[] calendarTypeMapping;

    static {
        int[] mapping = new int[CalendarType.values().length];
        // Each assignment has its own guard, so a NoSuchFieldError leaves only that slot at 0 and
        // the rest still filled.
        try {
            mapping[CalendarType.DATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CalendarType.PRAY_TIME_AND_EVENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        calendarTypeMapping = mapping;
    }
}
