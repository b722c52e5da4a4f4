package app.occasion2;

import app.evnotro.occasions.OccasionListBuilder;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Collects occasions for one day number in each of the twelve months of a year.
 */
public final class MonthlyOccasionsTask implements Callable {
    public final OccasionsLoader owner;
    public final String type;
    public final int year;
    public final int day;

    public MonthlyOccasionsTask(OccasionsLoader owner, String type, int year, int day) {
        this.owner = owner;
        this.type = type;
        this.year = year;
        this.day = day;
    }

    @Override
    public final Object call() {
        for (int month = 1; month <= 12; month++) {
            OccasionsLoader loader = this.owner;
            // dataSource must be set before the task runs; loadOccasions does this before
            // submitting.
            OccasionListBuilder dataSource = loader.dataSource;
            String type = this.type;
            ArrayList occasions = dataSource.buildOccasions(day, month, year, type);
            // Appends to the shared list; nothing here clears it first.
            loader.occasions.addAll(occasions);
        }
        // Always reports success.
        return Boolean.TRUE;
    }
}
