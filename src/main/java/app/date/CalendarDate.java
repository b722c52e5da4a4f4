/*
 * Immutable value holding a year, month, day and day of week, with equality and hashing over all
 * four fields, so two instances match only when every field matches.
 */
package app.date;

import app.text.StringUtils;

public final class CalendarDate {
    public final int year;
    public final int month;
    public final int day;
    public final int dayOfWeek;

    public CalendarDate(int year, int month, int day, int dayOfWeek) {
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
        if (!(other instanceof CalendarDate)) {
            return false;
        }
        CalendarDate calendarDate = (CalendarDate) other;
        // A single differing field, including dayOfWeek alone, makes the dates unequal.
        if (this.year != calendarDate.year || this.month != calendarDate.month || this.day != calendarDate.day || this.dayOfWeek != calendarDate.dayOfWeek) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in year, month, day, dayOfWeek order; 2020, 1, 2, 3
        // gives ((2020*31+1)*31+2)*31+3 = 60178846.
        return (((((this.year * 31) + this.month) * 31) + this.day) * 31) + this.dayOfWeek;
    }

    @Override
    public final String toString() {
        // Prints all four fields in declaration order, and the helper call below adds dayOfWeek
        // and the closing parenthesis.
        StringBuilder builder = new StringBuilder("StructDateWeekIndex(year=");
        builder.append(this.year);
        builder.append(", month=");
        builder.append(this.month);
        builder.append(", day=");
        builder.append(this.day);
        builder.append(", dayOfWeek=");
        return StringUtils.appendIntWithSuffix(builder, ")", this.dayOfWeek);
    }
}
