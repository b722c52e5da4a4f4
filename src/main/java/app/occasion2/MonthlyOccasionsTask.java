package app.occasion2;

import app.evnotro.occasions.OccasionListBuilder;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Collects the occasions of one calendar (calendarId, of type calType) in each of the twelve
 * months of a year.
 */
public final class MonthlyOccasionsTask implements Callable {
    public final OccasionsLoader owner;
    public final String calendarId;
    public final int calType;
    public final int year;

    public MonthlyOccasionsTask(OccasionsLoader owner, String calendarId, int calType, int year) {
        this.owner = owner;
        this.calendarId = calendarId;
        this.calType = calType;
        this.year = year;
    }

    @Override
    public final Object call() {
        for (int month = 1; month <= 12; month++) {
            OccasionsLoader loader = this.owner;
            // dataSource must be set before the task runs; loadOccasions does this before
            // submitting.
            OccasionListBuilder dataSource = loader.dataSource;
            ArrayList occasions = dataSource.buildOccasions(year, month, calType, calendarId);
            // Appends to the shared list, which loadOccasions clears before submitting.
            loader.occasions.addAll(occasions);
        }
        // Always reports success.
        return Boolean.TRUE;
    }
}
