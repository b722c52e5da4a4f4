package app.calendar.model;

/**
 * Immutable value object holding an id, a kind and a time.
 */
public final class ScheduledItem {

    public final int id;
    public final long timeMillis;
    public final int kind;

    /**
     * Parameters run id, kind, time, unlike the field declaration order.
     */
    public ScheduledItem(int id, int kind, long timeMillis) {
        this.id = id;
        this.timeMillis = timeMillis;
        this.kind = kind;
    }
}
