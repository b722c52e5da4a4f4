package unnamed;

/**
 * The longest length of each month of the three calendars, as the date converter's day lists
 * read them (by zero-based month, as strings): the converter takes a day off the last solar month
 * and February in a common year, and reads a lunar month's length from the stored lunar table.
 */
public final class MonthDayCounts {

    public static final String[] solarMonthDays =
            {"31", "31", "31", "31", "31", "31", "30", "30", "30", "30", "30", "30"};

    /** Odd months 30 days, even months 29, the last month 30 in a leap year. */
    public static final String[] lunarMonthDays =
            {"30", "29", "30", "29", "30", "29", "30", "29", "30", "29", "30", "30"};

    public static final String[] gregorianMonthDays =
            {"31", "29", "31", "30", "31", "30", "31", "31", "30", "31", "30", "31"};

    private MonthDayCounts() {}
}
