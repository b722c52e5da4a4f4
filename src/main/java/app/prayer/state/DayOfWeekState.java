/*
 * Value type holding one day-of-week number, with equality and hash code based only on that
 * number.
 */
package app.prayer.state;

import app.text.StringUtils;

public final class DayOfWeekState {

    public final int dayOfWeek;

    public DayOfWeekState(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DayOfWeekState)) {
            return false;
        }
        DayOfWeekState other = (DayOfWeekState) o;
        return dayOfWeek == other.dayOfWeek;
    }

    @Override
    public final int hashCode() {
        // Using the number itself as the hash gives equal states the same hash code, as equals
        // requires.
        return dayOfWeek;
    }

    @Override
    public final String toString() {
        return StringUtils.appendAndBuild(new StringBuilder("AmaalUiState(dayOfWeek="), ")", dayOfWeek);
    }
}
