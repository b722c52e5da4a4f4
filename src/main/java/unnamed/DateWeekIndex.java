/*
 * Immutable value holding a year, month, day and day of week, with equals and hashCode over all
 * four fields and a readable toString.
 */
package unnamed;

public final class DateWeekIndex {
    public final int dayOfWeek;
    public final int day;
    public final int month;
    public final int year;

    /**
     * Arguments arrive in year, month, day, dayOfWeek order, which differs from the order the
     * fields are declared in.
     */
    public DateWeekIndex(int year, int month, int day, int dayOfWeek) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.dayOfWeek = dayOfWeek;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DateWeekIndex)) {
            return false;
        }
        DateWeekIndex dateWeekIndex = (DateWeekIndex) other;
        return this.year == dateWeekIndex.year && this.month == dateWeekIndex.month && this.day == dateWeekIndex.day && this.dayOfWeek == dateWeekIndex.dayOfWeek;
    }

    @Override
    public final int hashCode() {
        // Example: year 2, month 1, day 1 and dayOfWeek 0 give ((2*31+1)*31+1)*31+0 = 60574.
        return (((((this.year * 31) + this.month) * 31) + this.day) * 31) + this.dayOfWeek;
    }

    @Override
    public final String toString() {
        int year = this.year;
        int month = this.month;
        int day = this.day;
        return CommonUtils.buildInterleaved(year, month, "StructDateWeekIndex(year=", ", month=", ", day=").append(day).append(", dayOfWeek=").append(this.dayOfWeek).append(")").toString();
    }
}
